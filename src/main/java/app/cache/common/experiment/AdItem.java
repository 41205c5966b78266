/*
 * Decides whether this device falls into an A/B experiment range. The device id is hashed with
 * CRC32 into a bucket from 1 to total, which is cached per total. The device is in the experiment
 * when its bucket lies between experimentNumber and percent.
 */
package app.cache.common.experiment;

import android.content.Context;

import androidx.annotation.IntRange;

import app.cache.init.AppUtils;

import app.util.codec.codec.codec.StringDecoder;

import java.util.HashMap;
import java.util.zip.CRC32;

/**
 * AB实验工具类
 */
public class AdItem {

    /**
     * Buckets keyed by total as a string, shared by all calls and kept for the process lifetime.
     */
    public static HashMap<String,Integer> bucketCache = new HashMap<>(4);

    /**
     * 判断是否在实验中
     * @param context 上下文
     * @param percent [0,100]
     * @return 是否在实验中
     */
    public static boolean isInBucket(Context context, @IntRange(from = 0, to = 100) int percent) {
        return isInBucketRange(context, 0, percent, 100);
    }

    /**
     * 判断是否在实验中
     * @param context 上下文
     * @param experimentNumber 桶ID
     * @param percent [0,100] [experimentNumber,percent]
     * @param total 流量总桶数
     * @return 是否在实验中
     */
    public static boolean isInBucketRange(Context context, int experimentNumber, int percent, int total) {
        // Percent is clamped to 0..100 before validation, but it can still exceed a smaller total
        // and throw.
        if (percent < 0) {
            percent = 0;
        } else if (percent > 100) {
            percent = 100;
        }
        if (total <= 0 || experimentNumber < 0 || percent < 0 ||
            experimentNumber > total || percent > total || experimentNumber > percent) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-105, 26}) + total
                + StringDecoder.decode(new byte[]{}, new byte[]{8, 16}) + experimentNumber
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + percent);
        }
        // Zero percent admits no device and skips hashing.
        if (percent == 0) {
            return false;
        }
        Integer bucket;
        String key = "" + total;
        bucket = bucketCache.get(key);
        if (bucket == null) {
            CRC32 crc = new CRC32();
            crc.update(AppUtils.getDeviceId().getBytes());
            // CRC32 gives a non-negative value, so modulo yields 0..total-1 and +1 shifts it to
            // 1..total; crc 250 with total 100 gives bucket 51.
            bucket = (int) (crc.getValue() % total) + 1;
            bucketCache.put(key, bucket);
        }
        // Bucket 51 is out for range 0..50 but in for 0..51; since buckets start at 1,
        // experimentNumber 0 and 1 behave alike.
        return bucket > 0 && bucket >= experimentNumber && bucket <= percent;
    }
}
