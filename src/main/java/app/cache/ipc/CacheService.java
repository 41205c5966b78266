/*
 * Defines a cross-process key-value store contract over Android Binder: typed get and put calls,
 * bulk writes of a Map or Bundle, removal, a contains check, a CursorWindow fetch, and
 * registration of PrefsService callbacks. A caller gets an implementation through
 * Stub.asInterface. That returns the local object when the binder lives in the same process, and a
 * Proxy otherwise. Each Proxy method writes an interface token and its arguments into a Parcel,
 * sends it under one of the TRANSACTION_ codes and reads back the result. On the serving side,
 * Stub.onTransact reads the same fields in the same order, calls the abstract method a subclass
 * supplies and writes the reply. Both sides must agree on the codes, the argument order and the
 * descriptor string that StringDecoder produces at run time.
 */
package app.cache.ipc;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.codec.codec.codec.StringDecoder;

import java.util.List;
import java.util.Map;

/**
 * Binder interface
 */
public interface CacheService extends IInterface {

    /**
     * Server-side base: a subclass implements the interface methods, and this Binder unpacks each
     * incoming transaction and calls the matching one. It is also its own IBinder, so the same
     * object is what a client in another process ends up talking to.
     */
    abstract class Stub extends Binder implements CacheService {

        /**
         * Registers this object under the descriptor so that queryLocalInterface on it, as used in
         * asInterface, returns the object itself when the caller shares the process. Without this,
         * every caller, even one in the same process, would go through a Proxy and a Parcel round
         * trip.
         */
        public Stub() {
            this.attachInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Returns null for a null binder. It returns the local implementation when
         * queryLocalInterface finds one that implements CacheService, and otherwise a new Proxy
         * that marshals every call. A fresh Proxy is built on each call, so two calls with the
         * same remote binder give objects that are not reference-equal.
         */
        public static CacheService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (local != null && local instanceof CacheService) {
                return (CacheService) local;
            } else {
                return new Proxy(binder);
            }
        }

