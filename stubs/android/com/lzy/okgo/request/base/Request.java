// Stand-in for OkGo's Request (com.lzy.net:okgo), not the library's code; written from this app's calls.
// The raw bound on R is kept because the app's Kotlin overrides are written against it.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

@SuppressWarnings("rawtypes")
public abstract class Request<T, R extends Request> {

    private final String url;
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    protected abstract okhttp3.Request buildRequest();

    /**
     * Runs the request on a background thread. The callback hears onStart, progress, then onSuccess
     * or onError, all on the main thread.
     */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart(this);
        } else {
            main.post(() -> callback.onStart(this));
        }
        Thread worker = new Thread(() -> {
            okhttp3.Response raw = null;
            try {
                okhttp3.Request request = buildRequest();
                raw = OkGo.getOkHttpClient().newCall(request).execute();
                if (!raw.isSuccessful()) {
                    throw new IOException("HTTP " + raw.code() + " " + raw.message() + " for " + url);
                }
                T body = callback.convertResponse(raw);
                final Response<T> ok = Response.success(body, raw.code(), raw.message());
                main.post(() -> callback.onSuccess(ok));
            } catch (Throwable t) {
                final Response<T> failed = Response.error(t, raw == null ? -1 : raw.code(),
                        raw == null ? null : raw.message());
                main.post(() -> callback.onError(failed));
            } finally {
                if (raw != null) {
                    raw.close();
                }
            }
        }, "OkGo-" + url);
        worker.setDaemon(true);
        worker.start();
    }
}
