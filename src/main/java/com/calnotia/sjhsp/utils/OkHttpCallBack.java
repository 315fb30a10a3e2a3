package com.calnotia.sjhsp.utils;

import org.json.JSONObject;

/**
 * Callback of OkHttpUtils, declared in Java so that Kotlin overrides may take the error text as
 * either String or String? (the callers use both). Use it through OkHttpUtils.HttpCallBack.
 */
public interface OkHttpCallBack {

    /**
     * OkHttpUtils calls both methods on the main thread, and exactly one of them per request.
     */
    void onSuccess(JSONObject data);

    void onError(String meg);
}
