package analytics.sender;

import okhttp3.Response;

import app.cache.parser.ResponseParser;
import app.net.HttpResult;

/**
 * Parser of the batch log upload: NetworkRequest hands it only responses whose status is not an
 * error, and BatchLogUploader counts result code 0 as a delivered batch.
 */
public class OkResponseParser extends ResponseParser<Void> {
    @Override
    public HttpResult<Void> parse(Response response) {
        return new HttpResult<Void>(0);
    }
}
