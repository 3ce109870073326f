/*
 * Drives MainActivity under Robolectric and checks the card list, the intent each card sends, how
 * Main2Activity loads that address, the back-button confirmation and the share and rate menu
 * items. Each test gets a freshly set-up activity from launch(); started activities are never run
 * but read back from the shadow's queue of started intents, and dialogs and toasts are read
 * through Robolectric's shadow registries.
 */
package com.galromex.lotteryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The web listing address; the share text must end with it, and the rate test registers a
     * browser for it.
     */
    private static final String LISTING = "https://play.google.com/store/apps/details?id=com.galromex.lotteryapp";
    private MainActivity activity;
    private ViewGroup cards;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tests rely on every card sharing the govisetha card's parent.
        cards = (ViewGroup) activity.findViewById(R.id.govisetha).getParent();
    }

    /**
     * Clicks the view and pops the next recorded started intent, which is null when the click
     * started nothing.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeScreenShowsNamedCardsInAScrollingListAndTheBanner() {
        // Sixteen cards, each a CardView whose first child is a TextView with non-empty text, and
        // the container must sit directly in a ScrollView.
        assertEquals(16, cards.getChildCount());
        for (int n = 0; n < 16; n++) {
            CardView card = (CardView) cards.getChildAt(n);
            assertFalse(((TextView) card.getChildAt(0)).getText().toString().isEmpty());
        }
        assertTrue(cards.getParent() instanceof ScrollView);
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void eachCardOpensItsOwnResultsAndAnUnknownIdNothing() {
        Set<String> addresses = new HashSet<>();
        for (int n = 0; n < cards.getChildCount(); n++) {
            Intent sent = tap(cards.getChildAt(n).getId());
            assertEquals(Main2Activity.class.getName(), sent.getComponent().getClassName());
            addresses.add(sent.getStringExtra("message"));
        }
        // The set keeps distinct addresses only, so 16 here means no two cards share a results
        // page.
        assertEquals(16, addresses.size());
        assertEquals("https://www.nlb.lk/results/govisetha", tap(R.id.govisetha).getStringExtra("message"));
        assertEquals("https://www.dlb.lk/result/3/en", tap(R.id.Superball).getStringExtra("message"));
        // A bare View keeps the default id View.NO_ID, so onClick must match no card and start
        // nothing.
        activity.onClick(new View(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resultsScreenLoadsTheAddressItIsHanded() {
        Intent sent = tap(R.id.Jayoda);
        // The tap's intent is handed straight to Main2Activity, linking the two screens without a
        // real activity start.
        Main2Activity results = Robolectric.buildActivity(Main2Activity.class, sent).setup().get();
        WebView page = results.findViewById(R.id.webView);
        assertEquals("https://www.dlb.lk/result/6/en", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void backAsksBeforeClosingAndOnlyYesFinishes() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("You are about to close the application", title.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The main looper is idled so work posted by the button click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // A second back press raises a new dialog, so the latest dialog is fetched again before
        // tapping Yes.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOpensAChooserWithTheListingLink() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.mShare));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via ", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the ending is checked, so any text ahead of the listing address passes.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(LISTING));
        assertEquals("You click on menu share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebListing() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.mitem));
        // Activity checking is still off here, so the market intent counts as started although
        // nothing could open it.
        assertEquals(Uri.parse("market://details?id=com.galromex.lotteryapp"), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals("*****Thanks*****", ShadowToast.getTextOfLatestToast());

        // From here an intent that nothing resolves throws ActivityNotFoundException, so the
        // market link fails and the test expects the web listing instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(LISTING));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent gets a resolver, so the market intent alone fails.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Toasts are cleared so the assertion below proves the fallback path shows its own Thanks
        // toast.
        ShadowToast.reset();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.mitem));
        assertEquals(Uri.parse(LISTING), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals("*****Thanks*****", ShadowToast.getTextOfLatestToast());
    }
}
