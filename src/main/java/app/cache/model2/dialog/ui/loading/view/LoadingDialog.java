package app.cache.model2.dialog.ui.loading.view;

/**
 * The shared loading state that ui/main/result/ResultCallback reports a download to: the progress
 * percentage and whether loading is on. Written: no file holds this class; only the two setters are
 * called, and no screen in the tree shows this state.
 */
public final class LoadingDialog {
    public static final LoadingDialog loading = new LoadingDialog();

    private volatile int progress;
    private volatile boolean isLoading;

    private LoadingDialog() {
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }
}
