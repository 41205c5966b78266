/*
 * Mutable pair of a text string and a float weight. Both fields are public, and only the text has
 * a setter.
 */
package app.cache.page2;

public class WeightedText {
    public WeightedText(String text, float weight) {
        this.text = text;
        this.weight = weight;
    }

    public String getText() {
        return this.text;
    }

    public float getWeight() {
        return this.weight;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String text;
    public float weight;
}
