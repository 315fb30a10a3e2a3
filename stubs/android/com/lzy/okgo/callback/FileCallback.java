// Stand-in for OkGo's FileCallback (com.lzy.net:okgo), not the library's code; written from this app's
// calls: saves the response body as destFileDir/destFileName and reports download progress.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

@SuppressWarnings("rawtypes")
public abstract class FileCallback implements Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
    }

    @Override
    public abstract void onSuccess(Response<File> response);

    @Override
    public void onError(Response<File> response) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = destFileName;
        // Without a given name, only the URL path names the file here; OkGo looks at the
        // Content-Disposition header first.
        if (name == null || name.isEmpty()) {
            String path = response.request().url().encodedPath();
            name = path.substring(path.lastIndexOf('/') + 1);
            if (name.isEmpty()) {
                name = "download";
            }
        }
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dir, name);
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response for " + response.request().url());
        }
        Handler main = new Handler(Looper.getMainLooper());
        long total = body.contentLength();
        long done = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= 200) {
                    lastReport = now;
                    final Progress progress = new Progress(file.getAbsolutePath(), done, total);
                    main.post(() -> downloadProgress(progress));
                }
            }
        }
        final Progress finished = new Progress(file.getAbsolutePath(), done, total < 0 ? done : total);
        main.post(() -> downloadProgress(finished));
        return file;
    }
}
