package base.component.core.api.host;

import java.util.ArrayList;
import java.util.List;

/** The host the components run in: the components declared for it and those registered to it. */
public final class HostContext {

    public final List<HostComponent> pendingComponents = new ArrayList<>();
    public final List<HostComponent> components = new ArrayList<>();

    /** Starts each declared component once, with the application context. */
    public final void start(android.content.Context context) {
        List<HostComponent> pending = new ArrayList<>(pendingComponents);
        pendingComponents.clear();
        for (HostComponent component : pending) {
            component.start(this, context);
        }
    }
}
