package app.module.entry;

/** The module bootstrap held by module.app.lifecycle.bootstrap.holder.BootstrapHolder. */
public interface Bootstrap {
}
