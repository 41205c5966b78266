package app.net.interceptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.net.BitFlags;
import app.net.HeaderUtils;
import app.net.NetworkRequest;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Base for interceptors that resolve the request url lazily and add headers to outgoing requests.
 */
public abstract class BaseInterceptor implements UploadListener {

  public String url;
  public BitFlags flags;
  public NetworkRequest listener;
  public boolean enabled;

  @Override
  public Response intercept(final Interceptor.Chain chain) throws IOException {
    try {
      return chain.proceed(chain.request());
    } catch (final Exception cause) {
      throw new IOException(cause);
    }
  }

  /**
   * Marks this interceptor as enabled and appends the default headers when bit 0 of {@link #flagMask()} is set.
   *
   * @param context the context used for the default headers.
   * @param request the request to decorate.
   */
  @Override
  public void addHeaders(final Context context, final Request.Builder request) {
    enabled = true;

    if ((flagMask() & 1L) == 1L) {
      HeaderUtils.addHeaders(context, request);
    }

    decorateBuilder(request);
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  public NetworkRequest getListener() {
    return listener;
  }

  @Override
  public void setListener(final NetworkRequest listener) {
    this.listener = listener;
  }

  @Deprecated
  public void decorateBuilder(final Request.Builder request) {
  }

  @Override
  public final void onSend() {
    enabled = false;
  }

  @Override
  public String getKey() {
    return null;
  }

  /**
   * Retrieves the request host url, fetching it first if none was assigned.
   *
   * @return a Url representing the host of the request.
   * @throws IOException if the url cannot be fetched or parsed.
   */
  @Override
  @NonNull
  public final HttpUrl resolveUrl() throws IOException {
    if (TextUtils.isEmpty(url)) {
      url = fetchUrl();
    }

    if (TextUtils.isEmpty(url)) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{71, 71}));
    }

    final HttpUrl httpUrl = HttpUrl.parse(url);

    if (httpUrl == null) {
      throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{-13, -8}) + url);
    } else {
      return httpUrl;
    }
  }

  public final BitFlags getFlags() {
    if (flags == null) {
      flags = defaultFlags();

      if (flags == null) {
        flags = BitFlags.EMPTY;
      }
    }

    return flags;
  }

  /**
   * Retrieve the default set of flags, used when no flags were assigned yet.
   *
   * @return the default set of flags.
   */
  public BitFlags defaultFlags() {
    return BitFlags.EMPTY;
  }

  /**
   * Triggered by {@link #resolveUrl()} if no url was previously assigned.
   *
   * @return the resolved url.
   * @throws IOException if the url cannot be resolved.
   */
  public abstract String fetchUrl() throws IOException;

  /**
   * @return the flag mask used by this interceptor.
   * <p/>
   * Bit 0 enables the default headers in {@link #addHeaders(Context, Request.Builder)}.
   */
  public long flagMask() {
    return 0L;
  }
}
