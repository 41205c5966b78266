package app.photo.core.core.type;

/** Which screen a result dialog is shown for. */
public enum DialogType {
    SD_EDIT
}
