/*
 * Collects optional request values in public nullable fields and turns them into an Android Bundle
 * of extras through toBundle, overriding getCode, getKey and toBundle from ReportFactory. Callers
 * fill the fields directly or through the two chaining setters, then call toBundle; each entry's
 * key comes from StringDecoder.decode.
 */
package app.args.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.codec.codec.codec.StringDecoder;

public class RequestParams extends ReportFactory {

    @Nullable
    public String noteText;

    @Nullable
    public String title;

    @Nullable
    public String extraText;

    @Nullable
    public String keyMain;

    @Nullable
    public String labelText;

    @Nullable
    public String detailText;

    @Nullable
    public String primaryText;

    @Nullable
    public String secondaryText;

    @Nullable
    public Double numericValue;


    @Override
    public int getCode() {
        // The same constant comes back on every call, whatever the fields hold.
        return 84024437;
    }

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{56, -22});
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        final Bundle extras = new Bundle();
        // The number is written whenever it is set, so 0.0 is still added; only null leaves it
        // out.
        if (numericValue != null) {
            extras.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), numericValue);
        }
        // Each string is skipped when null or empty, so primaryText = "" adds nothing and a reader
        // sees the key as absent rather than blank.
        if (primaryText != null && !primaryText.isEmpty()) {
            extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryText);
        }
        if (secondaryText != null && !secondaryText.isEmpty()) {
            extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryText);
        }
        if (labelText != null && !labelText.isEmpty()) {
            extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), labelText);
        }
        if (detailText != null && !detailText.isEmpty()) {
            extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), detailText);
        }
        if (title != null && !title.isEmpty()) {
            extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }
        if (keyMain != null && !keyMain.isEmpty()) {
            extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), keyMain);
        }
        if (extraText != null && !extraText.isEmpty()) {
            extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extraText);
        }
        if (noteText != null && !noteText.isEmpty()) {
            extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), noteText);
        }
        // A new Bundle is built on each call; with every field unset it comes back empty.
        return extras;
    }

    /**
     * Returning this lets calls chain, as in new
     * RequestParams().setTitle(t).setKeyMain(k).toBundle().
     */
    public RequestParams setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public RequestParams setKeyMain(@Nullable String keyMain) {
        this.keyMain = keyMain;
        return this;
    }
}
