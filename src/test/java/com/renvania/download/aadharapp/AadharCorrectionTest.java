/*
 * Robolectric tests drive AadharCorrection and DetailActivity. They build the activities, populate
 * the list, click rows and menu items, and inspect the intents each activity starts. The stub ad
 * classes log under the tag "Ads", so the tests count those log lines to see banner loads and
 * interstitial shows. One test also checks ParseJSON against inline JSON feeds.
 */
package com.renvania.download.aadharapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvania.download.aadharapp.Model.AppModel;
import com.renvania.download.aadharapp.Model.ParseJSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AadharCorrectionTest {
    static final String STORE = "play.google.com/store/apps/details?id=com.renvania.download.aadharapp";

    /**
     * Counts every entry logged so far under "Ads" with exactly this message. Callers that need
     * only new events compare the count before and after.
     */
    private static long adLogs(String msg) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals(msg)).count();
    }

    /**
     * A Robolectric ListView has no child views until it is laid out. populateItems makes the
     * shadow create them from the adapter, so getChildAt returns real rows.
     */
    private static ListView rows(AadharCorrection activity) {
        ListView listView = activity.findViewById(R.id.lst_weblink);
        shadowOf(listView).populateItems();
        return listView;
    }

    @Test
    public void listsSixServicesWithIconsAndLoadsBothBanners() {
        AadharCorrection activity = Robolectric.setupActivity(AadharCorrection.class);
        assertEquals("Aadhar Card Correction", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        ListView listView = rows(activity);
        String[] names = {"Find near Aadhar card center", "Correction / Update", "Get Aadhar Number",
                "Check Status", "Find EID/UID", "Link Aadhar with PAN card"};
        int[] icons = {R.drawable.ic_gps_fixed_white_24dp, R.drawable.edit, R.drawable.number,
                R.drawable.ic_cached_white_24dp, R.drawable.ic_fingerprint_white_24dp,
                R.drawable.ic_phonelink_ring_white_24dp};
        assertEquals(6, listView.getChildCount());
        for (int i = 0; i < 6; i++) {
            View row = listView.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
            ImageView icon = row.findViewById(R.id.img_icon);
            // A Drawable does not expose its source, so the shadow's recorded resource id is
            // compared with the expected icon.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Each AdView.loadAd in the stub logs "banner load", so the activity must call it exactly
        // twice during setup.
        assertEquals(2, adLogs("banner load"));
    }

    @Test
    public void tappingARowOpensItsDetail() {
        AadharCorrection activity = Robolectric.setupActivity(AadharCorrection.class);
        ListView listView = rows(activity);
        // Each entry holds a list position, the expected detail title, a phrase from the content
        // and the link URL, for positions 3 and 5.
        String[][] expected = {
                {"3", "Check Status", "Your aadhar status will be displayed on your screen",
                        "https://resident.uidai.gov.in/check-aadhaar-status"},
                {"5", "Link Aadhar with PAN card", "Enter your Aadhaar number and click on Save",
                        "https://incometaxindiaefiling.gov.in/e-Filing/Services/LinkAadhaarHome.html"}};
        for (String[] row : expected) {
            int position = Integer.parseInt(row[0]);
            // Passing the row view and using the position as both position and id fires the list's
            // item click listener as a tap would. The activity must then start DetailActivity.
            listView.performItemClick(listView.getChildAt(position), position, position);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());

            // The captured intent launches a fresh DetailActivity, so its extras reach onCreate
            // just as they would in a real launch.
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
            assertEquals(row[1], ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
            String text = ((TextView) detail.findViewById(R.id.txt_content)).getText().toString();
            // The text must contain the phrase and no '<', which shows the HTML was rendered
            // rather than displayed raw. The text itself serves as the failure message.
            assertTrue(text, text.contains(row[2]) && !text.contains("<"));
            detail.findViewById(R.id.btn_link).performClick();
            Intent view = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(row[3], view.getDataString());
        }
    }

    @Test
    public void shareMenuOpensChooserWithAppNameAndStoreLink() {
        AadharCorrection activity = Robolectric.setupActivity(AadharCorrection.class);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_shar, 0);
        // The share action must wrap an ACTION_SEND text/plain intent in a chooser titled "Share
        // via". Its text must quote the app name and carry the http store link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("'Aadhar Card Correction'") && text.contains("http://" + STORE));
    }

    @Test
    public void rateMenuOpensStoreAppElseStorePage() {
        AadharCorrection activity = Robolectric.setupActivity(AadharCorrection.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_start, 0);
        assertEquals("market://details?id=com.renvania.download.aadharapp",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Nothing handles market://, only the web page.
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE)), browser);
        toolbar.getMenu().performIdentifierAction(R.id.action_start, 0);
        assertEquals("http://" + STORE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void interstitialShowsOnThirdResumeThenEveryFourth() throws Exception {
        // Reflection reaches the private static count so the sequence starts from a known value
        // whatever earlier tests left there.
        Field count = AadharCorrection.class.getDeclaredField("count");
        count.setAccessible(true);
        count.setInt(null, 1); // as at the process's start
        // setup runs create, start and resume, which counts as resume 1, so the loop starts at 2.
        ActivityController<AadharCorrection> controller = Robolectric.buildActivity(AadharCorrection.class).setup();
        boolean[] shown = new boolean[11];
        for (int resume = 2; resume <= 10; resume++) {
            long before = adLogs("interstitial show");
            // Each pause and resume adds one resume, and a show is detected only by the log count
            // rising.
            controller.pause().resume();
            shown[resume] = adLogs("interstitial show") > before;
        }
        boolean[] expected = new boolean[11];
        // Only resumes 3 and 7 may show, which is the third resume and then every fourth after it;
        // 11 falls outside the loop.
        expected[3] = expected[7] = true;
        assertEquals(Arrays.toString(expected), Arrays.toString(shown));
    }

    @Test
    public void parsesAppsFeedAndStopsAtABadEntry() {
        // A well-formed feed with two apps must yield the status, the message and every field of
        // each app.
        ParseJSON good = new ParseJSON("{\"status\":1,\"message\":\"ok\",\"apps\":["
                + "{\"appname\":\"One\",\"icon\":\"http://x/1.png\",\"pkgname\":\"a.one\"},"
                + "{\"appname\":\"Two\",\"icon\":\"http://x/2.png\",\"pkgname\":\"a.two\"}]}");
        good.parseJSON();
        assertEquals(1, good.status);
        assertEquals("ok", good.message);
        assertEquals(2, good.list.size());
        AppModel two = good.list.get(1);
        assertEquals("Two|http://x/2.png|a.two", two.getAppName() + "|" + two.getImg_path() + "|" + two.getPak());

        // The second app lacks pkgname, so parsing must keep only the app read before it.
        ParseJSON bad = new ParseJSON("{\"status\":1,\"message\":\"ok\",\"apps\":["
                + "{\"appname\":\"One\",\"icon\":\"http://x/1.png\",\"pkgname\":\"a.one\"},"
                + "{\"appname\":\"Two\",\"icon\":\"http://x/2.png\"}]}");
        bad.parseJSON();
        assertEquals(1, bad.list.size());
        assertEquals("a.one", bad.list.get(0).getPak());
    }
}
