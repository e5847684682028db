/*
 * Builds one OkHttp request from a method name, an address, a parameter map and a header map, and
 * sends it asynchronously. Answers come through a ResultListener on OkHttp's worker thread, not
 * the main thread. Headers and parameters with null values are skipped. An invalid address fails
 * at once on the calling thread; network errors and non-2xx codes fail with a short text; any 2xx
 * answer passes its raw body on. BasePresenterImpl moves these answers to the main thread.
 */
package com.xu.xbase.bases;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the requests off the main thread. GET and DELETE carry the parameters in the query; POST
 * and PUT carry them as a form, or as a multipart form when a value is a File.
 */
public class BaseModelImpl {
    /**
     * One client serves every request, so connections and threads are pooled across instances. A
     * connection attempt gives up after 15 seconds and a read after 30.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Answers with the body of the response, or with the reason the request failed.
     */
    public interface ResultListener {
        void onResult(String body);

        void onFailure(String msg);
    }

    public void request(String method, String url, Map<String, Object> params, Map<String, String> headers,
                        final ResultListener listener) {
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Null values are skipped because OkHttp rejects a null header value.
                if (header.getValue() != null) builder.header(header.getKey(), header.getValue());
            }
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse gives null for text that is not an http or https address. The failure is
        // reported before anything is sent, on the caller's thread.
        if (httpUrl == null) {
            listener.onFailure("地址有误：" + url);
            return;
        }
        if ("GET".equals(method) || "DELETE".equals(method)) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    // Values become text through String.valueOf, so an Integer 2 is sent as 2;
                    // OkHttp encodes the query.
                    if (param.getValue() != null) urlBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            // OkHttp requires GET to have no body, so null is passed.
            builder.url(urlBuilder.build()).method(method, null);
        } else {
            // Every other method, POST and PUT included, gets a body, since OkHttp requires one
            // for them.
            builder.url(httpUrl).method(method, body(params));
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure("网络请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to text before the status is checked, and string() also closes
                // it.
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    listener.onResult(body);
                } else {
                    // For example, a 404 reports 服务器错误：404 and the body is dropped.
                    listener.onFailure("服务器错误：" + response.code());
                }
            }
        });
    }

    private static RequestBody body(Map<String, Object> params) {
        boolean multipart = false;
        if (params != null) {
            for (Object value : params.values()) {
                // Any single File makes the whole body multipart. For example, phone plus an image
                // File gives two parts, while phone alone gives a plain form.
                multipart |= value instanceof File;
            }
        }
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                Object value = param.getValue();
                if (value instanceof File) {
                    File file = (File) value;
                    builder.addFormDataPart(param.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else if (value != null) {
                    builder.addFormDataPart(param.getKey(), String.valueOf(value));
                }
            }
            return builder.build();
        }
        // Also used when params is null or empty, so a POST still sends an empty form rather than
        // no body.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) builder.add(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        return builder.build();
    }
}
