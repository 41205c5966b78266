package app.photo.core.core;

import java.util.ArrayList;

/** The SD editor's settings: prompt ideas for the input's dice and the styles to draw in. */
public final class SDConfig {
    private ArrayList<String> ideaList = new ArrayList<>();
    private ArrayList<SDStyle> styleList = new ArrayList<>();

    public ArrayList<String> getIdeaList() {
        return ideaList != null ? ideaList : new ArrayList<>();
    }

    public ArrayList<SDStyle> getStyleList() {
        return styleList != null ? styleList : new ArrayList<>();
    }
}
