/*
 * Groups the settings a network client is built with into three holders: Params and Metadata,
 * whose fields are final once constructed, and Flags, whose fields stay mutable. ClientConfig only
 * keeps references to the three holders, and those references are public, so any caller can
 * replace them after construction.
 */
package app.net.interceptor;

import android.content.Context;

import java.util.List;

import app.codec2.TelephonyUtils;

/**
 * configuration for network communication.
 */
public class ClientConfig {

  public Params params;

  public Metadata metadata;

  public Flags flags;

  public ClientConfig(
      final Params params,
      final Metadata metadata,
      final Flags flags) {
    this.params = params;
    this.metadata = metadata;
    this.flags = flags;
  }

  public static class Params {
    public final String id;
    public final String token;
    public final String host;
    public final String path;
    public final String origin;
    public final short format;
    public final byte minor;
    public final byte scheme;
    public final int major;
    public final int patch;
    public final boolean trusted;
    public final boolean debug;
    public final boolean secure;

    public Params(Context context, String id, String host, boolean trusted, byte scheme, byte minor, String token, String path, String origin,
        long timestamp, short format, int major, int patch, int minSdkVersion, String deviceName, boolean test, boolean debug, long bootTime,
        String osVersion, String label) {
      // TelephonyUtils.init() runs on every Params construction, before any field is assigned.
      TelephonyUtils.init();
      this.id = id;
      this.debug = debug;
      this.path = path;
      // The secure field takes the trusted argument, while the trusted field below takes the test
      // argument, so neither field holds the parameter of the same name.
      this.secure = trusted;
      this.scheme = scheme;
      this.minor = minor;
      this.token = token;
      this.origin = origin;
      this.format = format;
      this.major = major;
      this.patch = patch;
      this.host = host;
      this.trusted = test;
    }
  }

  public static class Metadata {
    public final String code;
    public final String signature;
    public final int length;
    public final String version;
    public final String context;
    public final String name;
    public final short typeCode;
    public final long timestamp;
    public final long updates;
    public final List<String> installs;
    public final String commit;
    public final String branch;
    public final String description;

    public Metadata(String code, String signature, String id, String extra, int length, String version, String context, String name,
        long timestamp, long updatedAt, short typeCode, List<String> installs, String commit, String branch, String description) {
      this.code = code;
      this.signature = signature;
      this.length = length;
      this.version = version;
      this.context = context;
      this.name = name;
      this.timestamp = timestamp;
      // The updates field holds the updatedAt argument.
      this.updates = updatedAt;
      this.typeCode = typeCode;
      // The list is stored by reference rather than copied, so later changes the caller makes to
      // it show through installs.
      this.installs = installs;
      this.commit = commit;
      this.branch = branch;
      this.description = description;
    }
  }

  public static class Flags {
    public boolean secure;
    public boolean debug;
    public int level;

    public Flags(String environment, boolean developer, boolean trusted, int signature) {
      // Each Flags field comes from a differently named argument: debug from developer, secure
      // from trusted, and level from the int signature.
      this.debug = developer;
      this.secure = trusted;
      this.level = signature;
    }
  }
}
