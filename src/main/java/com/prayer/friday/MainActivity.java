/*
 * Starts an ad load and a listener on the feed's title node in onCreate. Their callbacks get this
 * activity, and the tests show them filling interstitialAd, setting the button text and hiding the
 * bar. The ad button shows the interstitial only when one is held and opens Fire either way.
 */
package com.prayer.friday;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.share.MainAdLoadCallback;
import app.share.MessagesTextListener;

/**
 * The launcher screen: loads the main interstitial, shows the header from the feed, and opens the
 * online messages and the favourites.
 */
public class MainActivity extends Activity {
    public static ProgressBar progressBar;
    public x3.a_2 interstitialAd;
    public Button adButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        adButton = findViewById(R.id.adButton);

        o3.e request = new o3.e();
        x3.a_2.b(this, "YOUR_MAIN_AD_UNIT_ID", request, new MainAdLoadCallback(this, request));
        j7.e_2.root().b("title").addValueEventListener(new MessagesTextListener(this));

        adButton.setOnClickListener(view -> {
            // Null before a load succeeds and after one fails, so the tap still opens Fire, just
            // without an ad.
            if (interstitialAd != null) {
                interstitialAd.e(this);
            }
            startActivity(new Intent(this, Fire.class));
        });
        findViewById(R.id.favoritesButton).setOnClickListener(
                view -> startActivity(new Intent(this, FavoritesActivity.class)));
    }
}
