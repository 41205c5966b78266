/*
 * Gives other processes BinderService's binder through a synchronous ContentResolver.call, with no
 * service binding needed. Only call does any work. The query, insert, update, delete and getType
 * methods return null or 0.
 */
package defPackage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.binder.ServiceBinderHelper;
import app.binder.ServiceHandle;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Hands BinderService's binder out synchronously through ContentResolver.call, under the method
 * and key names ServiceBinderHelper asks with.
 */
public class BinderProvider extends ContentProvider {
    /**
     * The authority is the package name with ".binder" appended, so each app built from this code
     * gets its own.
     */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".binder";
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Only the one method name from StringDecoder is answered. Any other method gets null.
        if (!StringDecoder.decode(new byte[]{-100, -48}, new byte[]{}).equals(method)) return null;
        Bundle bundle = new Bundle();
        // Devices that support it get the binder stored directly in the Bundle. Other devices get
        // it wrapped in a parcelable ServiceHandle under another key.
        if (ServiceBinderHelper.isBundleBinderSupported()) {
            bundle.putBinder(StringDecoder.decode(new byte[]{}, new byte[]{0, 75}), BinderService.stub(getContext()));
        } else {
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), new ServiceHandle(BinderService.stub(getContext())));
        }
        return bundle;
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up, and returning true reports that the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
