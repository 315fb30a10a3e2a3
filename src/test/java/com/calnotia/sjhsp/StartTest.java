package com.calnotia.sjhsp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.calnotia.sjhsp.base.BaseApplication;
import com.calnotia.sjhsp.stubs.StandIns;
import com.calnotia.sjhsp.ui.activity.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationAndSplashStartThroughTheManifest() {
        StandIns.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // Passes if the splash window is shown or the splash has not called finish.
        assertTrue(splash.getWindow().getDecorView().isShown() || !splash.isFinishing());
    }
}
