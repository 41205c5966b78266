/*
 * Binder interface with two calls keyed by a name: getBinder returns an IBinder and cacheBinder
 * returns nothing. A service subclasses Stub and implements both. Clients pass the binder they
 * received to asInterface and get back either the Stub itself or a Proxy. The Proxy writes each
 * call into a Parcel, sends it under a transaction code and reads the reply. The descriptor, the
 * codes and the order of values written and read must match on both sides.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote interface of defPackage.BinderService: hands out the named binders it holds, and drops
 * one so that the next request fetches it again.
 */
public interface ICacheService extends IInterface {
    IBinder getBinder(String name) throws RemoteException;

    void cacheBinder(String name) throws RemoteException;

    abstract class Stub extends Binder implements ICacheService {
        static final String DESCRIPTOR = "app.binder.ICacheService";
        /**
         * Call codes must lie between FIRST_CALL_TRANSACTION and LAST_CALL_TRANSACTION. getBinder
         * takes the first code and cacheBinder the next, and Proxy and onTransact rely on the same
         * pair.
         */
        static final int TRANSACTION_getBinder = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_cacheBinder = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object when the caller
            // is in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ICacheService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the Stub is returned as is, so calls run directly without
            // parceling. Otherwise the remote binder is wrapped in a Proxy.
            if (local instanceof ICacheService) return (ICacheService) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's request for the interface descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getBinder:
                    // Checks the interface token that Proxy writes first; a mismatch throws
                    // SecurityException. The name is read after it, in the order Proxy wrote them.
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = getBinder(data.readString());
                    // The no-exception status goes before the result, because Proxy calls
                    // readException before it reads the binder.
                    reply.writeNoException();
                    reply.writeStrongBinder(binder);
                    return true;
                case TRANSACTION_cacheBinder:
                    data.enforceInterface(DESCRIPTOR);
                    cacheBinder(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static final class Proxy implements ICacheService {
            final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IBinder getBinder(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    remote.transact(TRANSACTION_getBinder, data, reply, 0);
                    // Rethrows here any exception the service wrote into the reply, before the
                    // binder is read.
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    // Both Parcels are taken from a pool and returned in finally, so they are
                    // released even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cacheBinder(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    remote.transact(TRANSACTION_cacheBinder, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
