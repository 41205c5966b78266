package app.core.common.stat;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.args.bundle.ReportFactory;
import app.args.bundle.Reporter;

/**
 * The refund event (RefundH5Activity.doRefund): the action and the refunded order's price, reported through the
 * app's loggers like the other event builders (app.args.bundle.ArgsBuilder).
 */
public final class AuthInfoBuilder extends ReportFactory {
    public String action;
    public String price;

    public AuthInfoBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public AuthInfoBuilder setPrice(String price) {
        this.price = price;
        return this;
    }

    public Reporter build() {
        return create();
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (action != null) {
            bundle.putString("action", action);
        }
        if (price != null) {
            bundle.putString("price", price);
        }
        return bundle;
    }

    /** The generic event id the app's loggers send under, as ArgsBuilder. */
    @Override
    public int getCode() {
        return 67247477;
    }

    @NonNull
    @Override
    public String getKey() {
        return "refund";
    }
}
