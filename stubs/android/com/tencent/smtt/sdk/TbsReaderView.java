// Stand-in for the TBS SDK's document reader view (com.tencent.tbs:tbssdk), not the SDK's code: the
// reader runs inside the X5 engine, which can't be had here (see QbSdk), so preOpen answers that it
// cannot open the file and the app shows it by its own means. Written from WebViewActivity's calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** Whether the reader can open a file of this type: never without the X5 engine. */
    public boolean preOpen(String fileType, boolean download) {
        return false;
    }

    public void openFile(Bundle bundle) {}

    public void onStop() {}
}
