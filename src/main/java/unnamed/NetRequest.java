package unnamed;

import com.alibaba.fastjson.JSON;
import com.telravik.tool.network.response.IResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A GET request to the app server. {@link #enqueue} sends it on a worker thread and hands the answer, read as the
 * data type that the response names ({@code IResponse<List<Bean>>}), to the response on the main thread.
 */
public class NetRequest {
    public final String url;

    protected NetRequest(String url) {
        this.url = url;
    }

    /** The parts of a JSON request to the ad server; {@link #build} makes the {@link JsonNetRequest}. */
    public static class Builder {
        public final android.content.Context context;
        public String url;
        public org.json.JSONObject body;
        public int method;
        public com.android.volley.Response.Listener<org.json.JSONObject> listener;
        public com.android.volley.Response.ErrorListener errorListener;
        public com.android.volley.RetryPolicy retryPolicy;

        public Builder(android.content.Context context) {
            this.context = context;
        }

        public NetRequest build() {
            return new JsonNetRequest(this);
        }
    }

    public static NetRequest create(String url) {
        return new NetRequest(url);
    }

    /** The address of a service path on the app server. */
    public static String buildUrl(String path) {
        return CommonUtils.buildUrl(CommonUtils.getHost(), null, path);
    }

    public <T> void enqueue(IResponse<T> response) {
        Type type = dataType(response);
        ThreadUtil.execute(() -> {
            String code;
            String message;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int status = connection.getResponseCode();
                    if (status / 100 == 2) {
                        T data = JSON.parseObject(read(connection.getInputStream()), type);
                        ThreadUtil.post(() -> response.onSuccess(data));
                        return;
                    }
                    code = String.valueOf(status);
                    message = connection.getResponseMessage();
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                code = "-1";
                message = String.valueOf(e);
            }
            String failCode = code;
            String failMessage = message;
            ThreadUtil.post(() -> response.onFailure(failCode, failMessage));
        });
    }

    /** The type argument the response's class gives {@code IResponse}; Object when it names none. */
    private static Type dataType(IResponse<?> response) {
        for (Class<?> c = response.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    return arg instanceof WildcardType ? ((WildcardType) arg).getUpperBounds()[0] : arg;
                }
            }
        }
        return Object.class;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
