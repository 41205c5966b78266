/*
 * Holds 43 nullable string, long and double values and copies the present ones into an Android
 * Bundle. Callers build it either through the plain constructor, which stores every argument as
 * given, or through the mask-based constructor, which first turns chosen arguments into null and
 * then delegates. The fields are public and non-final, so values can also change after
 * construction. writeTo reads the fields in a fixed order and puts strings only when non-empty and
 * boxed numbers only when non-null. It also always adds the running device's Build.BRAND, whatever
 * the fields hold.
 */
package app.session.model;

import android.os.Build;
import android.os.Bundle;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A SavedState whose only behaviour shown here is writeTo. The superclass value is fixed in the
 * plain constructor, so every instance carries the same one.
 */
public final class DeviceSessionState extends SavedState {

    /**
     * Like every String field in this class, this one is skipped by writeTo when it is null or
     * empty, so setting it to "" has the same effect on the bundle as leaving it null.
     */
    public String keyMain;

    public String secondaryKey;

    /**
     * Like every Long field here, it is written with putLong whenever it is non-null, so a stored
     * 0 still reaches the bundle while null leaves its key out.
     */
    public Long binding;

    public String label;

    public String tag;

    public String category;

    public String group;

    public String code;

    public String region;

    public String zone;

    public String locale;

    public String alias;

    public String hash;

    public String signature;

    public String token;

    public String session;

    public String channel;

    public String note;

    /**
     * Like every Double field here, it is written with putDouble whenever it is non-null,
     * including zero or NaN.
     */
    public Double ratio;

    public Long startedAt;

    public Long endedAt;

    public String street;

    public String city;

    public String county;

    public String province;

    public String country;

    public Long regionId;

    public String district;

    public Double weight;

    public String host;

    public String scheme;

    public String ipAddress;

    public String userAgent;

    public Double altitude;

    public Long updatedAt;

    /**
     * Stored and written like any other string field. It is separate from the Build.BRAND value
     * that writeTo always adds, so both can end up in the bundle.
     */
    public String brand;

    public String buildId;

    public String model;

    public String release;

    public String kernelVersion;

    public Double temperature;

    public Long lastSync;

    /**
     * The last field. The mask-based constructor nulls it when bit 1024 of mask2 is set.
     */
    public Long count;

    // Each bit set in mask (first 32 arguments) or mask2 (the rest) replaces that argument with null.
    public DeviceSessionState(String keyMain, String secondaryKey, Long binding, String label, String tag, String category,
                              String group, String code, String region, String zone, String locale, String alias,
                              String hash, String signature, String token, String session, String channel, String note,
                              Double ratio, Long startedAt, Long endedAt, String street, String city, String county, String province,
                              String country, Long regionId, String district, Double weight, String host, String scheme,
                              String ipAddress, String userAgent, Double altitude, Long updatedAt, String brand, String buildId, String model,
                              String release, String kernelVersion, Double temperature, Long lastSync, Long count, int mask, int mask2, DefaultConstructorMarker adModel) {
        // Bits 0 to 31 of mask map in argument order from keyMain to ipAddress, with bit 31 tested
        // through Integer.MIN_VALUE because that is the sign bit. Bits 0 to 10 of mask2 map from
        // userAgent to count, and higher bits of mask2 are ignored. For example, mask = 5 and
        // mask2 = 0 nulls keyMain (bit 1) and binding (bit 4) and passes the other 41 arguments
        // through unchanged. The trailing DefaultConstructorMarker parameter is never read; it
        // only keeps this signature distinct from the plain constructor.
        this((mask & 1) != 0 ? null : keyMain, (mask & 2) != 0 ? null : secondaryKey, (mask & 4) != 0 ? null : binding, (mask & 8) != 0 ? null : label, (mask & 16) != 0 ? null : tag, (mask & 32) != 0 ? null : category, (mask & 64) != 0 ? null : group, (mask & 128) != 0 ? null : code, (mask & 256) != 0 ? null : region, (mask & 512) != 0 ? null : zone, (mask & 1024) != 0 ? null : locale, (mask & 2048) != 0 ? null : alias, (mask & 4096) != 0 ? null : hash, (mask & 8192) != 0 ? null : signature, (mask & 16384) != 0 ? null : token, (mask & 32768) != 0 ? null : session, (mask & 65536) != 0 ? null : channel, (mask & 131072) != 0 ? null : note, (mask & 262144) != 0 ? null : ratio, (mask & 524288) != 0 ? null : startedAt, (mask & 1048576) != 0 ? null : endedAt, (mask & 2097152) != 0 ? null : street, (mask & 4194304) != 0 ? null : city, (mask & 8388608) != 0 ? null : county, (mask & 16777216) != 0 ? null : province, (mask & 33554432) != 0 ? null : country, (mask & 67108864) != 0 ? null : regionId, (mask & 134217728) != 0 ? null : district, (mask & 268435456) != 0 ? null : weight, (mask & 536870912) != 0 ? null : host, (mask & 1073741824) != 0 ? null : scheme, (mask & Integer.MIN_VALUE) != 0 ? null : ipAddress, (mask2 & 1) != 0 ? null : userAgent, (mask2 & 2) != 0 ? null : altitude, (mask2 & 4) != 0 ? null : updatedAt, (mask2 & 8) != 0 ? null : brand, (mask2 & 16) != 0 ? null : buildId, (mask2 & 32) != 0 ? null : model, (mask2 & 64) != 0 ? null : release, (mask2 & 128) != 0 ? null : kernelVersion, (mask2 & 256) != 0 ? null : temperature, (mask2 & 512) != 0 ? null : lastSync, (mask2 & 1024) != 0 ? null : count);
    }

