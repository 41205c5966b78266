/*
 * Banner entry read by Gson (type, url, title and classify id) that the XBanner widget shows
 * through BaseBannerInfo. The banner-facing getters turn a null title or url into an empty string,
 * while the plain getters return the raw field, null included. Equality and hash cover all four
 * fields.
 */
package app.cache.model.model2;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;

public final class BannerItem implements BaseBannerInfo {
   /**
    * Each SerializedName gives the JSON key Gson maps onto the final field.
    */
   @SerializedName(
      value = "type"
   )
   public final String type;
   @SerializedName(
      value = "url"
   )
   public final String url;
   @SerializedName(
      value = "title"
   )
   public final String title;
   @SerializedName(
      value = "classifyId"
   )
   public final int classifyId;

   public BannerItem(String type, String url, String title, int classifyId) {
      this.type = type;
      this.url = url;
      this.title = title;
      this.classifyId = classifyId;
   }

   public final String getType() {
      return this.type;
   }

   /**
    * A null title becomes "" so the banner never gets null text.
    */
   @Override
   public String getXBannerTitle() {
      String title = this.title;
      if (title == null) {
         title = "";
      }

      return title;
   }

   /**
    * The interface returns Object, but here it is always a String, with "" for a null url.
    */
   @Override
   public Object getXBannerUrl() {
      String url = this.url;
      if (url == null) {
         url = "";
      }

      return url;
   }

   public final int getClassifyId() {
      return this.classifyId;
   }

   public final String getUrl() {
      return this.url;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Field-by-field comparison; Intrinsics.areEqual treats two nulls as equal.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BannerItem)) {
         return false;
      } else {
         BannerItem other = (BannerItem)o;
         if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else {
            return this.classifyId == other.classifyId;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the same four fields with multiplier 31; Objects.hashCode gives 0 for a null url or
      // title.
      return ((this.type.hashCode() * 31 + Objects.hashCode(this.url)) * 31 + Objects.hashCode(this.title)) * 31 + this.classifyId;
   }

   @Override
   public String toString() {
      // Joins decoded field labels with the values and closes with ")".
      return StringDecoder.decode(new byte[0], new byte[]{-50, 25}) 
      + this.type 
      + StringDecoder.decode(new byte[0], new byte[]{59, -63}) 
      + this.url 
      + StringDecoder.decode(new byte[0], new byte[]{-82, -41}) 
      + this.title 
      + StringDecoder.decode(new byte[0], new byte[]{52, 65}) 
      + this.classifyId 
      + ")";
   }
}
