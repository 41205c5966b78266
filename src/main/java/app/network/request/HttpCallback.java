/*
 * Delivers the outcome of a BodyRequest's OkHttp call to the request's callback on the Android
 * main thread. If OkHttp invokes it on the main thread, it calls the callback directly. Otherwise
 * it posts a MainThreadFailureNotifier or MainThreadSuccessNotifier through a Handler that is
 * stored on outer. onResponse decodes the whole body into the body field before posting, and the
 * success notifier reads that field later. Both paths also send an event to AppConfig's tracker
 * when one is set.
 */
package app.network.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.Charset;

import app.config3.AppConfig;
import app.util.codec.codec.codec.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpCallback implements Callback
{
    /**
     * Shared with the notifiers, which reach the request's callback and converter through it; its
     * handler field is created lazily here.
     */
    public final BodyRequest outer;

    public HttpCallback(final BodyRequest outer_)
    {
        this.outer = outer_;
        this.body = null;
    }

    @Override
    public void onFailure(final Call call, final IOException e)
    {
        // Only the main thread may call the callback directly; any other thread must hand the work
        // over.
        if (Looper.getMainLooper().getThread() == Thread.currentThread())
        {
            if ( outer.request.callback != null )
            {
                outer.request.callback.onFailure( -4113, e.getMessage() );
                outer.request.callback.onFinish();
            }
        }
        else
        {
            if ( outer.handler == null )
            {
                // Created once and kept on outer, so later callbacks for the same request reuse
                // the same main-thread Handler.
                outer.handler = new Handler( Looper.getMainLooper() );
            }

            outer.handler.post(new MainThreadFailureNotifier(this, e));
        }
        if ( AppConfig.getTracker() != null ) {
            final Bundle params = new Bundle();
            params.putString( StringDecoder.decode(new byte[]{}, new byte[]{}) , outer.request.url );
            params.putString( StringDecoder.decode(new byte[]{}, new byte[]{}) , e.getMessage() );
            AppConfig.getTracker().track( 67244149 , params );
        }
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        // Resets the retry counter on every response, whatever its status code, since no status is
        // checked here.
        outer.retries.set(0);
        final ResponseBody responseBody = response.body();

        MediaType type = responseBody.contentType();

        // The request's default charset is used unless the Content-Type names a charset; OkHttp's
        // charset(default) returns the default when the parameter is absent, and any parse error
        // keeps it too.
        Charset charset = BodyRequest.getCharset(outer);

        if (type != null)
        {
            try
            {
                charset = type.charset( BodyRequest.getCharset(outer) );
            }
            catch (final Exception ignored) {}
        }

        try
        {
            // Reads the full body into memory and stores it before posting, so
            // MainThreadSuccessNotifier finds it already set when it runs.
            this.body = new String( responseBody.bytes() , charset.name() );
        }
        catch (final Exception e)
        {
            outer.request.callback.onFailure( -4113 , e.getMessage() );
            outer.request.callback.onFinish();
            return;
        }

        if ( Looper.getMainLooper().getThread() == Thread.currentThread() )
        {
            if ( outer.request.callback != null )
            {
                try
                {
                    // Without a converter the raw decoded string is passed on; otherwise the
                    // converter's result is passed on.
                    if ( outer.request.converter == null )
                    {
                        outer.request.callback.onSuccess( body );
                    } else {
                        outer.request.callback.onSuccess( outer.request.converter.convert( false, body ) );
                    }
                }
                catch ( final ReadException re )
                {
                    // A ReadException from the converter becomes a failure carrying its own code,
                    // and onFinish still follows in either case.
                    outer.request.callback.onFailure( re.getCode(), re.getMessage() );
                }
                outer.request.callback.onFinish();
            }
        }
        else
        {
            if ( outer.handler == null )
            {
                outer.handler = new Handler(Looper.getMainLooper());
            }

            // The notifier reads body from this instance, so the body must be assigned before this
            // post.
            outer.handler.post(new MainThreadSuccessNotifier(this));
        }
        if ( AppConfig.getTracker() != null ) {
            final Bundle params = new Bundle();
            params.putString( StringDecoder.decode(new byte[]{}, new byte[]{}) , outer.request.url );
            params.putString( StringDecoder.decode(new byte[]{}, new byte[]{}) , StringDecoder.decode(new byte[]{}, new byte[]{}) );
            AppConfig.getTracker().track(67244149, params);
        }
    }

    /**
     * Set only in onResponse; stays null until a body has been decoded.
     */
    public String body;
}