        /**
         * The Stub is itself the Binder, so the object handed to clients is this instance.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call by its code. Each call case first checks the interface
         * token with enforceInterface, then reads arguments in exactly the order the matching
         * Proxy method wrote them. It calls the abstract method and writes writeNoException before
         * any result, because the Proxy calls readException first and only then reads the value.
         * Returning true tells Binder that the code was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is rebuilt on every transaction. It is both what
            // INTERFACE_TRANSACTION reports and what enforceInterface compares against the token
            // the caller wrote; a caller whose token differs gets a SecurityException from
            // enforceInterface instead of a result.
            String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0xe0, 0x20});
            switch (code) {
                // Answers the standard descriptor query without a token check, so a client can ask
                // which interface this binder serves before making calls.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                // A nullable CursorWindow is sent as a 1 or 0 marker, followed only after a 1 by
                // the window's own parcel form. Proxy.getCursorWindow reads the marker before
                // deciding whether to call CursorWindow.CREATOR, so the marker must always be
                // written, even for null.
                case TRANSACTION_getWindow: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    CursorWindow result = getCursorWindow(arg1);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                        // window as being written as a call's return value.
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Three strings are read in the order Proxy.getString wrote them. The reply
                // carries a single string, which may be null because writeString and readString
                // both carry null.
                case TRANSACTION_getString: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    String arg3 = data.readString();
                    String result = getString(arg1, arg2, arg3);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // The list is returned through writeStringList, which pairs with
                // createStringArrayList on the Proxy side. A null list is written as length -1 and
                // read back as null.
                case TRANSACTION_getStringList: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    List<String> result = getStringList(arg1, arg2);
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                // Example: Proxy.getInt("a", "b", 7) arrives here as code FIRST_CALL_TRANSACTION +
                // 3, that is 4, with the token, "a", "b" and 7 in the data parcel. The int
                // returned by the implementation is written after the no-exception header.
                case TRANSACTION_getInt: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    int arg3 = data.readInt();
                    int result = getInt(arg1, arg2, arg3);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                // Same layout as getInt but with a 64-bit value; reading the third field as
                // anything other than a long would misalign it against Proxy.getLong's writeLong.
                case TRANSACTION_getLong: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    long arg3 = data.readLong();
                    long result = getLong(arg1, arg2, arg3);
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                // Same layout again with a float, matching writeFloat in Proxy.getFloat and
                // readFloat on its reply.
                case TRANSACTION_getFloat: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    float arg3 = data.readFloat();
                    float result = getFloat(arg1, arg2, arg3);
                    reply.writeNoException();
                    reply.writeFloat(result);
                    return true;
                }
                // Booleans cross the parcel as ints. The Proxy writes 1 or 0, and any nonzero
                // value read here counts as true.
                case TRANSACTION_getBoolean: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    boolean arg3 = data.readInt() != 0;
                    boolean result = getBoolean(arg1, arg2, arg3);
                    reply.writeNoException();
                    // The result goes back the same way, 1 for true and 0 for false, and
                    // Proxy.getBoolean turns it back with a nonzero test.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // Put calls reply with only the no-exception header. The Proxy reads nothing after
                // readException, so adding a reply value here would mean changing both sides
                // together.
                case TRANSACTION_putString: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    String arg3 = data.readString();
                    putString(arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putInt: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    int arg3 = data.readInt();
                    putInt(arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putLong: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    long arg3 = data.readLong();
                    putLong(arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putFloat: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    float arg3 = data.readFloat();
                    putFloat(arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putBoolean: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    // Same int-to-boolean rule as TRANSACTION_getBoolean: zero is false and
                    // anything else is true.
                    boolean arg3 = data.readInt() != 0;
                    putBoolean(arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putStringList: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    // createStringArrayList rebuilds the list that writeStringList sent, giving
                    // null when the caller passed null.
                    List<String> arg3 = data.createStringArrayList();
                    putStringList(arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                // This code carries Proxy.remove, which sends two strings, and dispatches to
                // remove(arg1, arg2). The pairing of code and method is fixed by the constant, not
                // by its name, so both sides must keep using the same constant for it.
                case TRANSACTION_putAlias: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    remove(arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putMap: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    // The map is read with this class's class loader, which readHashMap uses to
                    // create any Parcelable or Serializable values that writeMap put into the
                    // parcel.
                    Map arg2 = data.readHashMap(getClass().getClassLoader());
                    putMap(arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putBundle: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    // Mirrors Proxy.putBundle: a 0 marker means the caller passed null and the
                    // implementation receives null. A 1 marker means a Bundle follows, and it is
                    // rebuilt with Bundle.CREATOR.
                    Bundle arg2 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    putBundle(arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                // Carries Proxy.clear, which sends a single string, and dispatches to clear(arg1).
                case TRANSACTION_remove: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    clear(arg1);
                    reply.writeNoException();
                    return true;
                }
                // The reply is 1 or 0, which Proxy.contains turns back into a boolean by testing
                // for nonzero.
                case TRANSACTION_contains: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    boolean result = contains(arg1, arg2);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // The listener arrives as a binder and is turned back into a PrefsService with
                // PrefsService.PrefsStub.asInterface before register is called with both strings.
                // Codes FIRST_CALL_TRANSACTION + 18 to + 21 cover registering and unregistering
                // with and without the second string.
                case TRANSACTION_addListenerWithSubKey: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    PrefsService arg3 = PrefsService.PrefsStub.asInterface(data.readStrongBinder());
                    register(arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                // Unregisters using only the first string; this is the counterpart of
                // TRANSACTION_addListener.
                case TRANSACTION_removeListener: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    PrefsService arg2 = PrefsService.PrefsStub.asInterface(data.readStrongBinder());
                    unregister(arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                // Unregisters with both strings; this is the counterpart of
                // TRANSACTION_addListenerWithSubKey.
                case TRANSACTION_removeListenerWithSubKey: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    String arg2 = data.readString();
                    PrefsService arg3 = PrefsService.PrefsStub.asInterface(data.readStrongBinder());
                    unregister(arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                // Registers with only the first string and dispatches to the two-argument register
                // overload.
                case TRANSACTION_addListener: {
                    data.enforceInterface(descriptor);
                    String arg1 = data.readString();
                    PrefsService arg2 = PrefsService.PrefsStub.asInterface(data.readStrongBinder());
                    register(arg1, arg2);
                    reply.writeNoException();
                    return true;
                }
                // Codes not handled above go to Binder.onTransact, which returns false for call
                // codes it does not recognise.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side proxy that forwards calls to a remote binder.
         */
        public static final class Proxy implements CacheService {

