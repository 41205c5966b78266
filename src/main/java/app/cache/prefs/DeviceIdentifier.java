/*
 * Gathers identifying values for the app and device and packs them into strings or bytes. buildTag
 * formats a caller-supplied identifier with a CRC32 of the package name and the version code.
 * buildIdBytes writes the connection type and device name into a FlatBuffers record and copies the
 * finished bytes out through toByteArray. readTaggedFile reads a private file whose first byte is
 * a tag. No state is kept between calls.
 */
package app.cache.prefs;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.CRC32;

import app.cache.schema.generated.table.MethodUtils;
import app.net.interceptor.NetworkInfoInterceptor;
import app.net.interceptor.TaggedBytes;
import app.codec2.PackageInfoHelper;
import app.codec2.TelephonyUtils;
import app.util.io.StreamUtils;
import com.google.flatbuffers.FlatBufferBuilder;
import app.util.codec.codec.codec.StringDecoder;

public class DeviceIdentifier {

    public static String buildTag(Context context, String imei) {
        String packageName = context.getPackageName();
        int versionCode = PackageInfoHelper.getVersionCode(context);
        CRC32 crc = new CRC32();
        // The CRC32 covers the package name's bytes in the platform default charset, and getValue
        // gives an unsigned 32-bit result as a long.
        crc.update(packageName.getBytes());
        // The pattern is chosen by where '?' sits: with "abc?" it is last, so the first branch
        // runs; with "a?b" the second runs; with "?ab" or "abc" (index 0 or -1) the third runs.
        int questionPos = imei.indexOf('?');
        return (questionPos == imei.length() - 1)
                ? String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), imei, crc.getValue(), versionCode)
                : (questionPos > 0)
                ? String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), imei, crc.getValue(), versionCode)
                : String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), imei, crc.getValue(), versionCode);
    }

    /**
     * Returns the display name of the first interface that holds an equal address. It returns null
     * when no interface matches or when enumeration throws.
     */
    public static String findInterfaceName(InetAddress address) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();
                Enumeration<InetAddress> addrs = nif.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    if (address.equals(addrs.nextElement())) {
                        return nif.getDisplayName();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Any exception from the settings lookup is turned into a null result.
     */
    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(
                    context.getContentResolver(),
                    new String(new byte[]{}, Charset.defaultCharset()));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An offset of 0 marks the field as absent in FlatBuffers, so a null string is not written to
     * the buffer.
     */
    public static int writeNullableString(FlatBufferBuilder writer, String value) {
        return value == null ? 0 : writer.createString(value);
    }

    public static byte[] buildIdBytes(NetworkInfoInterceptor interceptor) {
        interceptor.getContext();
        FlatBufferBuilder writer = new FlatBufferBuilder(0);
        // Collect all field values first
        String connectionType = TelephonyUtils.getConnectionType();
        String deviceName = TelephonyUtils.getDeviceName();

        // Build the record from the written strings and finish the buffer
        writer.finish(MethodUtils.create(
                writer,
                0,
                0,
                writeNullableString(writer, connectionType),
                writeNullableString(writer, deviceName)
        ));
        // Copy out the finished bytes
        return toByteArray(writer);
    }

    /**
     * Returns null when the tag is not greater than minTag or reading fails. For example, with
     * minTag 2, a file starting with byte 3 yields tag 3 and the remaining bytes.
     */
    @CheckResult
    @Nullable
    public static TaggedBytes readTaggedFile(Context context, String filename, byte minTag) {
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = context.openFileInput(filename);
            out = new ByteArrayOutputStream();
            if (in == null) return null;
            // An empty file reads -1, which gives the tag value -1.
            byte tag = (byte) in.read();
            if (minTag >= tag) return null;
            byte[] buf = new byte[1024];
            for (int r; (r = in.read(buf)) >= 0; ) out.write(buf, 0, r);
            return new TaggedBytes(tag, out.toByteArray());
        } catch (IOException err) {
            return null;
        } finally {
            StreamUtils.closeInput(in);
            StreamUtils.closeOutput(out);
        }
    }

    /**
     * FlatBufferBuilder fills its buffer from the end, so the data starts at position and is
     * offset bytes long. For example, with a 64-byte array and 20 bytes written, bytes 44 to 63
     * are copied.
     */
    public static byte[] toByteArray(FlatBufferBuilder writer) {
        ByteBuffer buffer = writer.dataBuffer();
        byte[] src = buffer.array();
        int offset = buffer.position();
        int length = writer.offset();
        byte[] data = new byte[length];
        System.arraycopy(src, offset, data, 0, length);
        return data;
    }
}
