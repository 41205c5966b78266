/*
 * Sends one request with a RequestBody payload: builder() creates a BodyRequestBuilder that
 * records url, body, callback, method selector, converter and codecs, and execute() sends it.
 * Offline, execute fails through the callback; otherwise it builds the OkHttp request, calls
 * onStart and enqueues the call with an HttpCallback. The client's interceptor lets each codec
 * rewrite the outgoing request and see the response, and retries after a socket timeout. Enqueued
 * calls are kept weakly in a static map keyed by url path.
 */
package app.network.request;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.config3.AppConfig;
import app.core.common.info.NetworkUtils;
import app.net.request.core.Call2;
import app.net.request.core.RequestCallback;
import app.net.request.core.Codec;
import app.net.request.core.Converter;
import app.net.request.core.RequestBuilder;
import app.util.codec.codec.codec.StringDecoder;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BodyRequest extends BaseCall<RequestBody>
{
    public Context appContext;
    public OkHttpClient client;
    /**
     * Shared by all instances and created lazily by initCalls; a later call with the same url path
     * replaces the earlier entry, and the weak reference lets a finished call be collected.
     */
    public static HashMap<String,WeakReference<Call>> calls;

    /**
     * Counts retries for this instance as a whole and is never reset here, so the loop's retry
     * runs only for the first socket timeout the instance meets; later timeouts get only the final
     * attempt after the loop.
     */
    public AtomicInteger retries = new AtomicInteger( 0 );

    public final Charset charset = Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Set by builder(); execute and the interceptor read url, data, callback, retryCount and
     * codecs from it, so builder() must run before execute.
     */
    public ApiRequest<RequestBody> request;
    public Handler handler;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{-72, -71});
    }

    public BodyRequest(final Context context_) {
        this.appContext = context_.getApplicationContext();
        // Reads and writes time out after 30 s and connecting after 10 s; these timeouts raise the
        // SocketTimeoutException the interceptor retries on.
        client = new OkHttpClient.Builder()
                .readTimeout( 30 , TimeUnit.SECONDS )
                .writeTimeout( 30 , TimeUnit.SECONDS )
                .connectTimeout( 10 , TimeUnit.SECONDS )
                .retryOnConnectionFailure( true )
                .dns(new SafeDns())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request req2 = chain.request();
                        if ((request != null) && (request.codecs != null)) {
                            try {
                                final List<Codec> codecs1 = request.codecs;
                                // Codecs run in the order setCodec added them; each may return a
                                // replacement request, and a null result keeps the current one, so
                                // later codecs see earlier rewrites.
                                for (Codec next : codecs1) {
                                    final Request req = (Request)next.decode(req2);
                                    if (req != null)
                                        req2 = req;
                                }
                                final Response response = chain.proceed(req2);
                                for (Codec next : request.codecs) {
                                    next.encode(response);
                                }
                                // Clearing the list means the codecs run for one exchange only; a
                                // later pass through this interceptor with the same builder sends
                                // the request unchanged.
                                request.codecs.clear();
                                return response;
                            } catch (SocketTimeoutException pe) {
                                // handled by the retry below
                            } catch (Exception e) {
                                // Any other failure, including one thrown by a codec, sends the
                                // current request once more without running the encoders.
                                return chain.proceed(req2);
                            }
                            // retry once after a socket timeout
                            while (retries.getAndAdd(1) < 1) {
                                try {
                                    final Response response = chain.proceed(req2);
                                    for (Codec next : request.codecs) {
                                        next.encode(response);
                                    }
                                    request.codecs.clear();
                                    return response;
                                } catch (SocketTimeoutException see) {
                                } catch (Exception e) {
                                    return chain.proceed(req2);
                                }
                            }
                            // Reached once the retry budget is spent; an exception from this
                            // attempt propagates to the caller.
                            return chain.proceed(req2);
                        }
                        return chain.proceed(req2);
                    }
                })
                .build();
    }

    public static Charset getCharset(BodyRequest instance) {
        return instance.charset;
    }

    @Override
    public void execute()
    {
        // Offline, no request is sent: an event goes to the tracker when one exists, each codec
        // gets encode(null) with its exceptions ignored, and the callback receives -4114 followed
        // by onFinish.
        if ( !NetworkUtils.isNetworkConnected( appContext ) )
        {
            if ( AppConfig.getTracker() != null ) {
                final Bundle params = new Bundle();
                params.putString( StringDecoder.decode(new byte[]{}, new byte[]{}) , request.url );
                params.putString( StringDecoder.decode(new byte[]{}, new byte[]{}) , StringDecoder.decode(new byte[]{}, new byte[]{}) );
                AppConfig.getTracker().track( 67244149 , params );
            }

            if ( request.codecs != null )
            {
                for ( final Codec codec : request.codecs )
                {
                    try { codec.encode(null); }
                    catch ( Exception ignored ) {}
                }

                request.codecs.clear();
            }

            if ( request.callback != null )
            {
                request.callback.onFailure( -4114, StringDecoder.decode(new byte[]{}, new byte[]{}) );
                request.callback.onFinish();
            }

            return;
        }

        final Request.Builder builder = new Request
                .Builder()
                .url( request.url )
                ;

        // The retryCount field picks the method: 17 posts request.data, 34 sends a GET, and any
        // other value sets none, which OkHttp sends as a GET.
        switch ( request.retryCount )
        {
            case 17:
                builder.post( request.data ); break;

            case 34:
                builder.get(); break;

            default: break;
        }

        if ( request.callback != null ) request.callback.onStart();

        final Call call = client.newCall( builder.build() );
        call.enqueue( new HttpCallback(this) );

        initCalls();
        final Uri uri = Uri.parse(request.url);
        // A url whose parsed path is null is enqueued but not recorded in the map.
        if (uri.getPath() != null) {
            calls.put(uri.getPath(), new WeakReference<>(call) );
        }
    }

    @Override
    public RequestBuilder<RequestBody> builder()
    {
        // The builder is both stored and returned, so its setters change the request execute will
        // send; calling builder() again discards the earlier settings.
        return this.request = new BodyRequestBuilder(this);
    }

    public static void initCalls() {
        if (calls != null) return;
        synchronized (BodyRequest.class) {
            if (calls == null) {
                calls = new HashMap<>();
            }
        }
    }

    public static class BodyRequestBuilder extends ApiRequest<RequestBody>
    {
        public BodyRequestBuilder(Call2 call)
        {
            super(call);
        }


        /**
         * Returns the owning BodyRequest, so a chain of setters ends in the object whose execute
         * sends them.
         */
        @Override
        public Call2 build() { return this.call; }

        public RequestBuilder<RequestBody> callback(final RequestCallback callback)
        {
            this.setCallback(callback);
            return this;
        }

        @Override
        public RequestBuilder<RequestBody> setRequest(final RequestBody data) {
            this.data( data );
            return this;
        }

        public BodyRequestBuilder data(RequestBody data_) {
            this.data = data_;
            return this;
        }

        @Override
        public RequestBuilder<RequestBody> setTimeout(int count) {
            // Stores the count as retryCount, the same field execute uses to choose the method.
            this.setRetryCount( count );
            return this;
        }

        @Override
        public RequestBuilder<RequestBody> setConverter(final Converter converter)
        {
            this.converter = converter;
            return this;
        }

        @Override
        public RequestBuilder<RequestBody> setCodec(final Codec codec)
        {
            // A null codec is ignored; the list is created on the first non-null one.
            if ( codec == null ) return this;

            if ( this.codecs == null )
            {
                this.codecs = new ArrayList<>();
            }

            codecs.add( codec );
            return this;
        }

        public BodyRequestBuilder setCallback(RequestCallback callback_) {
            this.callback = callback_;
            return this;
        }

        public BodyRequestBuilder setRetryCount(int retryCount_) {
            this.retryCount = retryCount_;
            return this;
        }

        @Override
        public RequestBuilder<RequestBody> setUrl(final String url)
        {
            this.url(url);
            return this;
        }

        public BodyRequestBuilder url(String url_) {
            this.url = url_;
            return this;
        }
    }

}