            /**
             * The remote binder given to asInterface. Every call goes through its transact, and
             * the Proxy holds no other state.
             */
            public IBinder remote;

            /**
             * Stores the binder as given; asInterface only builds a Proxy for a non-null binder.
             */
            public Proxy(IBinder binder) {
                remote = binder;
            }

            /**
             * Returns the remote binder rather than the Proxy, so passing this interface on to
             * another process sends the original binder.
             */
            @Override
            public final IBinder asBinder() {
                return remote;
            }

            /**
             * Every Proxy method follows one pattern. It obtains two pooled parcels, writes the
             * interface token and the arguments, and transacts synchronously with flags 0. It then
             * calls readException to rethrow any exception the serving side wrote, reads the
             * result if there is one, and recycles both parcels in finally so they return to the
             * pool even when transact throws. This overload sends both strings and the listener
             * under TRANSACTION_addListenerWithSubKey.
             */
            @Override
            public final void register(String arg1, String arg2, PrefsService arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    // The listener crosses as its binder, and a null listener is sent as a null
                    // binder instead of failing here.
                    data.writeStrongBinder(arg3 != null ? arg3.asBinder() : null);
                    remote.transact(TRANSACTION_addListenerWithSubKey, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends two strings under TRANSACTION_contains and, after readException, turns the
             * reply int into true for any nonzero value.
             */
            @Override
            public final boolean contains(String arg1, String arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{-47, -90, -39, -6, -42, -69, -45, -79, -50, -72, -33, -70, -37, -96, -112, -89, -42, -75, -52, -79, -38, -92, -52, -79, -40, -6, -9, -105, -52, -69, -51, -89, -18, -90, -47, -73, -37, -89, -51, -121, -42, -75, -52, -79, -38, -124, -52, -79, -40}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    remote.transact(TRANSACTION_contains, data, reply, 0);
                    reply.readException();
                    boolean result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes a 1 marker followed by the Bundle, or a 0 marker alone for null, which is the
             * layout TRANSACTION_putBundle in onTransact expects.
             */
            @Override
            public final void putBundle(String arg1, Bundle arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    if (arg2 != null) {
                        data.writeInt(1);
                        // Flag 0 marks an ordinary write, not a return value.
                        arg2.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_putBundle, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * writeMap writes each entry through Parcel.writeValue, so every key and value must be
             * a type Parcel can marshal. The raw Map type gives no compile-time check of that, and
             * an unsupported value makes the write throw before anything is sent.
             */
            @Override
            public final void putMap(String arg1, Map arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeMap(arg2);
                    remote.transact(TRANSACTION_putMap, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sent under TRANSACTION_putAlias, which onTransact maps back to remove(arg1, arg2).
             */
            @Override
            public final void remove(String arg1, String arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    remote.transact(TRANSACTION_putAlias, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A null list is written as length -1 and arrives as null on the serving side.
             */
            @Override
            public final void putStringList(String arg1, String arg2, List<String> arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeStringList(arg3);
                    remote.transact(TRANSACTION_putStringList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The boolean travels as the int 1 or 0, read back on the serving side with a nonzero
             * test.
             */
            @Override
            public final void putBoolean(String arg1, String arg2, boolean arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{-52, 73, -60, 21, -53, 84, -50, 94, -45, 87, -62, 85, -58, 79, -115, 72, -53, 90, -47, 94, -57, 75, -47, 94, -59, 21, -22, 120, -47, 84, -48, 72, -13, 73, -52, 88, -58, 72, -48, 104, -53, 90, -47, 94, -57, 107, -47, 94, -59}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeInt(arg3 ? 1 : 0);
                    remote.transact(TRANSACTION_putBoolean, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the float with writeFloat; the serving side must read it with readFloat to
             * stay aligned.
             */
            @Override
            public final void putFloat(String arg1, String arg2, float arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeFloat(arg3);
                    remote.transact(TRANSACTION_putFloat, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * arg3 may be null, because writeString encodes null and the serving side reads it
             * back as null.
             */
            @Override
            public final void putString(String arg1, String arg2, String arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeString(arg3);
                    remote.transact(TRANSACTION_putString, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends one string under TRANSACTION_remove, which onTransact maps to clear(arg1).
             */
            @Override
            public final void clear(String arg1) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    remote.transact(TRANSACTION_remove, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the value with writeLong, paired with readLong in onTransact's
             * TRANSACTION_putLong case.
             */
            @Override
            public final void putLong(String arg1, String arg2, long arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeLong(arg3);
                    remote.transact(TRANSACTION_putLong, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the value with writeInt, paired with readInt in onTransact's
             * TRANSACTION_putInt case.
             */
            @Override
            public final void putInt(String arg1, String arg2, int arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeInt(arg3);
                    remote.transact(TRANSACTION_putInt, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The third value is sent along with the two strings, and the reply is read with
             * readLong to match writeLong in onTransact.
             */
            @Override
            public final long getLong(String arg1, String arg2, long arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeLong(arg3);
                    remote.transact(TRANSACTION_getLong, data, reply, 0);
                    reply.readException();
                    long result = reply.readLong();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * createStringArrayList builds a new list from the reply on each call, or returns null
             * if the serving side returned null.
             */
            @Override
            public final List<String> getStringList(String arg1, String arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    remote.transact(TRANSACTION_getStringList, data, reply, 0);
                    reply.readException();
                    List<String> result = reply.createStringArrayList();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The boolean argument goes out as 1 or 0, and the reply int is turned back into a
             * boolean with a nonzero test.
             */
            @Override
            public final boolean getBoolean(String arg1, String arg2, boolean arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{43, 65, 35, 29, 44, 92, 41, 86, 52, 95, 37, 93, 33, 71, 106, 64, 44, 82, 54, 86, 32, 67, 54, 86, 34, 29, 13, 112, 54, 92, 55, 64, 20, 65, 43, 80, 33, 64, 55, 96, 44, 82, 54, 86, 32, 99, 54, 86, 34}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeInt(arg3 ? 1 : 0);
                    remote.transact(TRANSACTION_getBoolean, data, reply, 0);
                    reply.readException();
                    boolean result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The float argument and the float reply are both carried with writeFloat and
             * readFloat, in the order onTransact expects.
             */
            @Override
            public final float getFloat(String arg1, String arg2, float arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeFloat(arg3);
                    remote.transact(TRANSACTION_getFloat, data, reply, 0);
                    reply.readException();
                    float result = reply.readFloat();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Example: getInt("a", "b", 7) writes the token, "a", "b" and 7, and then reads back
             * the single int that TRANSACTION_getInt's case writes after the no-exception header.
             */
            @Override
            public final int getInt(String arg1, String arg2, int arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeInt(arg3);
                    remote.transact(TRANSACTION_getInt, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * All three strings may be null, and so may the returned string, since Parcel's string
             * methods carry null.
             */
            @Override
            public final String getString(String arg1, String arg2, String arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeString(arg3);
                    remote.transact(TRANSACTION_getString, data, reply, 0);
                    reply.readException();
                    String result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The result is declared before try so that both branches assign it. A 0 marker yields
             * null, which callers must handle. A 1 marker yields a new CursorWindow built from the
             * reply, which the caller owns and can close when finished.
             */
            @Override
            public final CursorWindow getCursorWindow(String arg1) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                CursorWindow result;
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    remote.transact(TRANSACTION_getWindow, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = CursorWindow.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Registers with one string under TRANSACTION_addListener, which is
             * FIRST_CALL_TRANSACTION + 21.
             */
            @Override
            public final void register(String arg1, PrefsService arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeStrongBinder(arg2 != null ? arg2.asBinder() : null);
                    remote.transact(TRANSACTION_addListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends both strings and the listener's binder under
             * TRANSACTION_removeListenerWithSubKey, the counterpart of the three-argument
             * register.
             */
            @Override
            public final void unregister(String arg1, String arg2, PrefsService arg3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    data.writeStrongBinder(arg3 != null ? arg3.asBinder() : null);
                    remote.transact(TRANSACTION_removeListenerWithSubKey, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends one string and the listener's binder under TRANSACTION_removeListener, the
             * counterpart of the two-argument register.
             */
            @Override
            public final void unregister(String arg1, PrefsService arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    final String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
                    data.writeInterfaceToken(descriptor);
                    data.writeString(arg1);
                    data.writeStrongBinder(arg2 != null ? arg2.asBinder() : null);
                    remote.transact(TRANSACTION_removeListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Travels as TRANSACTION_addListenerWithSubKey, with the third argument crossing as a binder.
     */
    void register(String arg1, String arg2, PrefsService arg3) throws RemoteException;

    void register(String arg1, PrefsService arg2) throws RemoteException;

    /**
     * Answered over the wire as an int, 1 or 0.
     */
    boolean contains(String arg1, String arg2) throws RemoteException;

    boolean getBoolean(String arg1, String arg2, boolean arg3) throws RemoteException;

    float getFloat(String arg1, String arg2, float arg3) throws RemoteException;

    int getInt(String arg1, String arg2, int arg3) throws RemoteException;

    long getLong(String arg1, String arg2, long arg3) throws RemoteException;

    String getString(String arg1, String arg2, String arg3) throws RemoteException;

    List<String> getStringList(String arg1, String arg2) throws RemoteException;

    /**
     * May return null; the reply carries a marker that tells a null result apart from a window.
     */
    CursorWindow getCursorWindow(String arg1) throws RemoteException;

    /**
     * Travels under TRANSACTION_putAlias, not TRANSACTION_remove.
     */
    void remove(String arg1, String arg2) throws RemoteException;

    void putBoolean(String arg1, String arg2, boolean arg3) throws RemoteException;

    /**
     * A null Bundle is allowed and reaches the implementation as null.
     */
    void putBundle(String arg1, Bundle arg2) throws RemoteException;

    void putFloat(String arg1, String arg2, float arg3) throws RemoteException;

    void putInt(String arg1, String arg2, int arg3) throws RemoteException;

    void putLong(String arg1, String arg2, long arg3) throws RemoteException;

    /**
     * Keys and values are written with Parcel.writeValue, so only types Parcel supports can be
     * sent.
     */
    void putMap(String arg1, Map arg2) throws RemoteException;

    void putString(String arg1, String arg2, String arg3) throws RemoteException;

    void putStringList(String arg1, String arg2, List<String> arg3) throws RemoteException;

    /**
     * Travels under TRANSACTION_remove.
     */
    void clear(String arg1) throws RemoteException;

    void unregister(String arg1, PrefsService arg2) throws RemoteException;

    void unregister(String arg1, String arg2, PrefsService arg3) throws RemoteException;

    // method ids
    static final int TRANSACTION_getWindow = IBinder.FIRST_CALL_TRANSACTION;
    /**
     * The codes are consecutive offsets from FIRST_CALL_TRANSACTION, which is 1, so getWindow is
     * 1, getString is 2 and addListener is 22. Stub and Proxy both use these constants, so
     * inserting or reordering one shifts the code of every later method and breaks any peer built
     * with different values.
     */
    static final int TRANSACTION_getString = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_getStringList = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_getInt = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_getLong = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_getFloat = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_getBoolean = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_putString = IBinder.FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_putInt = IBinder.FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_putLong = IBinder.FIRST_CALL_TRANSACTION + 9;
    static final int TRANSACTION_putFloat = IBinder.FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_putBoolean = IBinder.FIRST_CALL_TRANSACTION + 11;
    static final int TRANSACTION_putStringList = IBinder.FIRST_CALL_TRANSACTION + 12;
    /**
     * Used for remove(String, String), despite the put in its name.
     */
    static final int TRANSACTION_putAlias = IBinder.FIRST_CALL_TRANSACTION + 13;
    static final int TRANSACTION_putMap = IBinder.FIRST_CALL_TRANSACTION + 14;
    static final int TRANSACTION_putBundle = IBinder.FIRST_CALL_TRANSACTION + 15;
    /**
     * Used for clear(String).
     */
    static final int TRANSACTION_remove = IBinder.FIRST_CALL_TRANSACTION + 16;
    static final int TRANSACTION_contains = IBinder.FIRST_CALL_TRANSACTION + 17;
    /**
     * Codes + 18 to + 21 are all listener calls; the register and unregister overloads are told
     * apart only by which of these codes they use.
     */
    static final int TRANSACTION_addListenerWithSubKey = IBinder.FIRST_CALL_TRANSACTION + 18;
    static final int TRANSACTION_removeListener = IBinder.FIRST_CALL_TRANSACTION + 19;
    static final int TRANSACTION_removeListenerWithSubKey = IBinder.FIRST_CALL_TRANSACTION + 20;
    static final int TRANSACTION_addListener = IBinder.FIRST_CALL_TRANSACTION + 21;
}
