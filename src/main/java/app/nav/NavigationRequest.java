package app.nav;

public interface NavigationRequest {

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
