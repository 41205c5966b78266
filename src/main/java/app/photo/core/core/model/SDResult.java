package app.photo.core.core.model;

import java.util.ArrayList;

/** The pictures an SD generation made. */
public final class SDResult {
    private ArrayList<String> images = new ArrayList<>();

    public ArrayList<String> getImages() {
        return images != null ? images : new ArrayList<>();
    }
}
