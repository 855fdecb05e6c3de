/*
 * Sends its JSON body as UTF-8 text and hands the server's answer back as a UTF-8 string. The
 * static builder gives a Builder whose build makes this class, so fields set on the shared
 * BaseRequest builder reach this request through its constructor.
 */
package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;

/** Sends its JSON body; the answer is handed on as text. */
public class JsonPostRequest extends BaseRequest<String> {

    JsonPostRequest(Builder builder) {
        super(builder);
    }

    public static BaseRequest.Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // With no body the request carries none; otherwise the object's text form, such as
        // {"a":1}, goes out as its UTF-8 bytes.
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The bytes are decoded as UTF-8 whatever charset the headers name, while the cache entry
        // is still taken from the response headers.
        return Response.success(new String(response.data, StandardCharsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    static class Builder extends BaseRequest.Builder {
        Builder(Context context) {
            super(context);
        }

        @Override
        public BaseRequest<?> build() {
            return new JsonPostRequest(this);
        }
    }
}
