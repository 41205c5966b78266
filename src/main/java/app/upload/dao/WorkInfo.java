package app.upload.dao;

/** Review state of an uploaded work, shown in the upload records list; not stored in the table. */
public enum WorkInfo {
    DEFAULT,
    STATE_PENDING,
    STATE_SUCCESS,
    STATE_FAILED
}
