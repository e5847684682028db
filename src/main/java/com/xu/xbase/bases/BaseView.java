package com.xu.xbase.bases;

/**
 * What a screen gets back from {@link BasePresenterImpl}: a status-0 body by its request code
 * (200 success, 201 refresh, 202 loadMore, any other code others), or the message of a failure.
 */
public interface BaseView<T> {
    void success(T t);

    void refresh(T t);

    void loadMore(T t);

    void others(T t, int code);

    void failed(String msg);
}
