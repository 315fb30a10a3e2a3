/*
 * Tests the screens backed by the data service. These are the health calculator in BMR and
 * body-fat modes, the decimal input rule, the league table, the world-cup web page and the PM2.5
 * city list. Most tests sign in, then reach a screen from a Home row or launch it directly with an
 * intent. They fill fields, confirm picker dialogs and wait on the main loop for the service's
 * answer. Results are read back from views and toasts. Layout is forced at 1080×1920 wherever
 * RecyclerView rows must exist before they can be inspected.
 */
package com.calnotia.sjhsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnotia.sjhsp.juhe.activity.CityActivity;
import com.calnotia.sjhsp.juhe.activity.FootBallActivity;
import com.calnotia.sjhsp.juhe.activity.HealthyActivity;
import com.calnotia.sjhsp.juhe.activity.WorldCupWebActivity;
import com.calnotia.sjhsp.juhe.util.DecimalInputTextWatcher;
import com.calnotia.sjhsp.stubs.StandIns;
import com.calnotia.sjhsp.ui.activity.HomeActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs on the data service: health figures, league table, world-cup page, PM2.5 by city. */
@RunWith(RobolectricTestRunner.class)
public class JuheJobsTest {

    @Before
    public void setUp() {
        StandIns.startAll();
    }

    // ------------------------------------------------------------ shared steps (also used by CleanupJobsTest)

    /** Signs a fresh phone in at the backend stand-in and keeps the token as the app does. */
    static String signIn() {
        // Returns the token that the account helper obtained.
        return AccountJobsTest.signedIn();
    }

    /** Signs in, opens the home screen and taps the row with the given id; returns the screen it starts. */
    static Activity openFromHome(int rowId) {
        signIn();
        // Launches a fresh HomeActivity on every call.
        return tap(Host.launch(HomeActivity.class), rowId);
    }

    /** Taps a row of the home screen (Home1Fragment) and returns the screen it starts. */
    static Activity tap(HomeActivity home, int rowId) {
        // Home rows belong to a fragment whose views appear later, so the main loop runs for up to
        // 5 s first.
        assertTrue("home rows shown", Host.await(() -> home.findViewById(rowId) != null, 5000));
        home.findViewById(rowId).performClick();
        // Host.next launches the started activity as well, so the caller gets a created, resumed
        // screen. A missing start fails the following assertion.
        Activity next = Host.next(3000);
        assertNotNull("a screen opened from the home row", next);
        return next;
    }

    /** Lays out the view tree so RecyclerView rows exist. */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Exact specs force a full 1080×1920 pass. Without it, RecyclerView binds no child rows in
        // the test.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps "确定" in the picker dialog that is showing (its first entry stays selected). */
    private static void confirmPicker() {
        // Takes whichever dialog was shown last, so this must follow the click that opened the
        // picker.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("picker shown", d);
        View ok = findText(d.getWindow().getDecorView(), "确定");
        assertNotNull("picker has 确定", ok);
        ok.performClick();
        // The condition never holds, so this only runs the main loop for about 100 ms. That lets
        // the selection reach the screen before the next assertion.
        Host.await(() -> false, 100);
    }

