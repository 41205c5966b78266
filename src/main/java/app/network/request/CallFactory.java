/*
 * Creates the request object for a context: a new BodyRequest each time, returned as a Call2.
 */
package app.network.request;

import android.content.Context;

import app.net.request.core.Call2;

public class CallFactory
{
    public static <T> Call2 create(Context context) {
        return new BodyRequest(context);
    }
}
