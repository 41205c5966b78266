/*
 * Shared stateless task that calls MiitHelper.getOAID on whichever thread runs it and returns
 * null.
 */
package app.storage2;

import java.util.concurrent.Callable;

import org.bun.mittmdid.help.MiitHelper;

public final class OaidProvider$2<V> implements Callable {
    public static final OaidProvider$2 INSTANCE = new OaidProvider$2<Object>();

    @Override
    public final Object call() {
        MiitHelper.getOAID();
        return null;
    }
}
