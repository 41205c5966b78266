package app.ad.gromore.nativeview;

public interface ViewCallback {

    void setVisible(boolean z);
}
