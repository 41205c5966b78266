/*
 * Abstract base for Call2 implementations; it adds nothing to the interface.
 */
package app.network.request;

import app.net.request.core.Call2;

public abstract class BaseCall<T> implements Call2<T>
{
}
