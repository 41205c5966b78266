/*
 * Gathers the CPU name, maximum CPU frequency, core count, a key string from DeviceChecks and the
 * supported ABI list, and writes them as one FlatBuffers table through PersonWriter.createPerson,
 * returning its offset. The ABI strings are turned into a vector first. Every string argument is
 * created while the argument list is evaluated, so all of them exist before createPerson runs.
 */
package app.device.collect;

import android.content.Context;
import android.os.Build;

import app.cache.config.CachePresets;
import app.codec2.CpuFreqReader;
import app.codec2.DeviceInfo;
import app.net.ArrayConverter;

import app.cache6.BaseBadgeCounter;
import app.core.DeviceChecks;
import app.deviceid.oaid.DeviceIdProvider;
import app.binary.table.PersonWriter;

import com.google.flatbuffers.FlatBufferBuilder;

public class BuildInfoCollector extends BaseBadgeCounter
{
    public BuildInfoCollector(Context ctx, DeviceIdProvider impl)
    {
        super(ctx, impl);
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
    public String getKey()
    {
        return null;
    }


    @Override
    public int collect(FlatBufferBuilder writer)
    {
        String cpuName = DeviceInfo.getCpuName();
        String maxFrequency = CpuFreqReader.getMaxCpuFrequency();
        // The count is narrowed to match the short argument passed to createPerson, so counts
        // above 32767 would wrap.
        short coreCount = (short)CpuFreqReader.countCpus();
        String abiKey = DeviceChecks.decodeKey();

        // Before API 21 only the two legacy ABI fields are available
        String[] abis = Build.VERSION.SDK_INT >= 21 ? Build.SUPPORTED_ABIS : new String[]{ Build.CPU_ABI, Build.CPU_ABI2 };
        int[] abiIds = ArrayConverter.toIntArray(writer, abis);
        // The vector offset stays 0 when ArrayConverter returns null, so createPerson receives 0
        // for the ABI field.
        int abiVector = 0;
        if(!(abiIds == null)) {
            abiVector = PersonWriter.createIntVector(writer, abiIds);
        }

        return PersonWriter.createPerson(writer, writer.createString(cpuName), writer.createString(maxFrequency), coreCount, writer.createString(abiKey), abiVector);
    }


    @Override
    public int getOrder()
    {
        return 21;
    }
}
