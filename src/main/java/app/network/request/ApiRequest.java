/*
 * Abstract RequestBuilder base keeping one request's state in public fields; the constructor sets
 * only call, leaving converter, callback, data, url and codecs null and retryCount zero.
 */
package app.network.request;

import java.util.List;

import app.net.request.core.Call2;
import app.net.request.core.RequestCallback;
import app.net.request.core.Codec;
import app.net.request.core.Converter;
import app.net.request.core.RequestBuilder;

public abstract class ApiRequest<T> implements RequestBuilder<T>
{
    public Call2 call;
    public Converter converter;
    public RequestCallback callback;
    public T data;
    public String url;
    public List<Codec> codecs;
    public int retryCount;

    public ApiRequest(Call2 call) {
        this.call = call;
    }
}
