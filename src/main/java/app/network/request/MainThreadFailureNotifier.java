/*
 * Runnable posted by HttpCallback.onFailure that reports an IOException to the request's callback
 * on the main thread: a failure with the fixed code -4113 and the exception message, then
 * onFinish.
 */
package app.network.request;

import java.io.IOException;

public class MainThreadFailureNotifier implements Runnable
{
    public final HttpCallback httpCallback;
    public final IOException error;
    public MainThreadFailureNotifier(final HttpCallback httpCallback_, final IOException error_) {
        this.httpCallback = httpCallback_;
        this.error = error_;
    }

    @Override
    public void run() {
        // The callback is looked up when the runnable runs, not when it is posted.
        if ( this.httpCallback.outer.request.callback != null )
        {
            this.httpCallback.outer.request.callback.onFailure( -4113, this.error.getMessage() );
            this.httpCallback.outer.request.callback.onFinish();
        }
    }
}
