/*
 * Collects timeout, URL, request object, callback, converter and codec through chainable setters
 * returning a raw RequestBuilder; build() then yields a Call2.
 */
package app.net.request.core;

public interface RequestBuilder <REQUEST>{

    RequestBuilder setTimeout(int timeout);

    RequestBuilder setUrl(String url);

    RequestBuilder setRequest(REQUEST requeste);

    RequestBuilder setCallback(RequestCallback callback2);

    RequestBuilder setConverter(Converter converter);

    RequestBuilder  setCodec(Codec codec);

    Call2 build();
}
