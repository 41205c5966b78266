/*
 * Rewrites outgoing requests and re-reads successful responses. Requests whose method matches a
 * decoded constant and that carry a body are routed by their body's content type prefix. The body
 * is either rebuilt as JSON with the app key added and then deflated and length-prefixed, or the
 * request only gains an auth header, or it is sent unchanged. A successful reply is then read
 * through a per-URL stream wrapper and rebuilt around the resulting text.
 */
package app.net.common

import app.cache.init.AppUtils
import app.client.core.core.account.LoginManager
import app.codec.zlib.util.text.CompressedData
import app.codec.zlib.util.text.ResponseStreamBuffer as StreamWrapper
import app.codec.zlib.util.text.DeflateUtils as BodyReader
import app.net.common.BodyCharset as TextEncoding
import app.util.codec.codec.codec.StringDecoder
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException
import org.json.JSONObject

/**
 * Interceptor that rewrites request bodies by content type and re-reads successful response bodies.
 */
class RequestCryptoInterceptor : Interceptor {

    /**
     * Content type prefix that selects the rewrite path; it is also the media type given to every
     * rebuilt request and response body.
     */
    @JvmField
    val encryptedContentType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(-55, 41))
    @JvmField
    val passThroughContentType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(-19, -29))
    @JvmField
    val authOnlyContentType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(-112, 17))
    @JvmField
    val altAuthOnlyContentType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(-97, 41))

    /**
     * Each return inside the runCatching blocks is a non-local return from intercept, since
     * runCatching is inline.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // A failure of the call or of reading its reply reaches the caller as an IOException; nothing is sent again.
        runCatching {
            // The method is compared ignoring case; any other method goes out untouched and its
            // reply skips handleResponse.
            if (!StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(-109, 37)
                ).equals(request.method, ignoreCase = true)
            ) {
                log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return chain.proceed(request)
            }
        }.onFailure { throw it as? IOException ?: IOException(it) }

        // A request without a body is sent as is, and its reply is also returned without
        // handleResponse.
        runCatching {
            val body = request.body
                ?: return chain.proceed(request)

            val typeStr = body.contentType()?.toString()

            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + typeStr)

            // The first matching branch wins, so an empty type and any unmatched type both take
            // the rewrite path.
            val response = when {
                typeStr.isNullOrEmpty() ->
                    chain.proceed(encryptRequest(request))

                typeStr.startsWith(encryptedContentType) ->
                    chain.proceed(encryptRequest(request))

                typeStr.startsWith(passThroughContentType) ->
                    chain.proceed(request)

                typeStr.startsWith(authOnlyContentType) ->
                    chain.proceed(addAuthHeaders(request))

                typeStr.startsWith(altAuthOnlyContentType) ->
                    chain.proceed(addAuthHeaders(request))

                else ->
                    chain.proceed(encryptRequest(request))
            }

            // Gets the original request's URL, which also chooses the stream wrapping in
            // decryptResponse.
            return handleResponse(request.url.toString(), response)
        }.onFailure { throw it as? IOException ?: IOException(it) }

        return chain.proceed(request)
    }

    /**
     * Copies the body into an okio Buffer and decodes it with the charset from TextEncoding; a
     * null body yields an empty string.
     */
    fun readBody(request: Request): String {
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        val body = buffer.readString(TextEncoding.getCharset())
        logRequest(request, body)
        return body
    }

    /**
     * Any failure, such as a body that is not a JSON object, is swallowed by runCatching and the
     * original request is returned unchanged.
     */
    fun encryptRequest(request: Request): Request {

        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        runCatching {
            val json = JSONObject(readBody(request))
            val appKey = AppUtils.getAppKey()

            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), appKey)

            // These bytes are still uncompressed; buildBody deflates them.
            val compressedBytes = json.toString()
                .toByteArray(Charsets.UTF_8)

            val newBody = buildBody(compressedBytes)

            val builder = request.newBuilder()
            addAuthHeader(builder)

            // post replaces the body and sets the method, so the content type comes from
            // buildBody.
            return builder.post(newBody).build()
        }
        return request
    }

    /**
     * Adds only the auth header and keeps the body; on failure the original request is returned.
     */
    fun addAuthHeaders(request: Request): Request {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        runCatching {
            val builder = request.newBuilder()
            addAuthHeader(builder)
            return builder.build()
        }
        return request
    }

    /**
     * A header is added only when the user is logged in and the token is non-null; addHeader
     * appends rather than replacing a header of the same name.
     */
    fun addAuthHeader(builder: Request.Builder) {
        if (LoginManager.current().isLogin) {
            LoginManager.current().token()?.let { token ->
                log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + token)
                builder.addHeader(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    token
                )
            }
        } else {
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Only 2xx replies, per OkHttp's isSuccessful, are re-read; for others the status message is
     * used only for logging.
     */
    fun handleResponse(url: String, response: Response): Response {

        val isSuccessful = response.isSuccessful

        val message: String
        var finalResponse = response

        if (isSuccessful) {
            val (decryptedResponse, detectedMessage) =
                decryptResponse(url, response)

            finalResponse = decryptedResponse
            message = detectedMessage
        } else {
            message = response.message
        }

        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isSuccessful + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        return finalResponse
    }

    fun logRequest(request: Request, body: String) {
        log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.url
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.method
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.headers
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + body
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Deflates before prepending the length, so the prefix counts the compressed bytes; calls are
     * serialized on this interceptor instance.
     */
    @Synchronized
    fun buildBody(bytes: ByteArray): RequestBody {

        val compressedData = CompressedData(bytes).apply {
            deflate()
            prependLength()
        }

        return compressedData.bytes
            .toRequestBody(encryptedContentType.toMediaType())
    }

    @Synchronized
    fun decryptResponse(
        url: String,
        response: Response
    ): Pair<Response, String> {

        // A null body makes this throw, and intercept rethrows the error wrapped in an
        // IOException.
        val body = response.body!!

        val stream = body.byteStream()

        // The original body stream is consumed in full here, so the response has to be rebuilt
        // with a new body.
        val message = BodyReader.readString(
            StreamWrapper.INSTANCE.instance
                .wrapIfNeeded(url, stream)
        )

        // The new body is labelled with encryptedContentType whatever the reply's original type
        // was.
        val decryptedBody = message
            .toResponseBody(encryptedContentType.toMediaType())

        val newResponse = response.newBuilder()
            .body(decryptedBody)
            .build()

        return Pair(newResponse, message)
    }

    /**
     * The body is empty, so every log call, including those carrying the token, produces no
     * output.
     */
    fun log(message: String) {

    }

}
