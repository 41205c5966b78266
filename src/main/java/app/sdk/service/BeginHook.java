package app.sdk.service;

public interface BeginHook {
    boolean begin$ = begin$();

    static boolean begin$() {
        // Touches the holder so it is initialised together with the interface.
        Holder holder = Holder.INSTANCE;
        return true;
    }

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
