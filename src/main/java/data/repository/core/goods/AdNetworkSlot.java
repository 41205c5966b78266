/*
 * Serves ad slot settings from one shared object, keeping cached goods, a JSON array, a binding
 * string and a fallback value in static fields. Both list loaders read the same bundled asset
 * through readFile, which opens it with AssetLoader and turns it into text with readStream. When
 * the asset is missing, unreadable or empty, the loaders parse a built-in default instead. Parse
 * failures become an empty list rather than an exception. Expiry is judged from a per-identifier
 * integer in preferences. resolveBinding fills cachedValue from the lazily built EquityProcessor
 * only while cachedValue is empty.
 */
package data.repository.core.goods;

import android.content.Context;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.args.bundle.WxLog;
import data.repository.core.lookup.BarrageParser;
import app.profit.lookup.EquityProcessor;
import app.codec.hash.PrefsHelper;
import app.util.codec.codec.codec.StringDecoder;
import util.assets.core.AssetLoader;
import app.cache.init.AppUtils;

public final class AdNetworkSlot implements AdSlotConfig {

    /**
     * Single instance; readFile reaches readStream through it.
     */
    public static final AdNetworkSlot INSTANCE = new AdNetworkSlot();

    public static final String LOG_TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{57, 27}
    );

    public static final String SLOT_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{0, 122}
    );

    public static final String PRIMARY_PREFIX = StringDecoder.decode(
            new byte[]{},
            new byte[]{-83, -14}
    );

    public static final String CONFIG_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{-103, -125}
    );

    public static final String DEFAULT_VALUE = StringDecoder.decode(
            new byte[]{},
            new byte[]{29, 7}
    );

    // Cached values
    public static List<VipGoods> cachedGoods;
    public static JSONArray cachedArray;
    /**
     * Starts empty, which resolveBinding treats as unset.
     */
    public static String cachedValue = "";
    public static String binding = "";

    // Lazy processor instance
    public static final Lazy<EquityProcessor> lazy = LazyKt.lazy(AdNetworkSlot$1.INSTANCE);

    // Stream operations
    public final String readStream(InputStream stream) throws IOException {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        WxLog.info(prefix, LOG_TAG);

        StringBuilder payloadBuilder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

        // Reads only while the reader reports data is ready. readLine strips line breaks and the
        // lines are appended with no separator, so "a\nb" yields "ab".
        while (reader.ready()) {
            payloadBuilder.append(reader.readLine());
        }

        String result = payloadBuilder.toString();
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullExpressionValue(result, suffix);
        return result;
    }

    @Override
    public void setArray(JSONArray value) {
        String hint = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(value, hint);
        cachedArray = value;
    }

    @Override
    public boolean isExpired(String identifier) {
        String idHint = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(identifier, idHint);

        Context appContext = AppUtils.getContext();
        // The preference key is PRIMARY_PREFIX followed by the identifier, so each identifier has
        // its own counter.
        String prefKey = PRIMARY_PREFIX + identifier;

        // A missing entry reads as 2, so an identifier never stored is not expired. A stored 0 or
        // any negative value makes it expired.
        int status = PrefsHelper.getInt(SLOT_KEY, appContext, prefKey, 2);
        return status <= 0;
    }

    @Override
    public List<BarrageAndComment> loadPrimary() {
        String rawContent = readFile(CONFIG_KEY);
        // A null result from readFile or an empty text both fall back to DEFAULT_VALUE, so the
        // parser always receives input.
        String doubleTap = (rawContent == null || rawContent.length() == 0)
                ? DEFAULT_VALUE
                : rawContent;

        try {
            String contentHint = StringDecoder.decode(new byte[]{}, new byte[]{-30, -57});
            // Any exception from parsing is caught below and yields an empty list, so callers
            // never see a parse failure.
            return BarrageParser.INSTANCE.parse(contentHint, doubleTap);
        } catch (Exception exception) {
            String errorPrefix = StringDecoder.decode(new byte[]{}, new byte[]{56, 33});
            exception.printStackTrace();
            WxLog.warn(errorPrefix + Unit.INSTANCE, LOG_TAG);
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Clears only the goods and array caches. binding and cachedValue keep their values.
     */
    public void reset() {
        cachedGoods = null;
        cachedArray = null;
    }

    @Override
    public void setBinding(String value) {
        String hint = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(value, hint);
        binding = value;
    }

    @Override
    public List<BarrageAndComment> loadSecondary() {
        // Reads the same CONFIG_KEY asset as loadPrimary. Only the decoded tag passed to the
        // parser and the error prefix differ.
        String rawContent = readFile(CONFIG_KEY);
        String doubleTap = (rawContent == null || rawContent.length() == 0)
                ? DEFAULT_VALUE
                : rawContent;

        try {
            String contentHint = StringDecoder.decode(new byte[]{}, new byte[]{-27, -60});
            return BarrageParser.INSTANCE.parse(contentHint, doubleTap);
        } catch (Exception exception) {
            String errorPrefix = StringDecoder.decode(new byte[]{}, new byte[]{-115, -2});
            exception.printStackTrace();
            WxLog.warn(errorPrefix + Unit.INSTANCE, LOG_TAG);
            return CollectionsKt.emptyList();
        }
    }

    public final String readFile(String path) {
        try {
            String pathHint = StringDecoder.decode(new byte[]{}, new byte[]{});
            WxLog.info(pathHint, LOG_TAG);

            AssetLoader assetManager = AssetLoader.INSTANCE;
            InputStream inputStream = assetManager.open(path);
            String result = null;

            // If the asset cannot be opened, result stays null, which the loaders map to
            // DEFAULT_VALUE.
            if (inputStream != null) {
                try {
                    // Read errors are logged and swallowed, leaving result null. The finally block
                    // closes the stream whether or not reading succeeded.
                    result = INSTANCE.readStream(inputStream);
                } catch (Exception exception) {
                    String errorPrefix = StringDecoder.decode(new byte[]{}, new byte[]{-53, -128});
                    exception.printStackTrace();
                    WxLog.warn(errorPrefix + Unit.INSTANCE, LOG_TAG);
                } finally {
                    inputStream.close();
                }
            }

            // Null means the asset was absent or could not be read.
            return result;
        } catch (Throwable throwable) {
            // Failures from close() are passed on unchecked
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public JSONArray getArray() {
        return cachedArray;
    }

    @Override
    public void setGroups(List<VipGoodsGroup> value) {
        String hint = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(value, hint);
    }

    @Override
    public String getBinding() {
        return binding;
    }

    @Override
    public void setGoods(List<VipGoods> value) {
        String hint = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(value, hint);
        cachedGoods = value;
    }

    public void setCachedValue(String setting) {
        String hint = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(setting, hint);
        cachedValue = setting;
    }

    public final EquityProcessor getProcessor() {
        // The first call creates the processor via AdNetworkSlot$1, and later calls return that
        // same instance.
        return lazy.getValue();
    }

    public List<VipGoods> getGoods() {
        return cachedGoods;
    }

    public String resolveBinding() {
        // The processor is built on the first call and its default is fetched every time, even
        // when cachedValue is already set.
        String mappedValue = getProcessor().getDefaultValue();

        String warnPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        WxLog.debugOptional(warnPrefix + cachedValue, null, 2, null);

        // Only an empty value is replaced, so a value already set through setCachedValue is kept
        // over the processor default.
        if (cachedValue.length() == 0) {
            cachedValue = mappedValue;
        }
        return cachedValue;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
