package app.cache.core.core.tools.helper;

/** One app that can receive a share: its label and the activity to start (ShareTargetResolver collects them, ApiResponse launches one). */
public class ShareTarget {
    private String label;
    private String packageName;
    private String className;
    private int labelRes;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public void setLabelRes(int labelRes) {
        this.labelRes = labelRes;
    }
}
