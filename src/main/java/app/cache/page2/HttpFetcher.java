/*
 * Performs a simple HTTP request and returns the response body as text. fetch opens a connection
 * through getFetcherConnection, connects, reads the body with readStream, then disconnects. A null
 * or empty URL, or any exception along the way, yields an empty string.
 */
package app.cache.page2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.codec.codec.codec.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher {

    public String fetch(String urlString) {
        String response = "";
        if (!TextUtils.isEmpty(urlString)) {
            try {
                HttpURLConnection connection = this.getFetcherConnection(urlString);
                connection.connect();
                response = readStream(connection);
                connection.disconnect();
            } catch (Exception e) {
            }
        }
        return response;
    }

    public final HttpURLConnection getFetcherConnection(@NonNull String link) throws IOException {
        URL url = new URL(link);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        byte[] methodKey = new byte[]{};
        byte[] methodData = new byte[]{};

        // The request method name is decoded at runtime. Only a 5000 ms connect timeout is set; no
        // read timeout is set.
        connection.setRequestMethod(StringDecoder.decode(methodKey, methodData));
        connection.setConnectTimeout(5000);

        return connection;
    }

    public final String readStream(HttpURLConnection connection) throws IOException {
        InputStream inputStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // readLine strips line terminators and "\n" is appended to each line, so CRLF input
            // comes back as LF and a non-empty body always ends with a newline.
            stringBuilder.append(line + "\n");
        }
        String code = stringBuilder.toString();
        inputStream.close();
        return code;
    }
}
