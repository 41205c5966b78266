/*
 * Binds one layout to a holder with final references to its LinearLayout root and a single
 * TextView. Callers either inflate, which creates the view tree and then binds it, or call bind
 * directly on a view tree they already have; the holder never changes after construction.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class PicpikreleaseComPicturePicpikAigptCnAuctionhoistu20ActivityStreamlinehemisphereg6Binding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final TextView tvText;

   /**
    * Stores the two views as given with no checks; bind is the path that verifies the TextView
    * exists before calling this.
    */
   public PicpikreleaseComPicturePicpikAigptCnAuctionhoistu20ActivityStreamlinehemisphereg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
      this.rootView = rootView;
      this.tvText = tvText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static PicpikreleaseComPicturePicpikAigptCnAuctionhoistu20ActivityStreamlinehemisphereg6Binding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attaching, so the root gets no parent-derived layout
      // params.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static PicpikreleaseComPicturePicpikAigptCnAuctionhoistu20ActivityStreamlinehemisphereg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
   ) {
      View root = inflater.inflate(R.layout.ia, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static PicpikreleaseComPicturePicpikAigptCnAuctionhoistu20ActivityStreamlinehemisphereg6Binding bind(@NonNull View rootView) {
      TextView tvText = (TextView)rootView.findViewById(R.id.a97);
      // A null here means the layout has no view with this id, and the method throws rather than
      // return a partial holder.
      if (tvText == null) {
         String missingId = rootView.getResources().getResourceName(R.id.a97);
         throw new NullPointerException(StringDecoder.decrypt(new byte[0], new byte[]{-98, 63}).concat(missingId));
      } else {
         return new PicpikreleaseComPicturePicpikAigptCnAuctionhoistu20ActivityStreamlinehemisphereg6Binding((LinearLayout)rootView, tvText);
      }
   }
}