    private static View findText(View v, String text) {
        // Matches the whole text exactly; contentEquals also accepts non-String CharSequence
        // values such as spans.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Throws if the id is missing or the view is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText fires any attached TextWatcher, so the field's input rule applies to the typed
     * value.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    // ------------------------------------------------------------ 7. health

    @Test
    public void healthRowComputesBasalMetabolicRateAndBodyFatRate() {
        // The first Home row opens the calculator in BMR mode.
        Activity bmr = openFromHome(R.id.home_bt1);
        assertTrue(bmr instanceof HealthyActivity);
        type(bmr, R.id.editText, "175");
        type(bmr, R.id.editText2, "70");
        type(bmr, R.id.editText3, "30");
        bmr.findViewById(R.id.lvBank).performClick();
        // Leaves the first entry selected, which is then read back as the gender.
        confirmPicker();
        assertEquals("男", text(bmr, R.id.tvBank));
        bmr.findViewById(R.id.tvConfirm).performClick();
        // Mifflin-St Jeor, man: 10*70 + 6.25*175 - 5*30 + 5 = 1648.75
        assertTrue("BMR shown", Host.await(() -> !text(bmr, R.id.tvContent).isEmpty(), 5000));
        // The 1648.75 result is shown rounded to the nearest whole number.
        assertEquals("1649千卡/天", text(bmr, R.id.tvContent));
        assertEquals(View.VISIBLE, bmr.findViewById(R.id.lvContent).getVisibility());

        // body-fat mode ("type" = "1"): the height row is hidden, the third field is the waistline
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HealthyActivity.class).putExtra("type", "1");
        Activity bfr = Host.launch(i);
        // In this mode the height row is hidden and the third field's label reads as a waistline.
        assertEquals(View.GONE, bfr.findViewById(R.id.item1).getVisibility());
        assertEquals("腰围(CM)", text(bfr, R.id.text3));
        type(bfr, R.id.editText2, "70");
        type(bfr, R.id.editText3, "80");
        bfr.findViewById(R.id.lvBank).performClick();
        confirmPicker();
        bfr.findViewById(R.id.tvConfirm).performClick();
        assertTrue("BFR shown", Host.await(() -> !text(bfr, R.id.tvContent).isEmpty(), 5000));
        // YMCA formula, man, 70 kg, 80 cm waist: 12.7 %, athlete band
        assertEquals("12.7%", text(bfr, R.id.tvContent));
        // The band for the result is reported in a toast, not in the result view.
        assertEquals("运动员水平", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void healthRefusesMissingFieldsAndBadInput() {
        signIn();
        // Type "0" opens BMR mode, the mode that asks for height.
        Activity a = Host.launch(new Intent(RuntimeEnvironment.getApplication(), HealthyActivity.class).putExtra("type", "0"));
        View go = a.findViewById(R.id.tvConfirm);
        // Each press stops at the first empty field, in the order height, weight, then age.
        go.performClick();
        assertEquals("请输入身高", ShadowToast.getTextOfLatestToast());
        type(a, R.id.editText, "175");
        go.performClick();
        assertEquals("请输入体重", ShadowToast.getTextOfLatestToast());
        type(a, R.id.editText2, "70");
        go.performClick();
        assertEquals("请输入年龄", ShadowToast.getTextOfLatestToast());
        // the decimal rule on the fields: at most 3 integer digits and 1 decimal
        type(a, R.id.editText3, "1234.56");
        // The watcher keeps three integer digits and one decimal, so "1234.56" becomes "123.5".
        assertEquals("123.5", text(a, R.id.editText3));
        go.performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        // The result area stays hidden as long as local checks refuse the input.
        assertEquals(View.GONE, a.findViewById(R.id.lvContent).getVisibility());
        // input the data service refuses: its reason is shown, no result
        type(a, R.id.editText3, "0");
        a.findViewById(R.id.lvBank).performClick();
        confirmPicker();
        go.performClick();
        // The refusal arrives over the network, so the main loop runs until the service's reason
        // appears as a toast.
        assertTrue(Host.await(() -> "年龄应为1-120之间的数字".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        assertEquals(View.GONE, a.findViewById(R.id.lvContent).getVisibility());

        // body-fat mode: height is not asked for, an empty waistline is refused by name
        Activity b = Host.launch(new Intent(RuntimeEnvironment.getApplication(), HealthyActivity.class).putExtra("type", "1"));
        type(b, R.id.editText2, "70");
        b.findViewById(R.id.tvConfirm).performClick();
        // The refusal names the waistline field by its label.
        assertEquals("请输入腰围(CM)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decimalInputRuleLimitsIntegerAndDecimalDigits() {
        Context a = RuntimeEnvironment.getApplication();
        EditText e = new EditText(a);
        // Limits are 3 integer digits and 1 decimal digit.
        e.addTextChangedListener(new DecimalInputTextWatcher(e, 3, 1));
        e.setText("12345");
        assertEquals("123", e.getText().toString());
        e.setText("12.34");
        assertEquals("12.3", e.getText().toString());
        e.setText(".5");
        // A leading point gets a zero in front of it.
        assertEquals("0.5", e.getText().toString());
        e.setText("1.2.3");
        // A second point cuts the text before it, and the cursor is moved to the end of the
        // trimmed text.
        assertEquals("1.2", e.getText().toString());
        assertEquals(e.length(), e.getSelectionEnd());
        EditText whole = new EditText(a);
        whole.addTextChangedListener(new DecimalInputTextWatcher(whole, 2, 0));
        whole.setText("123.9");
        // With zero decimals the point and everything after it are dropped, leaving the first two
        // digits.
        assertEquals("12", whole.getText().toString());
    }

    // ------------------------------------------------------------ 8. league table

    @Test
    public void leagueTableShowsThePickedLeagueRanked() {
        signIn();
        Activity a = Host.launch(FootBallActivity.class);
        // The label shows the placeholder until a league is picked.
        assertEquals("请先选择联赛", text(a, R.id.tvBank));
        a.findViewById(R.id.tvBank).performClick();
        // Confirming keeps the first entry, which the next line expects to be 西甲.
        confirmPicker();
        assertEquals("西甲", text(a, R.id.tvBank));
        RecyclerView list = a.findViewById(R.id.recyList);
        // The table fills asynchronously from the service.
        assertTrue("table rows", Host.await(() -> list.getAdapter().getItemCount() > 0, 5000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lvCurrency).getVisibility());
        layout(a);
        // Only rows that layout produced are checked, and there must be more than one.
        assertTrue(list.getChildCount() > 1);
        // Starting at MAX_VALUE lets the first row's points pass.
        int lastScore = Integer.MAX_VALUE;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Ranks must run 1, 2, 3… in the order the rows appear, with points never rising from
            // one row to the next.
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.rank_id)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.team)).getText().length() > 0);
            int score = Integer.parseInt(((TextView) row.findViewById(R.id.scores)).getText().toString());
            assertTrue("ranked by points", score <= lastScore);
            lastScore = score;
        }
    }

