package app.common.ui.callback;

public interface AbstractRecordExporter {

    /**
     * Receives progress as an integer percentage value.
     */
    void onChange(int percent);
}
