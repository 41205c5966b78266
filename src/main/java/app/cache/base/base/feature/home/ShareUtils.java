/*
 * Starts activities that share a piece of text. shareText builds an implicit intent, puts the text
 * under three extra keys and opens it through a chooser. launchComponent first logs its arguments,
 * then sends the same kind of intent straight to one ShareTarget's component. Both set
 * FLAG_ACTIVITY_NEW_TASK so that a context other than an Activity can start them.
 */
package app.cache.base.base.feature.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.cache.core.core.tools.helper.ShareTarget;

import app.util.codec.codec.codec.StringDecoder;

public class ShareUtils {
    public static void shareText(Context context, @Nullable String text) {
        Intent share = new Intent();
        share.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        share.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        share.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        share.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        share.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser makes the user pick the receiving app rather than going to a remembered
        // default.
        context.startActivity(Intent.createChooser(share, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static void launchComponent(Context context, @Nullable ShareTarget component, @Nullable String text) {
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + component + StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
        // Nothing starts without a target or with null or empty text; shareText has no such check.
        if (component == null || TextUtils.isEmpty(text)) {
            return;
        }
        Intent share = new Intent();
        // An explicit component sends the intent to exactly that class; the package set below
        // comes from the same ShareTarget.
        share.setComponent(new ComponentName(component.getPackageName(), component.getClassName()));
        String packageName = component.getPackageName();
        share.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        share.setPackage(packageName);
        share.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        share.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        share.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        share.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        share.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no chooser, startActivity throws ActivityNotFoundException if that component cannot
        // be found.
        context.startActivity(share);
    }
}
