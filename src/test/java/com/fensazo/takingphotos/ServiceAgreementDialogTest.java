/*
 * Drives the service-agreement dialog through MainActivity as launched from the manifest. The
 * tests check the dialog's text and links, its width and back handling, and what agreeing or
 * disagreeing stores under "service_agreement". They also check how the screen view's visibility
 * changes and which callback MainActivity logged last.
 */
package com.fensazo.takingphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensazo.takingphotos.ppua.BrowserActivity;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Starts the app as a phone does, through the manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAgreementDialogTest {
    /**
     * Resolves the launcher activity from the package manager rather than naming MainActivity.
     * setup() runs the activity through create, start and resume, so the dialog is already shown
     * when this returns.
     */
    private static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fensazo.takingphotos");
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * The first child of the content frame is the bare View that MainActivity passed to
     * setContentView.
     */
    private static View screen(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Reads the message of the newest log entry under MainActivity's tag, which is the name of the
     * callback it last received; with no such entry, get(-1) throws.
     */
    private static String lastCall() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MainActivity");
        return logs.get(logs.size() - 1).msg;
    }

    /** ServiceAgreementDialog keeps its dialog in a static field that outlives each test. */
    @After
    public void closeDialog() {
        // Null when this test showed no dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Test
    public void firstLaunchShowsTheAgreementOnce() throws Exception {
        Activity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.sa_content)).getText();
        assertTrue(text.toString().startsWith("欢迎使用本软件！！！"));
        for (String link : new String[] {"《隐私政策》", "《用户协议》"}) {
            int start = text.toString().indexOf(link);
            // Each bracketed link is six characters long, the two brackets plus four inside, so
            // start to start + 6 covers the whole link.
            assertEquals(1, text.getSpans(start, start + 6, ClickableSpan.class).length);
            ForegroundColorSpan[] colours = text.getSpans(start, start + 6, ForegroundColorSpan.class);
            assertEquals(Color.parseColor("#0077fc"), colours[0].getForegroundColor());
        }
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // The dialog is expected to take 95% of the display width, truncated to an int; a
        // 480-pixel display gives 456.
        assertEquals((int) (width * 0.95), dialog.getWindow().getAttributes().width);
        // Back must not close the dialog; the user has to choose.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // A second launch while the first dialog still shows must not open another one, so only
        // one dialog is ever shown.
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, screen(activity).getVisibility());
    }

    @Test
    public void agreeingIsStoredAndSkipsTheDialogLater() throws Exception {
        Activity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sa_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SpUtils.getInstance().getBoolean("service_agreement", false));
        // After agreeing, the launching screen is hidden and MainActivity receives next.
        assertEquals(View.GONE, screen(activity).getVisibility());
        assertEquals("next", lastCall());

        // With the flag stored as true, relaunching shows no new dialog; the screen starts hidden
        // and MainActivity receives cansel.
        Activity later = launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(View.GONE, screen(later).getVisibility());
        assertEquals("cansel", lastCall());
    }

    @Test
    public void bothDisagreeControlsStoreFalseAndAskAgain() throws Exception {
        // Each pass launches anew, because the previous click dismissed that dialog, so each
        // control gets a fresh dialog.
        for (int control : new int[] {R.id.sa_disagree, R.id.sa_disagree_cl}) {
            Activity activity = launch();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(control).performClick();
            assertFalse(dialog.isShowing());
            // The default is true here, so false can only come from a stored value.
            assertFalse(SpUtils.getInstance().getBoolean("service_agreement", true));
            assertEquals(View.VISIBLE, screen(activity).getVisibility());
            assertEquals("cansel", lastCall());
        }
        // One dialog per launch, which proves that disagreeing does not store a flag that
        // suppresses the next prompt.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void linksOpenThePagesInTheBrowser() throws Exception {
        Activity activity = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.sa_content);
        Spanned text = (Spanned) content.getText();
        String[][] links = {
                {"隐私政策", "https://cdn.web.example/yp/ypfy/privacy_policy.html"},
                {"用户协议", "https://cdn.web.example/yp/ypfy/user_agreeme.html"}};
        for (String[] link : links) {
            int start = text.toString().indexOf("《" + link[0] + "》");
            // Calls the span's handler directly with the TextView as its widget, as a tap would;
            // the activity's shadow then records the intent it started.
            text.getSpans(start, start + 6, ClickableSpan.class)[0].onClick(content);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(link[1], started.getStringExtra("URL"));
            assertEquals(link[0], started.getStringExtra("name"));
        }
    }
}
