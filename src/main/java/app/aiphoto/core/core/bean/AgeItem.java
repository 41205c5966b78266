/*
 * Holds the data for one cell of the age strip. Position, age, label, drawable id and VIP type are
 * fixed at construction. Only the two paths and the selection flag change later, each through its
 * own setter. None of these methods check or change anything beyond the field they touch.
 */
package app.aiphoto.core.core.bean;

/**
 * One cell of the age strip: the original photo (position 0) or a target age. resultPath is the
 * made picture once the age was processed (for the original, the photo itself).
 */
public final class AgeItem {
    private final int position;
    private final int age;
    private final String ageText;
    private final int drawableId;
    private final int vipType;
    /**
     * Both paths come straight from the constructor and may be null, since nothing here checks
     * them.
     */
    private String originPath;
    private String resultPath;
    /**
     * Not a constructor parameter, so every new item starts unselected until setSelected(true) is
     * called.
     */
    private boolean selected;

    public AgeItem(int position, int age, String ageText, int drawableId, int vipType, String originPath, String resultPath) {
        this.position = position;
        this.age = age;
        this.ageText = ageText;
        this.drawableId = drawableId;
        this.vipType = vipType;
        this.originPath = originPath;
        this.resultPath = resultPath;
    }

    public int getPosition() {
        return position;
    }

    public int getAge() {
        return age;
    }

    public String getAgeText() {
        return ageText;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getVipType() {
        return vipType;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public String getResultPath() {
        return resultPath;
    }

    /**
     * The new path is stored as given, null included, and replaces any earlier result.
     */
    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
