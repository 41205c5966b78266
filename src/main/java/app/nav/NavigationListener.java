/*
 * Single-callback interface; NavigationTarget hands one to dispatchTo unchanged.
 */
package app.nav;

public interface NavigationListener {

    void onNavigate(
            NavigationRequest request
    );
}
