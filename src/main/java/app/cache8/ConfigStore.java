/*
 * Holds an immutable set of eleven integer and boolean readings, mapped to JSON keys through
 * Gson's SerializedName and Serializable so it can be passed between components. The full
 * constructor sets every field. The masked constructor swaps chosen arguments for zero or false
 * before delegating to the full one, and the no-argument constructor uses that path with every bit
 * set. equals, hashCode and toString all cover the same eleven fields, so two instances with equal
 * readings act as equal keys in hash-based collections.
 */
package app.cache8;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;

public final class ConfigStore implements Serializable {

    @SerializedName("age")
    public final int age;

    @SerializedName("beauty")
    public final int beauty;

    @SerializedName("expression")
    public final int expression;

    @SerializedName("eyeOpen")
    public final boolean eyeOpen;

    @SerializedName("gender")
    public final int gender;

    @SerializedName("glass")
    public final boolean glass;

    @SerializedName("hat")
    public final boolean hat;

    @SerializedName("mask")
    public final boolean mask;

    @SerializedName("pitch")
    public final int pitch;

    @SerializedName("roll")
    public final int roll;

    @SerializedName("yaw")
    public final int yaw;

    /**
     * Stores each argument as given with no range checks, so negative or out-of-scale values are
     * kept unchanged.
     */
    public ConfigStore(int age, int beauty, int expression, boolean eyeOpen, int gender, boolean glass, boolean hat, boolean mask, int pitch, int roll, int yaw) {
        this.age = age;
        this.beauty = beauty;
        this.expression = expression;
        this.eyeOpen = eyeOpen;
        this.gender = gender;
        this.glass = glass;
        this.hat = hat;
        this.mask = mask;
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    /**
     * Splits gender into two buckets at 50: a value of 50 or above gives 0, and 49 or below gives
     * 1, so 72 gives 0 and 10 gives 1.
     */
    public final int getGenderIndex() {
        return this.gender > 49 ? 0 : 1;
    }

    public final int getAge() {
        return this.age;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public ConfigStore(int age, int beauty, int expression, boolean eyeOpen, int gender, boolean glass, boolean hat, boolean mask, int pitch, int roll, int yaw, int defaultsMask, DefaultConstructorMarker marker) {
        // Each bit of defaultsMask (1, 2, 4 up to 1024) matches one argument in declaration order,
        // and every default is 0 or false; a mask of 5 (1 + 4) zeroes age and expression and keeps
        // the other nine arguments. The test for mask (bit 128) is written with == 0 but chooses
        // the same way as the others.
        this((defaultsMask & 1) != 0 ? 0 : age, (defaultsMask & 2) != 0 ? 0 : beauty, (defaultsMask & 4) != 0 ? 0 : expression, (defaultsMask & 8) != 0 ? false : eyeOpen, (defaultsMask & 16) != 0 ? 0 : gender, (defaultsMask & 32) != 0 ? false : glass, (defaultsMask & 64) != 0 ? false : hat, (defaultsMask & 128) == 0 ? mask : false, (defaultsMask & 256) != 0 ? 0 : pitch, (defaultsMask & 512) != 0 ? 0 : roll, (defaultsMask & 1024) != 0 ? 0 : yaw);
    }

    public ConfigStore() {
        // 2047 is all eleven low bits set (2^11 − 1), so every argument given here is replaced and
        // the instance holds all zeros and false; the marker can be null because the delegate
        // never reads it.
        this(0, 0, 0, false, 0, false, false, false, 0, 0, 0, 2047, null);
    }

    /**
     * Compares the fields one by one and returns at the first difference; null or an object of
     * another class fails the instanceof check and gives false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigStore)) {
            return false;
        }
        ConfigStore that = (ConfigStore) other;
        if (this.age != that.age) {
            return false;
        }
        if (this.beauty != that.beauty) {
            return false;
        }
        if (this.expression != that.expression) {
            return false;
        }
        if (this.eyeOpen != that.eyeOpen) {
            return false;
        }
        if (this.gender != that.gender) {
            return false;
        }
        if (this.glass != that.glass) {
            return false;
        }
        if (this.hat != that.hat) {
            return false;
        }
        if (this.mask != that.mask) {
            return false;
        }
        if (this.pitch != that.pitch) {
            return false;
        }
        if (this.roll != that.roll) {
            return false;
        }
        return this.yaw == that.yaw;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting true as 1 and false as 0,
     * so equal instances always hash alike; int overflow wraps silently, and an all-default
     * instance hashes to 0.
     */
    public int hashCode() {
        int hash = ((((this.age * 31) + this.beauty) * 31) + this.expression) * 31;
        int eyeOpenBit = this.eyeOpen ? 1 : 0;
        int result = (((hash + eyeOpenBit) * 31) + this.gender) * 31;
        int glassBit = this.glass ? 1 : 0;
        int result2 = (result + glassBit) * 31;
        int hatBit = this.hat ? 1 : 0;
        int result3 = (result2 + hatBit) * 31;
        int maskBit = this.mask ? 1 : 0;
        return ((((((result3 + maskBit) * 31) + this.pitch) * 31) + this.roll) * 31) + this.yaw;
    }

    /**
     * Joins each field value, in declaration order, after a label produced by StringDecoder, and
     * closes with a parenthesis.
     */
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{99, -9}) + this.age + StringDecoder.decode(new byte[]{}, new byte[]{-95, -104}) + this.beauty + StringDecoder.decode(new byte[]{}, new byte[]{-107, -97}) + this.expression + StringDecoder.decode(new byte[]{}, new byte[]{121, -82}) + this.eyeOpen + StringDecoder.decode(new byte[]{}, new byte[]{-40, -98}) + this.gender + StringDecoder.decode(new byte[]{}, new byte[]{49, 118}) + this.glass + StringDecoder.decode(new byte[]{}, new byte[]{-66, -56}) + this.hat + StringDecoder.decode(new byte[]{}, new byte[]{-20, 119}) + this.mask + StringDecoder.decode(new byte[]{}, new byte[]{-120, 117}) + this.pitch + StringDecoder.decode(new byte[]{}, new byte[]{37, 34}) + this.roll + StringDecoder.decode(new byte[]{}, new byte[]{-22, 94}) + this.yaw + ")";
    }
}
