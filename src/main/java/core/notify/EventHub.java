package core.notify;

/** Told when an update dialog is dismissed by its confirm button or cancelled. */
public interface EventHub {
    void onDismiss();

    void onDestroy();
}
