// Stand-in for OkGo's GetRequest (com.lzy.net:okgo), not the library's code; written from this app's calls.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(getUrl()).get();
        if (getTag() != null) {
            builder.tag(Object.class, getTag());
        }
        return builder.build();
    }
}
