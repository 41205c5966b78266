/*
 * Declares a minimal dialog contract and a factory that creates such dialogs.
 * DialogFactory.HOLDER.get() looks up the factory instance in ServiceRegistry's shared cache while
 * holding the registry's lock. Callers obtain a factory through HOLDER and then call create with
 * an activity and two no-argument callbacks.
 */
package app.ui.base;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lib.core.support.internal.AppException;
import lib.core.support.internal.ServiceRegistry;

public interface Dialog2 {
    boolean isShowing();
    void show();
    void setOnShowListener(DialogInterface.OnShowListener listener);
    interface DialogFactory {
        ReportType HOLDER = ReportType.INSTANCE;
        
        final class ReportType {
            public static final ReportType INSTANCE = new ReportType();
            
            // Returns the factory registered in the service registry; throws if none is registered.
            public final DialogFactory get() {
                // The registry lock guards its cache; the finally block releases it even if the
                // lookup throws.
                Lock lock = ServiceRegistry.instance.getLock();
                lock.lock();
                DialogFactory factory;
                try {
                    Object obj = ServiceRegistry.instance.getCache().get(DialogFactory.class);
                    // A missing entry and an entry of another type both become null here and lead
                    // to the exception below.
                    if (!(obj instanceof DialogFactory)) {
                        obj = null;
                    }
                    factory = (DialogFactory) obj;
                } finally {
                    lock.unlock();
                }
                if (factory == null) {
                    throw new AppException(DialogFactory.class.getName());
                }
                return factory;
            }
        }
        
        Dialog2 create(ComponentActivity activity,
                       Function0<Unit> positiveListener,
                       Function0<Unit> negativeListener);
    }
}
