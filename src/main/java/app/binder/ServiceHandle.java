/*
 * Wraps one IBinder as a Parcelable so it can travel inside a Bundle. writeToParcel writes the
 * binder as a strong binder and CREATOR reads it back the same way.
 */
package app.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Carries a binder through a Bundle where Bundle.putBinder isn't available. */
public final class ServiceHandle implements Parcelable {
    public final IBinder binder;

    public ServiceHandle(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
    }

    public static final Creator<ServiceHandle> CREATOR = new Creator<ServiceHandle>() {
        @Override
        public ServiceHandle createFromParcel(Parcel in) {
            // Across processes the binder read back may be a proxy for the original object, not
            // the same instance.
            return new ServiceHandle(in.readStrongBinder());
        }

        @Override
        public ServiceHandle[] newArray(int size) {
            return new ServiceHandle[size];
        }
    };
}
