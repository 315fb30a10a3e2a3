// Stand-in for OkGo (com.lzy.net:okgo), not the library's code; written from this app's calls
// (Img2PdfActivity, FileUploadActivity, ImgShowActivity, IMGCompressActivity): GET requests run with
// OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static OkHttpClient client;

    private OkGo() {
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /** The one OkHttp client shared by all requests. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
