/*
 * Writes the device serial, read through DeviceInfo with this collector's context, into the
 * FlatBuffers builder and wraps that string offset with FieldEncoderLite, returning the resulting
 * offset. The key and both expiry windows are null here, whereas CollectorGroup supplies a fixed
 * key and CachePresets.defaultWindow.
 */
package app.device.collect;

import android.annotation.SuppressLint;
import android.content.Context;

import app.cache.config.CachePresets;
import app.codec2.DeviceInfo;

import app.cache6.BaseBadgeCounter;
import app.deviceid.oaid.DeviceIdProvider;
import app.binary.table.FieldEncoderLite;

import com.google.flatbuffers.FlatBufferBuilder;

@SuppressLint({"LongLogTag"})
public class AppCollector extends BaseBadgeCounter
{
    public AppCollector(Context ctx, DeviceIdProvider extras)
    {
        super(ctx, extras);
    }


    @Override
    public String getKey()
    {
        return null;
    }


    @Override
    public CachePresets.ExpiryWindow getPrimaryWindow()
    {
        return null;
    }


    @Override
    public CachePresets.ExpiryWindow getFallbackWindow()
    {
        return null;
    }


    @Override
    public int collect(FlatBufferBuilder writer)
    {
        // The string is created first so that only its offset is handed to FieldEncoderLite.write.
        int serialIndex = writer.createString(DeviceInfo.getDeviceSerial(this.getContext()));
        return FieldEncoderLite.write(writer, serialIndex);
    }


    @Override
    public int getOrder()
    {
        return 23;
    }
}