    /**
     * Adds entries to the given bundle and never removes any. If a field was written by an earlier
     * call and is now null or empty, the earlier value stays under its key. Non-null fields
     * overwrite an existing key, because Bundle put methods replace values.
     */
    @Override
    public void writeTo(Bundle bundle) {
        // Throws through the Kotlin intrinsic when bundle is null, before any entry is written, so
        // a null bundle never gets a partial write.
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads the field once into a local so the emptiness check and the put use the same value,
        // even if the public field is reassigned meanwhile.
        String keyMain = this.keyMain;
        // The nested conditional maps null to null, "" to null and any other string to itself, and
        // the put runs only when the result is non-null. For example, "" is skipped, while " " has
        // length 1 and is written.
        if ((keyMain == null ? null : keyMain.length() > 0 ? keyMain : null) != null) {
            // Each key is produced by a StringDecoder.decode call at the point of use rather than
            // held in a constant.
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), keyMain);
        }
        String secondaryKey = this.secondaryKey;
        if ((secondaryKey == null ? null : secondaryKey.length() > 0 ? secondaryKey : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryKey);
        }
        Long binding = this.binding;
        // A plain null check is used here because numeric fields have no empty state to filter.
        if (binding != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), binding.longValue());
        }
        String label = this.label;
        if ((label == null ? null : label.length() > 0 ? label : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
        }
        String tag = this.tag;
        if ((tag == null ? null : tag.length() > 0 ? tag : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        }
        String category = this.category;
        if ((category == null ? null : category.length() > 0 ? category : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
        }
        String group = this.group;
        if ((group == null ? null : group.length() > 0 ? group : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), group);
        }
        String code = this.code;
        if ((code == null ? null : code.length() > 0 ? code : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        }
        String region = this.region;
        if ((region == null ? null : region.length() > 0 ? region : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), region);
        }
        String zone = this.zone;
        if ((zone == null ? null : zone.length() > 0 ? zone : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), zone);
        }
        String locale = this.locale;
        if ((locale == null ? null : locale.length() > 0 ? locale : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), locale);
        }
        String alias = this.alias;
        if ((alias == null ? null : alias.length() > 0 ? alias : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), alias);
        }
        String hash = this.hash;
        if ((hash == null ? null : hash.length() > 0 ? hash : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
        }
        String signature = this.signature;
        if ((signature == null ? null : signature.length() > 0 ? signature : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
        }
        String token = this.token;
        if ((token == null ? null : token.length() > 0 ? token : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        }
        String session = this.session;
        if ((session == null ? null : session.length() > 0 ? session : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), session);
        }
        String channel = this.channel;
        if ((channel == null ? null : channel.length() > 0 ? channel : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        }
        String note = this.note;
        if ((note == null ? null : note.length() > 0 ? note : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
        }
        Double ratio = this.ratio;
        // longValue and doubleValue unbox only after the null check, so a null field never reaches
        // unboxing.
        if (ratio != null) {
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), ratio.doubleValue());
        }
        Long startedAt = this.startedAt;
        if (startedAt != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), startedAt.longValue());
        }
        Long endedAt = this.endedAt;
        if (endedAt != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), endedAt.longValue());
        }
        String street = this.street;
        // Address-style strings follow the same non-empty rule as the earlier strings, so a blank
        // street is dropped while city can still be written.
        if ((street == null ? null : street.length() > 0 ? street : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), street);
        }
        String city = this.city;
        if ((city == null ? null : city.length() > 0 ? city : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
        }
        String county = this.county;
        if ((county == null ? null : county.length() > 0 ? county : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), county);
        }
        String province = this.province;
        if ((province == null ? null : province.length() > 0 ? province : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), province);
        }
        String country = this.country;
        if ((country == null ? null : country.length() > 0 ? country : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), country);
        }
        Long regionId = this.regionId;
        // regionId is a Long, so a value of 0 is still written. Only null omits it.
        if (regionId != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), regionId.longValue());
        }
        String district = this.district;
        if ((district == null ? null : district.length() > 0 ? district : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), district);
        }
        Double weight = this.weight;
        if (weight != null) {
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), weight.doubleValue());
        }
        String host = this.host;
        if ((host == null ? null : host.length() > 0 ? host : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), host);
        }
        String scheme = this.scheme;
        if ((scheme == null ? null : scheme.length() > 0 ? scheme : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), scheme);
        }
        String ipAddress = this.ipAddress;
        // Written only when non-empty. The string is not checked for format, so any non-empty text
        // is stored as is.
        if ((ipAddress == null ? null : ipAddress.length() > 0 ? ipAddress : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ipAddress);
        }
        String userAgent = this.userAgent;
        if ((userAgent == null ? null : userAgent.length() > 0 ? userAgent : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent);
        }
        Double altitude = this.altitude;
        if (altitude != null) {
            // The order of puts does not affect which keys end up in the bundle. It only decides
            // which value wins if two decode calls yield the same key.
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), altitude.doubleValue());
        }
        // Runs on every call with no null or empty check, taking the value from the running device
        // rather than from any field. Even an instance with all 43 fields null adds this one
        // entry.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        Long updatedAt = this.updatedAt;
        if (updatedAt != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), updatedAt.longValue());
        }
        String brand = this.brand;
        // The brand field goes through the usual non-empty check, unlike the Build.BRAND value
        // written just above.
        if ((brand == null ? null : brand.length() > 0 ? brand : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
        }
        String buildId = this.buildId;
        if ((buildId == null ? null : buildId.length() > 0 ? buildId : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), buildId);
        }
        String model = this.model;
        if ((model == null ? null : model.length() > 0 ? model : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), model);
        }
        String release = this.release;
        if ((release == null ? null : release.length() > 0 ? release : null) != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), release);
        }
        String kernelVersion = this.kernelVersion;
        if ((kernelVersion == null ? null : kernelVersion.length() > 0 ? kernelVersion : null) != null) {
            // The remaining device strings follow the same rule: a null or empty value leaves the
            // bundle untouched.
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), kernelVersion);
        }
        Double temperature = this.temperature;
        if (temperature != null) {
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), temperature.doubleValue());
        }
        Long lastSync = this.lastSync;
        if (lastSync != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), lastSync.longValue());
        }
        Long count = this.count;
        if (count != null) {
            // The last put. With every field non-empty or non-null, one call writes 43 field
            // entries plus the Build.BRAND entry.
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), count.longValue());
        }
    }

    /**
     * Stores each argument directly, without null checks, trimming or validation. Empty strings
     * are kept here and only filtered out later by writeTo.
     */
    public DeviceSessionState(String keyMain, String secondaryKey, Long binding, String label, String tag, String category,
                              String group, String code, String region, String zone, String locale, String alias,
                              String hash, String signature, String token, String session, String channel, String note,
                              Double ratio, Long startedAt, Long endedAt, String street, String city, String county, String province,
                              String country, Long regionId, String district, Double weight, String host, String scheme,
                              String ipAddress, String userAgent, Double altitude, Long updatedAt, String brand, String buildId, String model,
                              String release, String kernelVersion, Double temperature, Long lastSync, Long count) {
        // Every instance passes this same fixed integer to the SavedState constructor; nothing in
        // this class reads it.
        super(84029813);
        // Assignments follow the parameter order, which is also the bit order used by the
        // mask-based constructor. Reordering parameters would shift which mask bit nulls which
        // field.
        this.keyMain = keyMain;
        this.secondaryKey = secondaryKey;
        this.binding = binding;
        this.label = label;
        this.tag = tag;
        this.category = category;
        this.group = group;
        this.code = code;
        this.region = region;
        this.zone = zone;
        this.locale = locale;
        this.alias = alias;
        this.hash = hash;
        this.signature = signature;
        this.token = token;
        this.session = session;
        this.channel = channel;
        this.note = note;
        this.ratio = ratio;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.street = street;
        this.city = city;
        this.county = county;
        this.province = province;
        this.country = country;
        this.regionId = regionId;
        this.district = district;
        this.weight = weight;
        this.host = host;
        this.scheme = scheme;
        this.ipAddress = ipAddress;
        this.userAgent = userAgent;
        this.altitude = altitude;
        this.updatedAt = updatedAt;
        this.brand = brand;
        this.buildId = buildId;
        this.model = model;
        this.release = release;
        this.kernelVersion = kernelVersion;
        this.temperature = temperature;
        this.lastSync = lastSync;
        // Nothing runs after the assignments, so construction has no side effects beyond the
        // superclass call and storing the 43 values.
        this.count = count;
    }
}
