/*
 * Keeps a fixed-size array of prebuilt LpWebView instances, each built on a MutableContextWrapper
 * so a pooled view can be rebound to whichever context requests it. One process-wide helper is
 * created lazily and reached through Companion.getInstance. init sizes the array and fill
 * populates every slot. obtain initializes on first use, then under the lock hands out the first
 * filled slot or builds a new view. recycle resets a returned view, points its wrapper back at the
 * application context, and places a freshly built view in the first empty slot.
 */
package app.web.cache.pool;

import android.content.Context;
import android.content.MutableContextWrapper;

import app.util.codec.codec.codec.StringDecoder;
import app.args.bundle.WxLog;

import com.brilaria.lazyprofit.web.LpWebView;

import app.web.cache.ChromeClient;
import app.web.cache.InterceptingWebViewClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper {

    public static final Companion companion = new Companion(null);
    /**
     * SYNCHRONIZED mode means concurrent first calls still produce a single helper.
     */
    public static final Lazy<DialogHelper> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DialogHelper$1.INSTANCE);
    // Log tag
    public static final String binding = StringDecoder.decode(new byte[]{}, new byte[]{73, -79});
    // Lock guarding the pool slots
    public final byte[] codeTwo;
    // Number of pool slots
    public int keyMain;
    public LpWebView[] pool;

    public DialogHelper() {
        this.codeTwo = new byte[0];
        // Default slot count is the processor count capped at 3, so 8 cores give 3 slots and 2
        // cores give 2.
        this.keyMain = Math.min(Runtime.getRuntime().availableProcessors(), 3);
    }

    public DialogHelper(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy<DialogHelper> getInstanceLazy() {
        return instance;
    }

    // Bit 2 of mask means: keep the current pool size
    public static void initDefault(DialogHelper helper, Context context, int size, int mask, Object marker) {
        // obtain passes size 0 with mask 2, so the 0 is replaced by the current keyMain.
        if ((mask & 2) != 0) {
            size = helper.keyMain;
        }

        helper.init(context, size);
    }

    public final void fill(Context context) {
        int size = this.keyMain;

        // Every slot gets its own wrapper around the same context and any existing entry is
        // overwritten; pool must already be allocated, which init does first.
        for(int i = 0; i < size; ++i) {
            LpWebView[] views = pool;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            views[i] = this.createView(new MutableContextWrapper(context));
        }
    }

    // Takes a pooled view (or creates one if none is left) and binds it to the given context
    public final LpWebView obtain(Context context) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first call allocates and fills the pool at the default size before any slot is read.
        if (pool == null) {
            initDefault(this, context, 0, 2, (Object)null);
        }

        synchronized(codeTwo) {
            final byte[] emptyBytes=new byte[]{};
            LpWebView webView = null;

            // The scan stops at the first filled slot, and nulling that slot keeps the same view
            // from being handed out twice.
            for(int i = 0; i < keyMain; ++i) {
                LpWebView[] pool = this.pool;
                if (pool == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(emptyBytes,new byte[]{}));
                    throw null;
                }
                webView = pool[i];
                if (webView != null) {
                    pool = this.pool;
                    if (pool == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(emptyBytes,new byte[]{}));
                        throw null;
                    }
                    pool[i] = null;
                    WxLog.warn(StringDecoder.decode(emptyBytes,new byte[]{}), binding);
                    break;
                }
            }

            // When every slot is empty, the view is built on demand and is not stored in the pool.
            if (webView == null) {
                webView = this.createView(new MutableContextWrapper(context));
                WxLog.warn(StringDecoder.decode(emptyBytes,new byte[]{}), binding);
            }

            // Views from createView here wrap the caller's context, so the caller becomes the base
            // context the view sees.
            if (webView.getContext() instanceof MutableContextWrapper) {
                Context viewContext = webView.getContext();
                        Intrinsics.checkNotNull(
                        viewContext,
                        StringDecoder.decode(emptyBytes,new byte[]{-48,65})
                );

                ((MutableContextWrapper)viewContext).setBaseContext(context);
            }

            return webView;
        }
    }

    public final void init(Context context, int size) {
        Intrinsics
                .checkParameterIsNotNull(
                        context,
                        StringDecoder.decode(new byte[]{},new byte[]{})
                );
        // Replaces both the size and the array, so views held in an earlier array are dropped from
        // the pool.
        this.keyMain = size;
        WxLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.keyMain, binding);
        this.pool = new LpWebView[this.keyMain];
        this.fill(context);
    }

    public final LpWebView createView(Context context) {
        LpWebView webView = new LpWebView(context,null, 2, null);
        // Each view gets its own chrome client and intercepting client instances.
        webView.setWebChromeClient(new ChromeClient(null));
        webView.setWebViewClient(new InterceptingWebViewClient(null));
        return webView;
    }

    // Resets the view and puts a fresh view into the first empty slot
    public final void recycle(LpWebView view) {
        Intrinsics.checkParameterIsNotNull(view,StringDecoder.decode(new byte[]{},new byte[]{}));
        view.reset();
        Context context = view.getContext();
        Intrinsics.checkNotNull(context,StringDecoder.decode(new byte[]{},new byte[]{-19,-24}));

        // The cast assumes the view was built on a MutableContextWrapper, as views from this
        // helper are; any other context type throws ClassCastException.
        MutableContextWrapper wrapper = (MutableContextWrapper)context;
        // Rebinding to the application context stops the wrapper from keeping the caller's
        // context, for example an activity, reachable.
        wrapper.setBaseContext(view.getContext().getApplicationContext());
        int size = this.keyMain;

        // If every slot is already filled, no view is added.
        for(int i = 0; i < size; ++i) {
            LpWebView[] views = this.pool;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            if (views[i] == null) {
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // The new view is built on the recycled view's wrapper, so both share it, now
                // based on the application context.
                views[i] = this.createView(wrapper);
                return;
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DialogHelper getInstance() {
            // Reading the lazy value creates the helper on the first call only.
            return DialogHelper.getInstanceLazy().getValue();
        }
    }
}
