/*
 * Converts between a JSON array string and a list of Item records. fromJson parses each array
 * element into a new Item and hands it to mergeItem, which updates any existing Item with the same
 * keyMain in place instead of appending a duplicate. toJson writes each Item's fields back as one
 * JSON object per element. All JSON keys and toString labels come from StringDecoder.
 */
package app.analytics.events;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.codec.codec.codec.StringDecoder;

public class ItemJsonCodec {
    // Warms up the string decoder when the class is loaded.
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{-64, -112});
    }

    /**
     * Mutable record whose identity, for equals and for merging, is keyMain alone.
     */
    public static class Item implements Serializable {
        /**
         * Stays -1 only until fromJson assigns it; optInt gives 0 when the key is missing.
         */
        public int keyMain = -1;
        public long startTime;
        public long endTime;
        public long binding;
        public int statusFlag;
        public int typeCode;
        public int retryCount;
        public long lastModified;

        @Override
        public boolean equals(Object o) {
            // Items with the same keyMain are equal whatever their other fields, so keyMain 5 with
            // endTime 10 equals keyMain 5 with endTime 20.
            if (o instanceof Item) {
                return ((Item) o).keyMain == keyMain;
            } else {
                // Any non-Item, including null, falls back to reference comparison and so never
                // matches.
                return super.equals(o);
            }
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{-70, -106})+ keyMain +
                    StringDecoder.decode(new byte[]{}, new byte[]{-49, 125})+ endTime +
                    StringDecoder.decode(new byte[]{}, new byte[]{111, 56})+ binding +
                    StringDecoder.decode(new byte[]{}, new byte[]{91, -91})+ statusFlag +
                    StringDecoder.decode(new byte[]{}, new byte[]{125, -72})+ startTime +
                    StringDecoder.decode(new byte[]{}, new byte[]{104, 127})+ typeCode +
                    StringDecoder.decode(new byte[]{}, new byte[]{86, -33})+ lastModified;
        }

        /**
         * Overwrites every field, retryCount included, so the target keeps its identity and list
         * position but takes all of the source's values; a null source leaves it unchanged.
         */
        public void copyFrom(Item item) {
            if (item == null)
                return;
            this.keyMain = item.keyMain;
            this.endTime = item.endTime;
            this.binding = item.binding;
            this.startTime = item.startTime;
            this.statusFlag = item.statusFlag;
            this.typeCode = item.typeCode;
            this.lastModified = item.lastModified;
            this.retryCount = item.retryCount;
        }

    }

    public static List<Item> fromJson(List<Item> items, String json) {
        // Null or empty input returns null rather than an empty list, and the passed list is not
        // touched.
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONArray array = new JSONArray(json);
            // A caller-supplied list is filled in place; a fresh list is made only when none is
            // given.
            if (items == null) items = new ArrayList<>();
            for (int i = 0; i < array.length(); ++i) {
                JSONObject obj = array.optJSONObject(i);
                Item item = new Item();
                // Each opt call yields 0 for a missing key instead of throwing.
                item.keyMain = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                item.startTime = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                item.statusFlag = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                item.endTime = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                item.binding = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                item.typeCode = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                item.lastModified = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                item.retryCount = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Repeated keys in one array collapse to a single entry and the last one wins, so
                // [{key 1, end 10}, {key 1, end 20}] leaves one Item with end 20.
                mergeItem(items, item);
            }
            return items;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Linear scan using Item.equals, so matching is by keyMain; items must not be null.
     */
    public static void mergeItem(List<Item> items, Item item) {
        int index = -1;
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).equals(item)) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            items.add(item);
        } else {
            items.get(index).copyFrom(item);
        }
    }

    public static String toJson(List<Item> items) {
        // The empty string returned here makes fromJson return null, so an empty list does not
        // round-trip to an empty list.
        if (items == null || items.size() == 0) {
            return "";
        }
        JSONArray array = new JSONArray();
        for (Item item : items) {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.keyMain);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.endTime);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.binding);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.statusFlag);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.lastModified);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.startTime);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.typeCode);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.retryCount);
                // The object is added only after all its puts succeed, so an item whose put fails
                // is dropped whole, never half-written.
                array.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

}
