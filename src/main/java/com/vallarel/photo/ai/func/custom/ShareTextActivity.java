/*
 * Reads the launching intent. When its action and MIME type match two decoded constants and it
 * carries a non-empty string extra, it forwards that string to UserVideoMultipleActivity or
 * UserVideoActivity, chosen by a RemoteConfig flag, and finishes. When any check fails, nothing is
 * started and the activity stays open.
 */
package com.vallarel.photo.ai.func.custom;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.ui.main.feature.config.RemoteConfig;
import app.util.codec.codec.codec.StringDecoder;
import app.ui.adapter.BaseAppActivity;

public final class ShareTextActivity extends BaseAppActivity {
    public ShareTextActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // A null intent gives a null action, which fails this comparison.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, StringDecoder.decode(new byte[0], new byte[]{99, 56}))) {
            Intent intent2 = getIntent();
            if (Intrinsics.areEqual(intent2 != null ? intent2.getType() : null, StringDecoder.decode(new byte[0], new byte[]{83, 115}))) {
                String stringExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
                // A missing extra becomes the empty string, so the length check rejects absent and
                // empty text alike.
                String str = stringExtra == null ? "" : stringExtra;
                if (str.length() > 0) {
                    // isMultipleEnabled picks the target screen; both targets receive the same
                    // extra key.
                    Intent intent3 = RemoteConfig.Companion.getInstance().isMultipleEnabled() ? new Intent(this, UserVideoMultipleActivity.class) : new Intent(this, UserVideoActivity.class);
                    intent3.putExtra(StringDecoder.decode(new byte[0], new byte[0]), str);
                    startActivity(intent3);
                    finish();
                }
            }
        }
    }
}
