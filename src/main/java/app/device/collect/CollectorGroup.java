/*
 * Builds the top-level device record. It owns six child collectors, all created with this group's
 * context and provider, and runs each one through run(writer). Their offsets are combined with
 * permission, camera, brand, model, manufacturer and status flags in one RecordWriter2.write call.
 * Unlike its children, it returns a fixed key and CachePresets.defaultWindow for both windows. All
 * nested strings, vectors and child tables are written to the same builder before the final write,
 * as FlatBuffers requires child objects to exist before the table that refers to them.
 */
package app.device.collect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import java.util.List;

import app.cache.config.CachePresets;
import sdk.codec.device.hardware.AdListItem;
import sdk.codec.device.hardware.Unit;

import app.cache6.BaseBadgeCounter;
import app.device.collect.CameraProbe;
import app.core.DeviceChecks;
import app.core.StringListProvider;
import app.deviceid.oaid.DeviceIdProvider;
import app.binary.table.RecordWriter2;

import com.google.flatbuffers.FlatBufferBuilder;

@SuppressLint({"LongLogTag"})
public class CollectorGroup extends BaseBadgeCounter
{
    public BuildInfoCollector buildInfo;
    public AdSlotConfig slotConfig;
    public AppCollector appCollector;
    public DisplayCollector displayCollector;
    public SensorProbe sensorProbe;
    public PropertyProbe propertyProbe;


    public CollectorGroup(Context ctx, DeviceIdProvider extras)
    {
        super(ctx, extras);
        this.buildInfo = new BuildInfoCollector(ctx, extras);
        this.slotConfig = new AdSlotConfig(ctx, extras);
        this.appCollector = new AppCollector(ctx, extras);
        this.displayCollector = new DisplayCollector(ctx, extras);
        this.sensorProbe = new SensorProbe(ctx, extras);
        this.propertyProbe = new PropertyProbe(ctx, extras);
    }


    @Override
    public CachePresets.ExpiryWindow getPrimaryWindow()
    {
        return CachePresets.defaultWindow;
    }


    @Override
    public CachePresets.ExpiryWindow getFallbackWindow()
    {
        return CachePresets.defaultWindow;
    }


    @Override
    public String getKey()
    {
        return "d_s_i_s";
    }


    @Override
    public int collect(FlatBufferBuilder writer)
    {
        Context ctx = this.getContext();
        List<String> permissions = StringListProvider.getInstance().getPermissionList();
        // This stays 0 when either the provider's list or the found ids are null, so the record
        // then carries no permission vector.
        int permissionVector = 0;
        if(permissions != null) {
            int[] permissionIds = DeviceChecks.findPermissions(writer, permissions);
            if(permissionIds != null) {
                permissionVector = RecordWriter2.encode(writer, permissionIds);
            }
        }

        // Child offsets are only meaningful within this same builder, so each child runs with the
        // writer passed in here.
        int buildInfoOffset = this.buildInfo.run(writer);
        int brandOffset = DeviceChecks.encodeString(writer, Build.BRAND);
        int modelOffset = DeviceChecks.encodeString(writer, Build.MODEL);
        boolean rooted = DeviceChecks.isRooted(ctx);
        // Only a strictly positive level counts; a level of 0 or any negative return gives false.
        boolean hasBattery = DeviceChecks.getBatteryLevel() > 0;
        boolean emulator = DeviceChecks.isEmulator(ctx);
        boolean charging = DeviceChecks.isCharging(ctx);
        int sensorOffset = this.sensorProbe.run(writer);
        int slotOffset = this.slotConfig.run(writer);
        int appOffset = this.appCollector.run(writer);
        int displayOffset = this.displayCollector.run(writer);
        boolean debugging = DeviceChecks.isDebugging(ctx);
        int propertyOffset = this.propertyProbe.run(writer);
        int[] cameras = CameraProbe.findCameras(ctx);
        // When CameraProbe returns null, 0 is passed as the camera vector offset.
        int cameraVector = cameras != null ? RecordWriter2.encodeCameras(writer, cameras) : 0;

        int manufacturerOffset = DeviceChecks.encodeString(writer, Build.MANUFACTURER);

        String itemText = Unit.getInstance(AdListItem.getInstance());
        // Literal zeros fill record slots this collector leaves unset, and the booleans go in as
        // asFlag values. The two encodeString calls inside the argument list run before write is
        // entered, because Java evaluates arguments first, so those strings also precede the
        // table.
        return RecordWriter2.write(writer, 0, permissionVector, buildInfoOffset,  0, 0, 0,
                                    brandOffset, modelOffset, 0, 0,
                        0, 0, 0,  0,  DeviceChecks.asFlag(rooted),
                                      DeviceChecks.asFlag(hasBattery),
                                      DeviceChecks.asFlag(emulator),
                                      DeviceChecks.asFlag(charging), sensorOffset,
                                      slotOffset, 0, appOffset, displayOffset,
                                      DeviceChecks.asFlag(debugging), propertyOffset,
                                      cameraVector, DeviceChecks.encodeString(writer, "2.2.19"),
                                      manufacturerOffset, DeviceChecks.encodeString(writer, itemText));
    }


    @Override
    public int getOrder()
    {
        return 22;
    }
}
