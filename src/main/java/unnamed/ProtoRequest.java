/*
 * Volley request that posts a protobuf message as the body and parses the response bytes with the
 * prototype's parse method. The Builder takes the context and prototype when created and the
 * outgoing message through setMessage. build passes the builder to the constructor, which copies
 * both.
 */
package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.cyridor.yun.component.beans.pb.ProtoMessage;

import java.io.IOException;

/** Sends a protobuf message; the answer is read as a message of the prototype's type. */
public class ProtoRequest extends BaseRequest<ProtoMessage> {
    private final ProtoMessage prototype;
    private final ProtoMessage message;

    ProtoRequest(Builder builder) {
        super(builder);
        prototype = builder.prototype;
        message = builder.message;
    }

    public static Builder builder(Context context, ProtoMessage prototype) {
        return new Builder(context, prototype);
    }

    @Override
    public String getBodyContentType() {
        return "application/x-protobuf";
    }

    @Override
    public byte[] getBody() {
        // setMessage must be called before build, since the body is taken straight from the
        // message.
        return message.toByteArray();
    }

    @Override
    protected Response<ProtoMessage> parseNetworkResponse(NetworkResponse response) {
        try {
            // A null cache entry means Volley never stores the parsed answer in its cache.
            return Response.success(prototype.parse(response.data), null);
        } catch (IOException e) {
            // An IOException while parsing becomes a ParseError, which goes to the request's error
            // path.
            return Response.error(new ParseError(e));
        }
    }

    public static class Builder extends BaseRequest.Builder {
        private final ProtoMessage prototype;
        private ProtoMessage message;

        Builder(Context context, ProtoMessage prototype) {
            super(context);
            this.prototype = prototype;
        }

        public void setMessage(ProtoMessage message) {
            this.message = message;
        }

        @Override
        public BaseRequest<?> build() {
            return new ProtoRequest(this);
        }
    }
}
