// Stand-in for OkGo's Callback (com.lzy.net:okgo), not the library's code; written from this app's calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Unlike OkGo's Callback, this one has no onFinish, onCacheSuccess or uploadProgress, so nothing
 * is called after onSuccess or onError.
 */
@SuppressWarnings("rawtypes")
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    /** Runs on the background thread: turns the HTTP answer into the result. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void downloadProgress(Progress progress);
}
