/*
 * Defines SdkConfig variants: three stateless singletons (EmptyConfig, DefaultConfig, UnsetConfig)
 * and two value types, ResourceKey and TypedKey, each pairing an int id with a non-null String
 * label. The value types compare by id and label, hash those same two fields with a multiplier of
 * 31, and build their text from decoded prefixes around the fields.
 */
package app.init;

import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

public interface SdkConfig {

  /**
   * An empty config.
   */
  final class EmptyConfig implements SdkConfig {
    public static final EmptyConfig INSTANCE = new EmptyConfig();
  }

  /**
   * A default config.
   */
  final class DefaultConfig implements SdkConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();
  }

  final class ResourceKey implements SdkConfig {
    public final int id;
    public final String label;

    public ResourceKey(int id, String label) {
      // checkNotNullParameter throws when label is null, so label is never null after
      // construction; hashCode relies on this when it calls label.hashCode() without a check.
      Intrinsics.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.id = id;
      this.label = label;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // The instanceof test means a ResourceKey never equals a TypedKey, even when both hold the
      // same id and label.
      if (!(o instanceof ResourceKey)) {
        return false;
      }

      ResourceKey that = (ResourceKey) o;
      if (this.id != that.id) {
        return false;
      }
      if (!Intrinsics.areEqual(this.label, that.label)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      // Only id and label feed the hash, so keys that are equal also hash equally; for example, id
      // 2 and a label hashing to 5 give (0*31+2)*31+5 = 67.
      result = result * 31 + id;
      result = result * 31 + label.hashCode();
      return result;
    }

    @Override
    public String toString() {
      // Decoded text goes before the id and between id and label, and a literal ")" closes the
      // result.
      return StringDecoder.decode(new byte[]{}, new byte[]{-7, 61}) + id +
              StringDecoder.decode(new byte[]{}, new byte[]{-17, -50}) + label + ")";
    }
  }

  final class UnsetConfig implements SdkConfig {
    public static final UnsetConfig INSTANCE = new UnsetConfig();
  }

  final class TypedKey implements SdkConfig {
    public final int id;
    public final String label;

    public TypedKey(int id, String label) {
      Intrinsics.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.id = id;
      this.label = label;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof TypedKey)) {
        return false;
      }

      TypedKey that = (TypedKey) o;
      if (id != that.id) {
        return false;
      }
      if (!Intrinsics.areEqual(label, that.label)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      // This uses the same formula as ResourceKey, so a TypedKey and a ResourceKey with the same
      // fields share a hash even though they never compare equal.
      result = result * 31 + this.id;
      result = result * 31 + label.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return StringDecoder.decode(new byte[]{}, new byte[]{-121, 47}) + id +
              StringDecoder.decode(new byte[]{}, new byte[]{121, 50}) + label + ")";
    }
  }
}
