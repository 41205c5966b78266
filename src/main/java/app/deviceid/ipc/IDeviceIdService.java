/*
 * Binder client for a device ID service. asInterface returns the service's own object when it is
 * in this process. Otherwise it wraps the IBinder in Proxy, whose getDeviceId sends transaction 1
 * and reads a string reply. The descriptor used for the lookup and for the interface token must
 * match the service's exactly.
 */
package app.deviceid.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * com.samsung.android.deviceidservice.IDeviceIdService 的AIDL接口，
 * 接口、stub、proxy放在同一个文件里
 */
public interface IDeviceIdService extends IInterface {

    /**
     * 获取设备ID
     *
     * @return String
     * @throws RemoteException
     */
    String getDeviceId() throws RemoteException;

    /**
     * 标准的Stub类
     */
    abstract class Stub extends Binder implements IDeviceIdService {
        /**
         * 同进程时直接返回本地接口，否则包装成Proxy
         */
        public static IDeviceIdService asInterface(IBinder binder) {
            // A null binder yields null, so callers must check the result.
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (iInterface != null) {
                if (iInterface instanceof IDeviceIdService) {
                    return (IDeviceIdService) iInterface;
                }
            }
            // Remote binders, and local objects of another type, are wrapped so that each call
            // goes through transact.
            return new Proxy(binder);
        }

        /**
         * 跨进程调用getDeviceId时实际经过的地方
         */
        public static class Proxy implements IDeviceIdService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            /**
             * 写入接口令牌，以事务1调用远端，读取返回的字符串
             *
             * @return String
             * @throws RemoteException
             */
            @Override
            public String getDeviceId() throws RemoteException {
                // Both parcels are recycled in finally, even when transact or readException
                // throws.
                Parcel data1 = Parcel.obtain();
                Parcel parcel = Parcel.obtain();
                String deviceId;
                try {
                    data1.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flag 0 makes a blocking call that waits for the reply.
                    remote.transact(1, data1, parcel, 0);
                    // The reply starts with a status, so readException must run before readString.
                    // It rethrows an error the service reported.
                    parcel.readException();
                    deviceId = parcel.readString();
                } finally {
                    parcel.recycle();
                    data1.recycle();
                }
                return deviceId;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
