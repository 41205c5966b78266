package app.dialog.callbacks;

import app.equity.callback.ContextProvider;

/**
 * Presenter of a VIP goods screen: attached to the screen while its view exists, released with it.
 */
public interface GoodsPresenter {

    void attach(ContextProvider view);

    void detach(ContextProvider view);

    void release();
}
