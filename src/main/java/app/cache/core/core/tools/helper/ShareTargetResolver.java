/*
 * Lists the activities that match one intent and looks them up by package name. A double-checked
 * singleton holds the list. init fills it from the PackageManager, and filterByNames then picks
 * entries by package, so it returns nothing before init.
 */
package app.cache.core.core.tools.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.codec.codec.codec.StringDecoder;

public class ShareTargetResolver {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile ShareTargetResolver codeTwo;
    public ArrayList<ShareTarget> permissions = new ArrayList<>();
    public static ShareTargetResolver getInstance() {
        if (codeTwo == null) {
            synchronized (ShareTargetResolver.class) {
                if (codeTwo == null) {
                    codeTwo = new ShareTargetResolver();
                }
            }
        }
        return codeTwo;
    }
    public void init(Context context) {
        keyMain(context);
    }
    // Collects label, package and class name of every activity that resolves the intent.
    public final void keyMain(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent mainIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{-44, 122}), null);
        mainIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mainIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category; each call
        // appends to permissions without clearing it first.
        List<ResolveInfo> listParam = context.getPackageManager().queryIntentActivities(mainIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (int i = 0; i < listParam.size(); i++) {
            ShareTarget la = new ShareTarget();
            ResolveInfo codeInfoThree = listParam.get(i);
            la.setLabel(codeInfoThree.loadLabel(pm).toString());
            la.setPackageName(codeInfoThree.activityInfo.packageName);
            la.setClassName(codeInfoThree.activityInfo.name);
            la.setLabelRes(codeInfoThree.labelRes);
            permissions.add(la);
        }
    }
    /**
     * Output follows the order of the given names, then the order of the collected list; a name
     * with several activities adds each of them, and a repeated name adds them again.
     */
    public ArrayList<ShareTarget> filterByNames(List<String> permissions) {
        ArrayList<ShareTarget> codePerInfos = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            String name = permissions.get(i);
            for (int j = 0; j < this.permissions.size(); j++) {
                ShareTarget info = this.permissions.get(j);
                // The parameter shadows the field, so stored entries are read through
                // this.permissions.
                if (name.equals(info.getPackageName())) {
                    codePerInfos.add(info);
                }
            }
        }
        return codePerInfos;
    }
}
