/*
 * Codec that passes a response body's text to the subclass hook keyMain, then returns the same
 * response. encode loads the whole body, reads a clone of the buffer as a string in the charset
 * named by StringDecoder.decode, and calls keyMain; a null response calls keyMain(null) and
 * returns null.
 */
package app.network.request;

import java.nio.charset.Charset;

import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import app.net.request.core.Codec;
import app.util.codec.codec.codec.StringDecoder;

public abstract class ResponseBodyReader implements Codec<Request, Response>
{
    public abstract String keyMain(String json) throws Exception;

    @Override
    public Response encode(Response response) throws Exception
    {
        Buffer buffer = null;

        if (response == null)
        {
            keyMain(null);
            return null;
        }

        BufferedSource source = response.body().source();
        try {
            // Long.MAX_VALUE asks the source to buffer the entire body, so the clone holds all of
            // it.
            source.request(Long.MAX_VALUE);
            buffer = source.buffer();

            // Read a copy so the response body stays readable.
            Buffer bufferClone = buffer.clone();

            String body = bufferClone.readString(Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));

            keyMain(body);
        } finally {
            if (buffer != null)
            {
                buffer.close();
            }
        }

        return response;
    }
}
