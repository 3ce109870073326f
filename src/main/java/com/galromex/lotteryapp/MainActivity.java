/*
 * Shows a home screen of sixteen lottery cards. Each tap opens Main2Activity and hands it one
 * fixed results-page address under the "message" extra. The activity also loads a banner ad when
 * it is created. It asks for confirmation before closing on back. Its options menu can share a
 * store link as plain text or open the app's own store listing, trying the market app first and
 * the web listing second.
 */
package com.galromex.lotteryapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * The activity is the one click listener for every card, so onClick tells the cards apart only by
 * view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These are the tappable cards from activity_main, and onCreate fills and registers each one.
     * In onClick, the first nine open addresses on one results site and the last seven open
     * addresses on another.
     */
    private CardView btn_govisetha,btn_mahajanasampatha,
            btn_dhananidhanaya,btn_jathikasampatha,btn_megapower,
            btn_supirivasana ,btn_neeroga,btn_vasanasampatha,btn_sevana,
    btn_Jayoda,btn_Kotipathishanida,btn_Superball,btn_Lagnawasana,btn_Saturdayfortune ,
            btn_Adakotipathi,btn_Developmentfortune;

    private AdView mAdView ;
    private static final String TAG = "MainActivity";
    private ShareActionProvider mShareActionProvider;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ad request is built with no extra options and loaded into the banner declared in the
        // layout, so the layout must contain a view with id adView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView smartBannerAdView = new AdView(this);
        smartBannerAdView.setAdSize(AdSize.SMART_BANNER);


        // Each lookup needs a view with that id in activity_main. If an id is absent, findViewById
        // returns null and the matching setOnClickListener call below throws a
        // NullPointerException.
        btn_govisetha = findViewById(R.id.govisetha);
        btn_mahajanasampatha=findViewById(R.id.mahajanasampatha);
        btn_dhananidhanaya = findViewById(R.id.dhananidhanaya);
        btn_jathikasampatha=findViewById(R.id.jathikasampatha);
        btn_megapower = findViewById(R.id.megapower);
        btn_supirivasana=findViewById(R.id.supirivasana);
        btn_neeroga = findViewById(R.id.neeroga);
        btn_vasanasampatha=findViewById(R.id.vasanasampatha);
        btn_sevana = findViewById(R.id.sevana);


        btn_Jayoda=findViewById(R.id.Jayoda);
        btn_Kotipathishanida=findViewById(R.id.Kotipathishanida);
        btn_Superball = findViewById(R.id.Superball);
        btn_Lagnawasana=findViewById(R.id.Lagnawasana);
        btn_Saturdayfortune=findViewById(R.id.Saturdayfortune);
        btn_Adakotipathi=findViewById(R.id.Adakotipathi);
        btn_Developmentfortune=findViewById(R.id.Developmentfortune);

        // Cards are wired up only here. A new card needs an entry in the layout, a registration
        // here and a case in onClick.
        btn_govisetha.setOnClickListener(this);
        btn_mahajanasampatha.setOnClickListener(this);
        btn_dhananidhanaya.setOnClickListener(this);
        btn_jathikasampatha.setOnClickListener(this);
        btn_megapower.setOnClickListener(this);
        btn_supirivasana.setOnClickListener(this);
        btn_neeroga.setOnClickListener(this);
        btn_vasanasampatha.setOnClickListener(this);
        btn_sevana.setOnClickListener(this);

        btn_Jayoda.setOnClickListener(this);
        btn_Kotipathishanida.setOnClickListener(this);
        btn_Superball.setOnClickListener(this);
        btn_Lagnawasana.setOnClickListener(this);
        btn_Saturdayfortune.setOnClickListener(this);
        btn_Adakotipathi.setOnClickListener(this);
        btn_Developmentfortune.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view whose id has no case leaves the switch and nothing happens. Switching on R.id
        // values compiles only where resource ids are constants, as in an app module; in a library
        // module they are not final.
        switch (view.getId()){
            case R.id.govisetha:
                // Every case follows this pattern: an explicit intent to Main2Activity with the
                // address stored under the key "message". Main2Activity has to read that same key,
                // so renaming it here breaks every card. For example, tapping the govisetha card
                // starts Main2Activity with message set to the govisetha results address.
                Intent i = new Intent(this, Main2Activity.class);
                String message = "https://www.nlb.lk/results/govisetha";
                i.putExtra("message", message);
                startActivity(i);
                break;

            case R.id.mahajanasampatha:
                Intent i2 = new Intent(this, Main2Activity.class);
                String message2 = "https://www.nlb.lk/results/mahajana-sampatha";
                i2.putExtra("message", message2);
                startActivity(i2);
                break;

            case R.id.dhananidhanaya:
                Intent i3 = new Intent(this, Main2Activity.class);
                String message3 = "https://www.nlb.lk/lotteries/dhana-nidhanaya";
                i3.putExtra("message", message3);
                startActivity(i3);
                break;

            case R.id.jathikasampatha:
                Intent i4 = new Intent(this, Main2Activity.class);
                String message4 = "https://www.nlb.lk/results/jathika-sampatha";
                i4.putExtra("message", message4);
                startActivity(i4);
                break;

            case R.id.megapower:
                Intent i5 = new Intent(this, Main2Activity.class);
                String message5 = "https://www.nlb.lk/lotteries/mega-power";
                i5.putExtra("message", message5);
                startActivity(i5);
                break;

            case R.id.supirivasana:
                Intent i6 = new Intent(this, Main2Activity.class);
                String message6 = "https://www.nlb.lk/results/supiri-vasana";
                i6.putExtra("message", message6);
                startActivity(i6);
                break;

            case R.id.neeroga:
                Intent i7 = new Intent(this, Main2Activity.class);
                String message7 = "https://www.nlb.lk/results/neeroga";
                i7.putExtra("message", message7);
                startActivity(i7);
                break;

            case R.id.vasanasampatha:
                Intent i8 = new Intent(this, Main2Activity.class);
                String message8 = "https://www.nlb.lk/results/vasana-sampatha";
                i8.putExtra("message", message8);
                startActivity(i8);
                break;

            case R.id.sevana:
                Intent i9 = new Intent(this, Main2Activity.class);
                String message9 = "https://www.nlb.lk/results/sevana";
                i9.putExtra("message", message9);
                startActivity(i9);
                break;

            // From here on the addresses share one path shape on the second site and differ only
            // in the number segment. For example, Jayoda uses 6 and Kotipathishanida uses 12. Each
            // number is used as it stands.
            case R.id.Jayoda:
                Intent k1 = new Intent(this, Main2Activity.class);
                String mess1 = "https://www.dlb.lk/result/6/en";
                k1.putExtra("message", mess1);
                startActivity(k1);
                break;

            case R.id.Kotipathishanida:
                Intent k2 = new Intent(this, Main2Activity.class);
                String mess2 = "https://www.dlb.lk/result/12/en";
                k2.putExtra("message", mess2);
                startActivity(k2);
                break;

            case R.id.Superball:
                Intent k3 = new Intent(this, Main2Activity.class);
                String mess3 = "https://www.dlb.lk/result/3/en";
                k3.putExtra("message", mess3);
                startActivity(k3);
                break;

            case R.id.Lagnawasana:
                Intent k4 = new Intent(this, Main2Activity.class);
                String mess4 = "https://www.dlb.lk/result/2/en";
                k4.putExtra("message", mess4);
                startActivity(k4);
                break;

            case R.id.Saturdayfortune:
                Intent k5 = new Intent(this, Main2Activity.class);
                String mess5 = "https://www.dlb.lk/result/1/en";
                k5.putExtra("message", mess5);
                startActivity(k5);
                break;

            case  R.id.Adakotipathi:
                Intent k6 = new Intent(this, Main2Activity.class);
                String mess6 = "https://www.dlb.lk/result/11/en";
                k6.putExtra("message", mess6);
                startActivity(k6);
                break;

            case  R.id.Developmentfortune:
                Intent k7 = new Intent(this, Main2Activity.class);
                String mess7 = "https://www.dlb.lk/result/9/en";
                k7.putExtra("message", mess7);
                startActivity(k7);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is replaced by a confirmation dialog and super.onBackPressed is not
        // called. Only the Yes button closes the activity. No has a null listener, so it just
        // dismisses the dialog and the screen stays open.
        new AlertDialog.Builder(this)
                .setTitle("You are about to close the application")
                .setMessage("You cannot go back any further, would you like to close?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finish ends only this activity, not other tasks or activities of the
                        // app.
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The inflated menu supplies the mShare and mitem ids that onOptionsItemSelected handles.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
           case R.id.mShare:
                // Sharing sends a plain-text ACTION_SEND through a chooser titled "Share Via ", so
                // the user picks the receiving app each time.
                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                // The escaped characters come first, then a line break, then the store address
                // that receiving apps can show as a link.
                String shareBody = "\u0dbd\u0ddc\u0dad\u0dbb\u0dd0\u0dba\u0dd2 \u0db4\u0dca\u200d\u0dbb\u0dad\u0dd2\u0db5\u0dbd App  \n  https://play.google.com/store/apps/details?id=com.galromex.lotteryapp";
                myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(myIntent, "Share Via "));
                // The toast appears as soon as the chooser is launched. It does not wait for the
                // user to finish or cancel sharing.
                Context context = getApplicationContext();
                CharSequence text = "You click on menu share";
                int duration = Toast.LENGTH_SHORT;

                Toast toast = Toast.makeText(context, text, duration);
                toast.show();

                break;

            case R.id.mitem:
                // The market: scheme is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the catch opens the same listing in a
                // browser.
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent myIntent2 = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(myIntent2);
                } catch (ActivityNotFoundException e) {
                    // This listing and the one in the share text use a fixed package id. The
                    // market address above uses getPackageName(), so all three agree only while
                    // the package stays com.galromex.lotteryapp.
                    Intent myIntent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galromex.lotteryapp"));
                    startActivity(myIntent3);
                }

                // This toast runs after whichever branch above started an activity. An exception
                // thrown inside the catch would skip it.
                Context context2 = getApplicationContext();
                CharSequence text2 = "*****Thanks*****";
                int duration2 = Toast.LENGTH_SHORT;
                Toast toast2 = Toast.makeText(context2, text2, duration2);
                toast2.show();
                break;
        }
        // Every menu item, handled above or not, ends by returning the superclass result.
        return super.onOptionsItemSelected(item);
    }
    }
