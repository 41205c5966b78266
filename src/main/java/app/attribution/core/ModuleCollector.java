package app.attribution.core;

import java.util.Collections;
import java.util.List;

/** Lists the modules that get the application lifecycle callbacks beside the application itself. */
public interface ModuleCollector {

    List<? extends ApplicationModule> collect();

    final class Holder {
        /** The default: no modules. */
        public static List<ApplicationModule> getSlots(ModuleCollector holder) {
            return Collections.emptyList();
        }
    }
}
