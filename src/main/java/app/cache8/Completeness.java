package app.cache8;

import com.google.gson.annotations.SerializedName;

/** The completeness part of the face photo check (QualityResult.completeness): its score. */
public final class Completeness {
    @SerializedName("score")
    public int score;

    public final int getScore() {
        return this.score;
    }
}
