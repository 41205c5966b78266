package app.nav;

public interface NavigationRequest {

    /** Name of what the navigation hands over (the reward's name). */
    String getType();

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
