/*
 * Robolectric tests that drive the splash, sign-in, member and membership-check screens through
 * clicks. They check both the app's saved state in SaveUtil and the account the local backend
 * holds. setUp brings the local services up before each test through StandIns.startAll. The static
 * helpers, also used by HomeJobsTest, talk to the backend over HttpURLConnection at the address in
 * the system property sjhsp.api, so a test can create users and read back what the app stored.
 * Navigation is observed through the application shadow's queue of started intents, which
 * nextIntent drains one at a time.
 */
package com.calnotia.sjhsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnotia.sjhsp.stubs.StandIns;
import com.calnotia.sjhsp.ui.activity.GuidanceActivity;
import com.calnotia.sjhsp.ui.activity.HomeActivity;
import com.calnotia.sjhsp.ui.activity.LoginActivity;
import com.calnotia.sjhsp.ui.activity.SplashActivity;
import com.calnotia.sjhsp.ui.activity.VipActivity;
import com.calnotia.sjhsp.utils.SaveUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start (splash), sign-in, the member page and the membership check, reached as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts with the services up.
        StandIns.startAll();
    }

    // ---- helpers shared with HomeJobsTest ----

    /** A phone number no other sign-in in this JVM has used (the backend stand-in keeps its users). */
    static String freshPhone() {
        // floorMod keeps the value non-negative; %09d pads it to nine digits, so nanos 12345 gives
        // "13000012345", always eleven characters.
        return "13" + String.format("%09d", Math.floorMod(System.nanoTime(), 1_000_000_000L));
    }

    /** POSTs JSON to the backend stand-in, as a second client would, and returns its answer. */
    static JsonObject backend(String path, JsonObject body) {
        try {
            // The base address is read on every call, so a test that changes the property, like
            // splashGoesOnWhenTheOpenTimeRequestFails, redirects these helpers too.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("sjhsp.api") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws from getInputStream on a 4xx or 5xx status, so an error
            // answer fails the test here rather than returning a body.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            // Wrapped unchecked so the helpers can be called inside lambdas and from tests without
            // throws clauses.
            throw new UncheckedIOException(e);
        }
    }

    /** Signs in through the backend stand-in and returns the token it issued. */
    static String signIn(String phone) {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", phone);
        body.addProperty("code", "1234");
        // If the answer has no data object, getAsJsonObject returns null and the chained get
        // throws, which fails the calling test.
        return backend("/api/login", body).getAsJsonObject("data").get("token").getAsString();
    }

    /** The account the backend holds for token (null data when it knows no such token). */
    static JsonObject detail(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        return backend("/api/user/detail", body);
    }

    /** Signs in a fresh user, gives consent and stores the token as the app does. */
    static String signedIn() {
        String token = signIn(freshPhone());
        SaveUtil.INSTANCE.setPrivate(true);
        SaveUtil.INSTANCE.setToken(token);
        return token;
    }

    /** The next activity the app asked for (waiting while the main loop runs), not started. */
    static Intent nextIntent(long ms) {
        Intent[] got = new Intent[1];
        // The one-element array lets the lambda store the intent it found. getNextStartedActivity
        // removes the intent from the queue, so a second call sees the next one. On timeout the
        // slot stays null.
        Host.await(() -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, ms);
        return got[0];
    }

    static String nextName(long ms) {
        Intent i = nextIntent(ms);
        return i == null ? null : Host.nameOf(i);
    }

    /** The first view under root whose text equals text (a row label, a button). */
    static View withText(View root, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches.
        // The search is depth-first in child order and returns the first hit.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the RecyclerView row that shows label (the row itself gets the click, as a tap would). */
    static void clickRow(RecyclerView rv, String label) {
        // Without a measure and layout pass the RecyclerView has no child views; the 4000-pixel
        // height bounds which rows get bound, so a label further down is reported as missing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (withText(row, label) != null) {
                // The click goes to the row container, where the adapter's listener sits, not to
                // the label found inside it.
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    static String toast() {
        // Null when no toast has been shown in this test.
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- 1. Start ----

    @Test
    public void splashAsksConsentAfterTheBackendsOpenTime() {
        // The start time is taken before launch so the check below measures the whole wait up to
        // the dialog.
        long t0 = SystemClock.uptimeMillis();
        Activity splash = Host.launch(SplashActivity.class);
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() != null, 10_000));
        // the backend's open_time is 1 s: the dialog waits that long on the splash
        assertTrue(SystemClock.uptimeMillis() - t0 >= 1000);
        Dialog first = ShadowDialog.getLatestDialog();
        // Declining finishes the splash, leaves consent unset and starts nothing.
        first.findViewById(R.id.tvCancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SaveUtil.INSTANCE.getPrivate());
        assertNull(nextIntent(100));

        Activity again = Host.launch(SplashActivity.class);
        // Compares against the first dialog object so the wait ends only when the second launch
        // shows its own dialog.
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() != first, 10_000));
        // Accepting stores consent and moves on to sign-in; there is no token yet, so sign-in is
        // the target.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertTrue(SaveUtil.INSTANCE.getPrivate());
        assertEquals(LoginActivity.class.getName(), nextName(1000));
        assertTrue(again.isFinishing());
    }

    @Test
    public void splashRoutesASignedInUserByChannelAndMembership() {
        // the stand-in's channel: status 1, statusNum 3; a first sign-in without membership gets the member page
        String token = signedIn();
        Activity splash = Host.launch(SplashActivity.class);
        Intent vip = nextIntent(10_000);
        assertNotNull(vip);
        assertEquals(VipActivity.class.getName(), Host.nameOf(vip));
        // The extra tells the member page it was reached from the start flow.
        assertEquals("login", vip.getStringExtra("login"));
        assertTrue(splash.isFinishing());
        // splash is gone, so leaving the member page goes on to Home
        Activity page = Host.launch(vip);
        page.onBackPressed();
        assertEquals(HomeActivity.class.getName(), nextName(1000));

        // a member goes straight home
        StandIns.setMember(token, System.currentTimeMillis() / 1000 + 86_400);
        Host.launch(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), nextName(10_000));
    }

    @Test
    public void splashLeftByBackDuringTheDelayOpensNothing() {
        Activity splash = Host.launch(SplashActivity.class);
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        // The condition is never true, so this just runs the main loop for 2.5 s, well past the
        // splash's wait, to let any pending step show.
        Host.await(() -> false, 2500);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextIntent(10));
    }

    @Test
    public void splashGoesOnWhenTheOpenTimeRequestFails() {
        String api = System.getProperty("sjhsp.api");
        // Every request the app makes in this block gets an error status.
        System.setProperty("sjhsp.api", api + "/gone"); // the backend answers 404 under this path
        try {
            Host.launch(SplashActivity.class);
            // The consent dialog still appears, so a failed open-time request does not stall the
            // splash.
            assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() != null, 6000));
        } finally {
            // Restored in finally so later tests in the same JVM reach the right address even if
            // the assertion fails.
            System.setProperty("sjhsp.api", api);
        }
    }

    // ---- 2. Sign in ----

    @Test
    public void signInWithPhoneAndCodeSavesTheTokenAndOpensHome() {
        String phone = freshPhone();
        Activity login = Host.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_validation).performClick();
        // The code request must have been answered before sign-in is tried.
        assertTrue(Host.await(() -> "验证码已发送".equals(toast()), 5000));
        ((EditText) login.findViewById(R.id.et_validation)).setText("2468");
        // Ticks the agreement; without it sign-in stops at the agreement toast, as
        // signInRefusesBadInputWithAToast shows.
        login.findViewById(R.id.iv_select).performClick();
        login.findViewById(R.id.tv_validation_login).performClick();
        assertTrue(Host.await(() -> SaveUtil.INSTANCE.getToken() != null, 5000));
        // the saved token is the backend's for this phone
        assertEquals(phone, detail(SaveUtil.INSTANCE.getToken()).getAsJsonObject("data").get("mobile").getAsString());
        assertEquals(HomeActivity.class.getName(), nextName(1000));
        assertTrue(login.isFinishing());
    }

    @Test
    public void signInRefusesBadInputWithAToast() {
        Activity login = Host.launch(LoginActivity.class);
        EditText phone = login.findViewById(R.id.et_phone);
        EditText code = login.findViewById(R.id.et_validation);
        View go = login.findViewById(R.id.tv_validation_login);
        // Each click checks the next missing input in turn: empty phone, malformed phone, empty
        // code, then the unticked agreement.
        go.performClick();
        assertEquals("请输入手机号", toast());
        // Ten digits with no leading 1, rejected as malformed.
        phone.setText("2381234567");
        go.performClick();
        assertEquals("请输入正确的手机号", toast());
        phone.setText(freshPhone());
        go.performClick();
        assertEquals("请输入验证码", toast());
        code.setText("2468");
        go.performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        // A short wait so a request sent despite the refusals would have time to store a token.
        Host.await(() -> false, 300);
        assertNull(SaveUtil.INSTANCE.getToken());
        assertNull(nextIntent(10));
        assertFalse(login.isFinishing());
    }

    // ---- 13. Member page ----

    @Test
    public void memberPageShowsPricesAndPurchaseStaysUnpaid() {
        String token = signedIn();
        Activity home = Host.launch(HomeActivity.class);
        home.findViewById(R.id.go_vip).performClick();
        Intent i = nextIntent(1000);
        assertEquals(VipActivity.class.getName(), Host.nameOf(i));
        Activity vip = Host.launch(i);
        RecyclerView prices = vip.findViewById(R.id.rvPrice);
        // The prices are loaded after launch, so the test waits until all three rows are there.
        assertTrue(Host.await(() -> prices.getAdapter().getItemCount() == 3, 5000));
        clickRow(prices, "季度会员");
        View row = withText(prices, "季度会员");
        // withText returns the label itself, so its parent is searched for the price shown beside
        // it.
        assertNotNull(withText((View) row.getParent(), "¥45.00"));
        assertTrue(((RecyclerView) vip.findViewById(R.id.rvRights)).getAdapter().getItemCount() > 0);

        vip.findViewById(R.id.btnPurchase).performClick();
        // The purchase is answered as unpaid, and neither side records a membership.
        assertTrue(Host.await(() -> "未支付".equals(toast()), 5000));
        assertFalse(SaveUtil.INSTANCE.getMember());
        assertTrue(detail(token).getAsJsonObject("data").get("member_time").isJsonNull());
    }

    // ---- 14. BaseActivity.requestMember ----

    @Test
    public void requestMemberSetsMembershipAndDropsAnUnknownToken() throws Exception {
        String token = signedIn();
        StandIns.setMember(token, System.currentTimeMillis() / 1000 + 86_400);
        // GuidanceActivity serves only as an activity on which requestMember can be called.
        GuidanceActivity any = Host.launch(GuidanceActivity.class);
        any.requestMember();
        assertTrue(Host.await(() -> SaveUtil.INSTANCE.getMember(), 5000));

        SaveUtil.INSTANCE.setToken("no-such-token");
        any.requestMember();
        // An unknown token is cleared locally, and the toast repeats the backend's own result text
        // for that token.
        assertTrue(Host.await(() -> SaveUtil.INSTANCE.getToken() == null, 5000));
        assertEquals(detail("no-such-token").get("result").getAsString(), toast());
    }
}
