package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.StringRequest;
import com.telravik.tool.network.response.IResponse;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Makes the requests to the app server; each answer (a JSON object) goes to an {@link IResponse} on the main thread. */
public final class RequestFactory {

    private RequestFactory() {
    }

    /** The address of a service path on the app server. */
    public static String buildUrl(String path) {
        return CommonUtils.buildUrl(CommonUtils.getHost(), null, path);
    }

    /** A GET request. */
    public static Request newRequest(String url) {
        return new Request(url, com.android.volley.Request.Method.GET);
    }

    /** A POST request that carries the values {@link Request#put} gives it, form-encoded. */
    public static Request newParamRequest(String url) {
        return new Request(url, com.android.volley.Request.Method.POST);
    }

    public static final class Request {
        final String url;
        final int method;
        final List<String[]> params = new ArrayList<>();

        Request(String url, int method) {
            this.url = url;
            this.method = method;
        }

        public Request put(String key, String value) {
            params.add(new String[] {key, value});
            return this;
        }

        /**
         * Sends the request. A request that got no answer at all (no network) is kept in the {@link RetryQueue}
         * to be sent again; an error status goes to the response as its code.
         */
        @SuppressWarnings("unchecked")
        public <T> void execute(IResponse<T> response) {
            StringRequest request = new StringRequest(method, url, answer -> {
                Object data;
                try {
                    data = JSON.parseObject(answer);
                } catch (RuntimeException e) {
                    response.onFailure("-1", e.getMessage());
                    return;
                }
                response.onSuccess((T) data);
            }, error -> {
                NetworkResponse network = error.networkResponse;
                if (network == null) {
                    RetryQueue.getInstance().add(this, response);
                }
                response.onFailure(network == null ? "-1" : String.valueOf(network.statusCode), String.valueOf(error));
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    StringBuilder body = new StringBuilder();
                    for (String[] param : params) {
                        if (body.length() > 0) {
                            body.append('&');
                        }
                        body.append(URLEncoder.encode(param[0], StandardCharsets.UTF_8)).append('=')
                                .append(URLEncoder.encode(String.valueOf(param[1]), StandardCharsets.UTF_8));
                    }
                    return body.toString().getBytes(StandardCharsets.UTF_8);
                }
            };
            request.setShouldCache(false);
            ReportService.getInstance().queue.add(request);
        }
    }
}
