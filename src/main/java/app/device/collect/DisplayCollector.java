/*
 * Reads the default display's refresh rate, width, height and density through the window service
 * and writes them as a FlatBuffers table via DisplayInfoWriter, returning its offset, or 0 when no
 * WindowManager is available. The key and both windows are null.
 */
package app.device.collect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.cache.config.CachePresets;

import app.cache6.BaseBadgeCounter;
import app.deviceid.oaid.DeviceIdProvider;
import app.device.report.DisplayInfoWriter;

import com.google.flatbuffers.FlatBufferBuilder;

@SuppressLint({"LongLogTag"})
public class DisplayCollector extends BaseBadgeCounter
{
    public DisplayCollector(Context ctx, DeviceIdProvider extras)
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
        WindowManager windowManager = (WindowManager)this.getContext().getSystemService("window");
        if(windowManager == null) {
            // The method returns 0 here in place of a table offset, and nothing is written to the
            // builder.
            return 0;
        }

        Display display = windowManager.getDefaultDisplay();
        float refreshRate = display.getRefreshRate();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // Each value is cast to short, so any dimension above 32767 would wrap. For example, 1080
        // by 2400 at 440 dpi fits unchanged.
        int sizeVector =  DisplayInfoWriter.encode(writer, new short[]{(short)metrics.widthPixels, (short)metrics.heightPixels, (short)metrics.densityDpi});

        return DisplayInfoWriter.write(writer, refreshRate, sizeVector);
    }


    @Override
    public int getOrder()
    {
        return 26;
    }
}
