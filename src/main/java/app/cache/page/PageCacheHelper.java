package app.cache.page;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.page2.WeightedText;
import app.cache.core.page.model.WeightedTextValidator;
import app.util.codec.codec.codec.StringDecoder;

public final class PageCacheHelper {
  public static final JsonCodec INSTANCE;

  static {
    // Decoded once at class load; the results are not kept.
    StringDecoder.decode(new byte[]{}, new byte[]{-112, -115});
    StringDecoder.decode(new byte[]{}, new byte[]{-37, 94});
    StringDecoder.decode(new byte[]{}, new byte[]{101, 7});
    StringDecoder.decode(new byte[]{}, new byte[]{-10, 89});
    StringDecoder.decode(new byte[]{}, new byte[]{-34, 72});
    StringDecoder.decode(new byte[]{}, new byte[]{-118, 13});
    StringDecoder.decode(new byte[]{}, new byte[]{-67, -57});
    StringDecoder.decode(new byte[]{}, new byte[]{93, -16});
    StringDecoder.decode(new byte[]{}, new byte[]{119, 79});
    StringDecoder.decode(new byte[]{}, new byte[]{0, -84});
    INSTANCE = new JsonCodec();
  }

  public static final class JsonCodec {
    public JsonCodec() {}

    /**
     * Builds a JSON object from the given fields.
     */
    public final String toJson(String key, String value, long timestamp, int pageCount, int ttl) 
        throws JSONException {
      JSONObject root = new JSONObject();
      root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
      root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
      root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
      root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageCount);
      root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ttl);
      String jsonString = root.toString();
      return jsonString;
    }

    /**
     * Parses a JSON string into a Credentials; returns null on any failure.
     */
    public final Credentials parse(String jsonString) {
      try {
        JSONObject root = new JSONObject(jsonString);
        String key = root.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = root.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        long timestamp = root.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int pageCount = root.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int ttl = root.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return new Credentials(key, value, timestamp, pageCount, ttl);
      } catch (Exception e) {
        return null;
      }
    }

    /**
     * Sets one field of the given JSON object to an empty string.
     */
    public final String normalize(String jsonString) throws JSONException {
      JSONObject root = new JSONObject(jsonString);
      root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      String returning = root.toString();
      return returning;
    }

    public final String encodePages(List<WeightedText> pages) throws JSONException {
      if (pages == null) return "";
      JSONObject root = new JSONObject();
      JSONArray pagesArray = new JSONArray();
      
      for (WeightedText page : pages) {
        String title = page.getText();
        float weight = page.getWeight();
        JSONObject pageObject = new JSONObject();
        pageObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        pageObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(weight));
        pagesArray.put(pageObject);
      }
      
      String pagesJson = pagesArray.toString();
      root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pagesJson);
      String result = root.toString();
      return result;
    }

    public final PageList decodePages(String jsonString) throws JSONException {
      if (TextUtils.isEmpty(jsonString)) {
        return new PageList(new ArrayList());
      }
      JSONObject root = new JSONObject(jsonString);
      String pagesJson = root.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      JSONArray pagesArray = new JSONArray(pagesJson);
      List<WeightedText> pages = new ArrayList();
      
      int length = pagesArray.length();
      for (int i = 0; i < length; i++) {
        Object obj = pagesArray.get(i);
        JSONObject pageObject = (JSONObject) obj;
        String title = pageObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String weightStr = pageObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        float weight = Float.parseFloat(weightStr);
        pages.add(new WeightedText(title, weight));
      }
      
      return new PageList(pages);
    }

    public final String getKey(String jsonString) {
      Credentials page = parse(jsonString);
      return page != null ? page.getFirst() : null;
    }

    /**
     * True when the name equals one of two known values (ignoring case)
     * or the lower-cased text contains a known fragment.
     */
    public final boolean matchesKnownValues(String name, String text) {
      boolean nameMatches = false;
      if (!TextUtils.isEmpty(name)) {
        String lowerName = name.toLowerCase();
        nameMatches = TextUtils.equals(lowerName, StringDecoder.decode(new byte[]{}, new byte[]{31, -22}).toLowerCase())
            || TextUtils.equals(lowerName, StringDecoder.decode(new byte[]{}, new byte[]{8, -50}).toLowerCase());
      }
      boolean textMatches = false;
      if (!TextUtils.isEmpty(text)) {
        textMatches = text.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return nameMatches || textMatches;
    }

    public final int getPageCount(String jsonString) {
      Credentials page = parse(jsonString);
      return page != null ? page.getType() : -1;
    }

    public final boolean isValid(String jsonString, List<? extends WeightedText> pages) {
      return new WeightedTextValidator().validate(jsonString, (List)pages);
    }

    /**
     * Formats a duration given in milliseconds, rounded up to whole seconds.
     */
    public final String formatDuration(long milliseconds) {
      long totalSeconds = (long) Math.ceil((float)milliseconds * 1.0F / 1000);
      StringBuilder timeBuilder = new StringBuilder();
      
      int seconds = (int)(totalSeconds % 60);
      String secondsText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), java.util.Arrays.copyOf(new Object[]{Integer.valueOf(seconds)}, 1));
      timeBuilder.append(secondsText);
      
      long minutes = totalSeconds / 60;
      
      String minutesText;
      int minutesPart = (int)(minutes % 60);
      if (minutesPart != 0) {
        minutesText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), java.util.Arrays.copyOf(new Object[]{Integer.valueOf(minutesPart)}, 1));
      } else if (minutes > 59) {
        minutesText = StringDecoder.decode(new byte[]{'\'', -86}, new byte[]{23, -102});
      } else {
        minutesText = StringDecoder.decode(new byte[]{-43}, new byte[]{-27, -98});
      }
      
      timeBuilder.insert(0, minutesText);
      
      long hoursFilteredZZZ = minutes / 60;
      if (hoursFilteredZZZ != 0L) {
        timeBuilder.insert(0, hoursFilteredZZZ + ":");
      }
      
      String result = timeBuilder.toString();
      return result;
    }
  }
}
