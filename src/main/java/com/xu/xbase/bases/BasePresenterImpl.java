/*
 * Turns a screen's GET, POST, PUT or DELETE into one BaseModelImpl request and carries the answer
 * back through a main-thread Handler, so BaseView methods can touch views. deliver reads the
 * body's status field before any routing. A request only reaches success, refresh, loadMore or
 * others when the server answered with status 0.
 */
package com.xu.xbase.bases;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a screen's requests through {@link BaseModelImpl} and hands each answer back to its
 * {@link BaseView} on the main thread: status 0 by the request code (200 success, 201 refresh,
 * 202 loadMore, any other others), anything else to failed.
 */
public class BasePresenterImpl {
    private final BaseView<String> mView;
    private final BaseModelImpl mModel;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread the model
     * answers on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BasePresenterImpl(Context context, BaseView<String> view, BaseModelImpl model) {
        mView = view;
        mModel = model;
    }

    public void getData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        send("GET", url, params, headers, code);
    }

    public void postData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        send("POST", url, params, headers, code);
    }

    public void putData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        send("PUT", url, params, headers, code);
    }

    public void deleteData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        send("DELETE", url, params, headers, code);
    }

    /**
     * params and headers must not be null, since the HashMap copy constructor throws on null.
     */
    private void send(String method, String url, Map<String, Object> params, Map<String, String> headers, final int code) {
        // Copies, because the screens clear and refill their maps for the next request at once.
        mModel.request(method, url, new HashMap<>(params), new HashMap<>(headers), new BaseModelImpl.ResultListener() {
            @Override
            public void onResult(final String body) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(body, code);
                    }
                });
            }

            @Override
            public void onFailure(final String msg) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.failed(msg);
                    }
                });
            }
        });
    }

    private void deliver(String body, int code) {
        JsonObject json;
        try {
            // Invalid JSON and a top-level array both throw here and report 数据解析失败.
            json = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            mView.failed("数据解析失败");
            return;
        }
        // A missing or null status counts as -1, so it fails.
        int status = json.has("status") && !json.get("status").isJsonNull() ? json.get("status").getAsInt() : -1;
        if (status != 0) {
            // For example, {"status":3} has no msg and reports 请求失败.
            mView.failed(json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "请求失败");
            return;
        }
        switch (code) {
            case 200:
                mView.success(body);
                break;
            case 201:
                mView.refresh(body);
                break;
            case 202:
                mView.loadMore(body);
                break;
            // Any other code, such as 203, goes to others together with that code, so a screen can
            // tell its own requests apart.
            default:
                mView.others(body, code);
                break;
        }
    }
}
