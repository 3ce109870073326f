/*
 * Prints each card's label, then, only when the card system property is set, follows that card
 * through to the results screen. Nothing is asserted; the printed output is the whole result.
 */
package com.galromex.lotteryapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity as the host does and prints the name on each card. Given
 * -Dcard=<card id> it taps that card, starts Main2Activity with the intent sent, and prints the
 * address that its WebView loads.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The govisetha card's parent is taken as the container of every card.
        ViewGroup list = (ViewGroup) home.findViewById(R.id.govisetha).getParent();
        for (int n = 0; n < list.getChildCount(); n++) {
            System.out.println(((TextView) ((ViewGroup) list.getChildAt(n)).getChildAt(0)).getText());
        }
        String card = System.getProperty("card");
        if (card == null) {
            return;
        }
        // The property is resolved as an id name in the app's package, so -Dcard=Jayoda taps the
        // card whose id is Jayoda.
        home.findViewById(home.getResources().getIdentifier(card, "id", home.getPackageName())).performClick();
        // The click only records the intent, so Main2Activity is built here from that intent by
        // hand.
        Intent sent = shadowOf(home).getNextStartedActivity();
        Main2Activity results = Robolectric.buildActivity(Main2Activity.class, sent).setup().get();
        System.out.println(shadowOf((WebView) results.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
