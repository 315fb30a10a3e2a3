/*
 * Robolectric tests of the home screen, the Mine tab and the pages it opens, the settings page,
 * the upload and save services, and two fragments. Account state is set up through the
 * AccountJobsTest helpers: signedIn returns a token, and detail reads that account back from the
 * backend. This lets the tests check server-side effects such as a changed name or a status code
 * after deregistering. Intents the screens start are read with nextIntent or nextName and, where
 * needed, launched with Host.launch. ActivityController is used where the test must drive pause
 * and resume itself.
 */
package com.calnotia.sjhsp;

import static com.calnotia.sjhsp.AccountJobsTest.clickRow;
import static com.calnotia.sjhsp.AccountJobsTest.detail;
import static com.calnotia.sjhsp.AccountJobsTest.nextIntent;
import static com.calnotia.sjhsp.AccountJobsTest.nextName;
import static com.calnotia.sjhsp.AccountJobsTest.signedIn;
import static com.calnotia.sjhsp.AccountJobsTest.toast;
import static com.calnotia.sjhsp.AccountJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.calnotia.sjhsp.services.SaveService;
import com.calnotia.sjhsp.services.UploadService;
import com.calnotia.sjhsp.stubs.StandIns;
import com.calnotia.sjhsp.test.BannerFragment;
import com.calnotia.sjhsp.test.TestFragment;
import com.calnotia.sjhsp.ui.activity.ClauseActivity;
import com.calnotia.sjhsp.ui.activity.CustomerServiceActivity;
import com.calnotia.sjhsp.ui.activity.EditNameActivity;
import com.calnotia.sjhsp.ui.activity.GuidanceActivity;
import com.calnotia.sjhsp.ui.activity.HomeActivity;
import com.calnotia.sjhsp.ui.activity.InformationActivity;
import com.calnotia.sjhsp.ui.activity.LoginActivity;
import com.calnotia.sjhsp.ui.activity.PrivateActivity;
import com.calnotia.sjhsp.ui.activity.SettingActivity;
import com.calnotia.sjhsp.ui.activity.UserActivity;
import com.calnotia.sjhsp.ui.activity.VipActivity;
import com.calnotia.sjhsp.utils.SaveUtil;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** Home, the Mine tab and its pages, settings, the services and the test fragments. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Only StandIns is started here, so each test chooses for itself whether a user is signed in.
     */
    @Before
    public void setUp() {
        StandIns.startAll();
    }

    /**
     * The Mine tab's settings list, which UserActivity also provides under the same id.
     */
    private static RecyclerView mineRows(Activity home) {
        return home.findViewById(R.id.rvMine);
    }

    /**
     * Confirms the most recent AlertDialog with its positive button.
     */
    private static void confirmLatestAlert() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to 1 s for the dialog to close; the wait's outcome is not asserted.
        Host.await(() -> !d.isShowing(), 1000);
    }

    // ---- 3. Home ----

    @Test
    public void homeEntriesNeedASignedInUser() {
        SaveUtil.INSTANCE.setPrivate(true);
        Activity home = Host.launch(HomeActivity.class);
        // With no sign-in, launching home opens the login screen straight away.
        assertEquals(LoginActivity.class.getName(), nextName(1000));
        int[] entries = {R.id.go_vip, R.id.home_top2, R.id.home_top3, R.id.home_top4, R.id.home_top5,
                R.id.home_bt1, R.id.home_bt2, R.id.home_bt3, R.id.home_bt4, R.id.home_bt5, R.id.home_bt6};
        // The message names the resource entry, so a failure shows which of the 11 entries did not
        // ask for login.
        for (int id : entries) {
            home.findViewById(id).performClick();
            assertEquals("entry " + home.getResources().getResourceEntryName(id),
                    LoginActivity.class.getName(), nextName(1000));
        }
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // The banner creates its view holder asynchronously, so the tap waits up to 3 s for it to
        // exist.
        assertTrue(Host.await(() -> banner.getAdapter().getViewHolder() != null, 3000));
        banner.getAdapter().getViewHolder().itemView.performClick();
        assertEquals(LoginActivity.class.getName(), nextName(1000));
        // Mine tab: member page and account settings are gated too; no deregister row without a token
        RecyclerView rows = mineRows(home);
        clickRow(rows, "专属权益");
        assertEquals(LoginActivity.class.getName(), nextName(1000));
        clickRow(rows, "账户设置");
        assertEquals(LoginActivity.class.getName(), nextName(1000));
        // withText returns null when no row shows the text, which here means the deregister row is
        // absent.
        assertNull(withText(rows, "注销账户"));
    }

    @Test
    public void homeSignedInSwitchesTabsAndOpensTheMemberPage() {
        signedIn();
        Activity home = Host.launch(HomeActivity.class);
        assertNull(nextIntent(300));
        // tab3 selects page index 1 and tab1 page index 0, so pages are not indexed by tab number.
        ViewPager pages = home.findViewById(R.id.vp2_fragment);
        home.findViewById(R.id.tab3).performClick();
        assertEquals(1, pages.getCurrentItem());
        home.findViewById(R.id.tab1).performClick();
        assertEquals(0, pages.getCurrentItem());

        home.findViewById(R.id.go_vip).performClick();
        assertEquals(VipActivity.class.getName(), nextName(1000));
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        assertTrue(Host.await(() -> banner.getAdapter().getViewHolder() != null, 3000));
        banner.getAdapter().getViewHolder().itemView.performClick();
        assertEquals(VipActivity.class.getName(), nextName(1000));
        // a feature entry opens its screen, not login
        home.findViewById(R.id.home_bt1).performClick();
        String opened = nextName(1000);
        assertNotNull(opened);
        assertNotEquals(LoginActivity.class.getName(), opened);
    }

    // ---- 11. Mine tab, account settings, UserActivity ----

    @Test
    public void mineTabShowsTheUserAndRenamesThroughAccountSettings() {
        String token = signedIn();
        JsonObject user = detail(token).getAsJsonObject("data");
        String name = user.get("name").getAsString();
        // An ActivityController is used so the test can pause and resume home itself when other
        // screens cover it.
        ActivityController<HomeActivity> homeC = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity home = homeC.get();
        TextView tvName = home.findViewById(R.id.tvName);
        // The name label is the expected prefix text plus the name the backend holds for this
        // token, waited on because it loads asynchronously.
        assertTrue(Host.await(() -> ("用户名称：" + name).contentEquals(tvName.getText()), 5000));
        assertEquals("会员有效期：暂无开通会员", ((TextView) home.findViewById(R.id.tvTime)).getText().toString());
        clickRow(mineRows(home), "专属权益");
        assertEquals(VipActivity.class.getName(), nextName(1000));

        clickRow(mineRows(home), "账户设置");
        Intent i = nextIntent(1000);
        assertEquals(InformationActivity.class.getName(), Host.nameOf(i));
        // Home is paused before the next screen is built, as it would be when covered, so its
        // later resume should reload the user.
        homeC.pause();
        ActivityController<InformationActivity> infoC = Robolectric.buildActivity(InformationActivity.class, i).setup();
        Activity info = infoC.get();
        TextView infoName = info.findViewById(R.id.tvName);
        assertTrue(Host.await(() -> name.contentEquals(infoName.getText()), 5000));
        assertEquals(user.get("mobile").getAsString(), ((TextView) info.findViewById(R.id.tvPhone)).getText().toString());

        info.findViewById(R.id.setName).performClick();
        i = nextIntent(1000);
        assertEquals(EditNameActivity.class.getName(), Host.nameOf(i));
        // The account page is paused too, so the refresh after renaming depends on its resume.
        infoC.pause();
        Activity edit = Host.launch(i);
        EditText field = edit.findViewById(R.id.evName);
        assertTrue(Host.await(() -> name.contentEquals(field.getText()), 5000));
        field.setText("新名字");
        edit.findViewById(R.id.tvConfirm).performClick();
        assertTrue(Host.await(edit::isFinishing, 5000));
        // The backend must now store the new name, not just the screen.
        assertEquals("新名字", detail(token).getAsJsonObject("data").get("name").getAsString());
        // back on the account page and on the Mine tab the new name shows
        infoC.resume();
        // After resume the account page must show the new name, so it reloads the user when it
        // comes back.
        assertTrue(Host.await(() -> "新名字".contentEquals(infoName.getText()), 5000));
        homeC.resume();
        assertTrue(Host.await(() -> "用户名称：新名字".contentEquals(tvName.getText()), 5000));
    }

    @Test
    public void mineAgreementPagesAndCustomerService() {
        signedIn();
        Activity home = Host.launch(HomeActivity.class);
        clickRow(mineRows(home), "隐私协议");
        Intent i = nextIntent(1000);
        assertEquals(PrivateActivity.class.getName(), Host.nameOf(i));
        WebView web = Host.launch(i).findViewById(R.id.webview);
        // The agreement page loads its URL from the sjhsp.api system property plus the agreement
        // path.
        assertEquals(System.getProperty("sjhsp.api") + "/agreement/private", shadowOf(web).getLastLoadedUrl());

        clickRow(mineRows(home), "用户协议");
        i = nextIntent(1000);
        assertEquals(ClauseActivity.class.getName(), Host.nameOf(i));
        web = Host.launch(i).findViewById(R.id.webview);
        assertEquals(System.getProperty("sjhsp.api") + "/agreement/clause", shadowOf(web).getLastLoadedUrl());

        clickRow(mineRows(home), "联系客服");
        i = nextIntent(1000);
        assertEquals(CustomerServiceActivity.class.getName(), Host.nameOf(i));
        Activity service = Host.launch(i);
        TextView address = service.findViewById(R.id.tvContent1);
        // The contact text loads asynchronously, so the copy button is only pressed once it is
        // shown.
        assertTrue(Host.await(() -> "service@sjhsp.example".contentEquals(address.getText()), 5000));
        service.findViewById(R.id.ivCopy1).performClick();
        ClipboardManager clip = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the shown contact text.
        assertEquals("service@sjhsp.example", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void mineDeregisterDeletesTheAccountAndLogoutClearsTheToken() {
        String token = signedIn();
        Activity home = Host.launch(HomeActivity.class);
        TextView tvName = home.findViewById(R.id.tvName);
        assertTrue(Host.await(() -> tvName.getText().toString().startsWith("用户名称：用户"), 5000));
        clickRow(mineRows(home), "注销账户");
        confirmLatestAlert();
        assertEquals(LoginActivity.class.getName(), nextName(5000));
        assertNull(SaveUtil.INSTANCE.getToken());
        // Status -99 is what the backend reports for this token's account after deregistering. The
        // logout check below expects 1, showing that logging out leaves the account in place.
        assertEquals(-99, detail(token).get("status").getAsInt());

        // log out: another user, the logout button, then entries ask for login again
        token = signedIn();
        home = Host.launch(HomeActivity.class);
        // The logout button is only visible while signed in, which the VISIBLE check confirms for
        // the second user.
        View logout = home.findViewById(R.id.logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        TextView shown = home.findViewById(R.id.tvName);
        assertTrue(Host.await(() -> shown.getText().toString().startsWith("用户名称：用户"), 5000));
        logout.performClick();
        confirmLatestAlert();
        assertNull(SaveUtil.INSTANCE.getToken());
        assertEquals("用户名称：暂未登录", shown.getText().toString());
        assertEquals(1, detail(token).get("status").getAsInt());
        home.findViewById(R.id.go_vip).performClick();
        assertEquals(LoginActivity.class.getName(), nextName(1000));
    }

    @Test
    public void leavingHomeBeforeTheUserDetailArrivesIsQuiet() {
        signedIn();
        ActivityController<HomeActivity> homeC = Robolectric.buildActivity(HomeActivity.class).setup();
        // A wait whose condition never holds, used only to let the first user request run for 500
        // ms.
        Host.await(() -> false, 500);
        // back on Home the Mine tab asks for the user again, and the user leaves at once:
        // the answer arrives after its view is gone
        homeC.pause().resume().pause().stop().destroy();
        Host.await(() -> false, 1500);
    }

    @Test
    public void deregisterAnsweredAfterLeavingHomeStillDropsTheToken() {
        String token = signedIn();
        ActivityController<HomeActivity> homeC = Robolectric.buildActivity(HomeActivity.class).setup();
        clickRow(mineRows(homeC.get()), "注销账户");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Home is destroyed right after the confirm, so the token must be cleared by the request's
        // answer even after the screen is gone.
        homeC.pause().stop().destroy();
        assertTrue(Host.await(() -> SaveUtil.INSTANCE.getToken() == null, 5000));
        assertEquals(-99, detail(token).get("status").getAsInt());
    }

    // ---- 11/12. UserActivity (nothing in the app starts it), settings, guidance ----

    @Test
    public void userPageShowsTheMobileAndSettingsAreSavedAndReadBack() {
        String token = signedIn();
        String mobile = detail(token).getAsJsonObject("data").get("mobile").getAsString();
        // Membership ends 30 days from now in epoch seconds (30 × 86,400 = 2,592,000 s),
        // multiplied by 1000 below to format it in milliseconds.
        long until = System.currentTimeMillis() / 1000 + 30L * 86_400;
        StandIns.setMember(token, until);
        Activity user = Host.launch(UserActivity.class);
        TextView tvName = user.findViewById(R.id.tvName);
        // On this page the name label shows the account's mobile number, not its name.
        assertTrue(Host.await(() -> ("用户名称：" + mobile).contentEquals(tvName.getText()), 5000));
        // The expiry is expected in yyyy-MM-dd HH:mm form, formatted with the JVM's default time
        // zone and locale.
        assertEquals("会员有效期：" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(until * 1000)),
                ((TextView) user.findViewById(R.id.tvTime)).getText().toString());
        clickRow(mineRows(user), "会员专属权益");
        assertEquals(VipActivity.class.getName(), nextName(1000));

        clickRow(mineRows(user), "设置");
        Intent i = nextIntent(1000);
        assertEquals(SettingActivity.class.getName(), Host.nameOf(i));
        Activity settings = Host.launch(i);
        ((CompoundButton) settings.findViewById(R.id.iv_audio)).setChecked(true);
        settings.findViewById(R.id.tv_frame).performClick();
        // The frame-rate picker is the latest dialog. Its option row is found by text and then
        // confirmed.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(dialog, "30帧").performClick();
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue(SaveUtil.INSTANCE.getAudio());
        assertEquals(30, SaveUtil.INSTANCE.getFrames());
        // A newly launched settings page must read the saved values back: audio on, camera still
        // off.
        Activity reopened = Host.launch(SettingActivity.class);
        assertTrue(((CompoundButton) reopened.findViewById(R.id.iv_audio)).isChecked());
        assertFalse(((CompoundButton) reopened.findViewById(R.id.iv_camera)).isChecked());

        // the page's own deregister row closes the account at the backend, then drops the token
        clickRow(mineRows(user), "注销账户");
        // This row has no confirmation dialog; the token is cleared once the backend answers.
        assertTrue(Host.await(() -> SaveUtil.INSTANCE.getToken() == null, 5000));
        assertEquals("用户名称：暂未登录", tvName.getText().toString());
        assertEquals(-99, detail(token).get("status").getAsInt());
    }

    @Test
    public void guidanceOpensAndCloses() {
        // nothing in the app starts GuidanceActivity, so it is launched directly
        Activity guide = Host.launch(GuidanceActivity.class);
        assertEquals("新手指引", ((TextView) guide.findViewById(R.id.toolbar_title)).getText().toString());
        guide.findViewById(R.id.toolbar_left_image_back).performClick();
        assertTrue(guide.isFinishing());
    }

    // ---- 14. Services and the test fragments ----

    @Test
    public void uploadServiceSendsTheFileAndSaveServiceCopiesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File video = new File(app.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), "not really a video".getBytes(StandardCharsets.UTF_8));

        UploadService.Companion.upload(app, video);
        // UploadService.Companion.upload only requests the start. The service is built from the
        // intent the shadow application recorded and run with start id 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<UploadService> up = Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
        // Success is judged by a toast naming the file, waited for up to 10 s.
        assertTrue(Host.await(() -> toast() != null && toast().contains("clip.mp4"), 10_000));

        SaveService.Companion.save(app, video);
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SaveService.class, started).create().startCommand(0, 2);
        // SaveService copies the file to DCIM/Camera under external storage, keeping its name.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip.mp4");
        assertTrue(Host.await(() -> toast() != null && toast().startsWith("保存地址"), 10_000));
        assertEquals("not really a video", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // saving it again, changed, replaces the copy
        Files.write(video.toPath(), "edited".getBytes(StandardCharsets.UTF_8));
        SaveService.Companion.save(app, video);
        Robolectric.buildService(SaveService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 3);
        // The copy is replaced rather than kept: its length must become 6, the length of "edited".
        assertTrue(Host.await(() -> saved.length() == "edited".length(), 10_000));
        up.destroy();
    }

    @Test
    public void bannerFragmentsMessageShowsInTestFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerFragment banner = BannerFragment.Companion.newInstance();
        TestFragment test = TestFragment.Companion.newInstance();
        // Both fragments share the content container so they exist together, and the banner
        // fragment's button can update the test fragment.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, test)
                .add(android.R.id.content, banner)
                .commitNow();
        banner.requireView().findViewById(R.id.tvStart).performClick();
        TextView shown = test.requireView().findViewById(R.id.tvTest);
        // The test fragment's text must become the expected message within 3 s of the tap.
        assertTrue(Host.await(() -> "内容".contentEquals(shown.getText()), 3000));
    }
}
