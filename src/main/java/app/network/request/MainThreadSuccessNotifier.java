/*
 * Runnable posted by HttpCallback.onResponse that hands the already decoded body to the request's
 * callback on the main thread. It passes the raw string when no converter is set, or the
 * converter's result otherwise.
 */
package app.network.request;

import okhttp3.RequestBody;

public class MainThreadSuccessNotifier implements Runnable
{
    public final HttpCallback httpCallback;
    public MainThreadSuccessNotifier(final HttpCallback httpCallback_) {
        this.httpCallback = httpCallback_;
    }

    @Override
    public void run()
    {
        final HttpCallback o = this.httpCallback;
        final ApiRequest<RequestBody> req = o.outer.request;
        if (req.callback != null)
        {
            try
            {
                if (req.converter == null) {
                    req.callback.onSuccess( o.body );
                } else {
                    req.callback.onSuccess( req.converter.convert( false, o.body ) );
                }
            }
            catch ( final ReadException pe )
            {
                // A converter error is reported as a failure with its own code, and onFinish runs
                // after success or failure.
                httpCallback.outer.request.callback.onFailure( pe.getCode() , pe.getMessage() );
            }
            httpCallback.outer.request.callback.onFinish();
        }
    }
}