    @Test
    public void leaguePullBeforeAnyPickShowsTheServicesReason() {
        signIn();
        Activity a = Host.launch(FootBallActivity.class);
        layout(a);
        // a pull before a league is picked sends an empty type, which the service refuses
        View pull = a.findViewById(R.id.refreshLayout);
        // All events share one down time, and each event's time grows with its y position.
        long down = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540, 100, 0));
        // Drags from y=150 to 1300 in 50-pixel steps, far enough to trigger the refresh.
        for (int y = 150; y <= 1300; y += 50) {
            pull.dispatchTouchEvent(MotionEvent.obtain(down, down + y / 3, MotionEvent.ACTION_MOVE, 540, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(down, down + 450, MotionEvent.ACTION_UP, 540, 1300, 0));
        assertTrue(Host.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("不支持的联赛类型"), 5000));
        // A refused pull leaves the table empty.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recyList)).getAdapter().getItemCount());
    }

    // ------------------------------------------------------------ 9. world cup page, PM2.5

    @Test
    public void worldCupRowLoadsTheDataServicePage() throws Exception {
        // The fourth Home row opens the world-cup page.
        Activity a = openFromHome(R.id.home_bt4);
        assertTrue(a instanceof WorldCupWebActivity);
        WebView web = a.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page address is the sjhsp.juhe property plus /worldcup.
        assertEquals(System.getProperty("sjhsp.juhe") + "/worldcup", url);
        // The shadow WebView only records the URL, so the page is fetched here directly to check
        // its content.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("世界杯赛情"));
        }
    }

    @Test
    public void pmRowListsCitiesAndShowsThePickedCitysReadings() {
        // The sixth Home row opens the city list.
        Activity a = openFromHome(R.id.home_bt6);
        assertTrue(a instanceof CityActivity);
        // The Home row passes "1" in the "static" extra.
        assertEquals("1", a.getIntent().getStringExtra("static"));
        RecyclerView list = a.findViewById(R.id.recyList);
        // the readings card is the header (position 0); cities follow
        assertTrue("cities listed", Host.await(() -> list.getAdapter().getItemCount() > 1, 5000));
        layout(a);
        // Needs the layout above, because a holder exists only for a row that was laid out.
        View cityRow = list.findViewHolderForAdapterPosition(1).itemView;
        String city = ((TextView) cityRow.findViewById(R.id.tvTitle)).getText().toString();
        assertTrue(city.length() > 0);
        cityRow.performClick();
        // The readings arrive over the network; the card's city text matching the tapped row shows
        // they belong to that city.
        assertTrue("readings shown", Host.await(() -> {
            View c = a.findViewById(R.id.city);
            return c != null && city.contentEquals(((TextView) c).getText());
        }, 5000));
        // Lays out again after the header was rebound, so the visibility check sees the updated
        // card.
        layout(a);
        assertTrue("readings card visible", a.findViewById(R.id.city).isShown());
        // The AQI must be digits only; the other readings only need to be non-empty.
        assertTrue(text(a, R.id.AQI).matches("\\d+"));
        assertTrue(text(a, R.id.quality).length() > 0);
        assertTrue(text(a, R.id.PM2).length() > 0);
        assertTrue(text(a, R.id.tvTime).length() > 0);
    }
}
