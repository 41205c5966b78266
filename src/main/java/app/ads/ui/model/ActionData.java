package app.ads.ui.model;

import android.content.Context;

import com.melvozo.picpik.aigpt.cn.R;

import app.equity.callback.BasePresenter;
import app.equity.callback.ContextProvider;

/**
 * Presenter of the VIP goods page: attached to the page's fragment; gives the page's address (its title).
 */
public final class ActionData extends BasePresenter {

    /** The address of the VIP goods page (the shipped setting), or null while no screen is attached. */
    public final String getTitle() {
        ContextProvider view = getActionData();
        Context context = view == null ? null : view.getContext2();
        return context == null ? null : context.getString(R.string.vip_page_url);
    }
}
