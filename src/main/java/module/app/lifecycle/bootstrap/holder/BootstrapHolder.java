/*
 * Exposes one shared Bootstrap implementation through the INSTANCE field.
 */
package module.app.lifecycle.bootstrap.holder;

import app.module.entry.Bootstrap;

public final class BootstrapHolder implements Bootstrap {
    public static final BootstrapHolder INSTANCE = new BootstrapHolder();
}
