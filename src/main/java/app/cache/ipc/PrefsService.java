/*
 * Defines a binder interface with a single onChanged call carrying two strings, plus a stub whose
 * asInterface returns either the in-process object or a proxy. The proxy writes an interface token
 * and both strings into a parcel, sends them as transaction 1 and waits for the reply, so an
 * exception raised on the other side can be rethrown here.
 */
package app.cache.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.codec.codec.codec.StringDecoder;

public interface PrefsService extends IInterface
{
    void onChanged(final String p0, final String p1) throws RemoteException;
    
    public static abstract class PrefsStub extends Binder implements PrefsService
    {
        public static final String DESCRIPTOR;
        
        static {
            DESCRIPTOR = StringDecoder.decode(new byte[]{}, new byte[]{66, 24});
        }
        
        /**
         * Returns null for a null binder. When the binder lives in this process and its local
         * interface is a PrefsService, that object is used directly; otherwise calls go through a
         * new PrefsProxy.
         */
        public static PrefsService asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface localInterface = binder.queryLocalInterface(PrefsStub.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof PrefsService) {
                return (PrefsService)localInterface;
            }
            return new PrefsProxy(binder);
        }
        
        public static final class PrefsProxy implements PrefsService
        {
            public IBinder remote;
            
            public PrefsProxy(final IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
            
            @Override
            public final void onChanged(final String s, final String s2) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    obtain.writeString(s);
                    obtain.writeString(s2);
                    // Flag 0 makes this a two-way call, so the thread blocks until the other side
                    // replies.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the other process wrote into the reply.
                    obtain2.readException();
                }
                finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
