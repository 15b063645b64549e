/*
 * Plays a fixed list of devotional tracks streamed from remote MP3 URLs. onCreate pairs each title
 * with one of twelve URL fields, in order, and passes the list to a JcPlayerView, which does the
 * playback. The same onCreate starts a native banner through SongsBannerAdListener and at once
 * requests an interstitial, which the listener shows as soon as it loads. The options menu has the
 * same actions as the other screens. Because onCreate always calls loadInterstitialAd, the
 * interstitial field is set before onDestroy can run, so onDestroy destroys it without a null
 * check.
 */
package com.ralrirel.hanuman;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.ads.SongsBannerAdListener;

import java.util.ArrayList;

import logging.AdErrorLogger;

import playlist.PlaylistItemFactory;

/**
 * The toolbar, playSound and the rest of the shared activity setup come from BaseActivity.
 */
public class SongsActivity extends BaseActivity {
    /**
     * The same tag is used by the other screens' logs.
     */
    public final String logTag = "AartiActivity";
    /**
     * Each URL field is read once, in onCreate, where it is paired with a title; the number in the
     * field name is its position in the playlist, so track1Url plays first.
     */
    public String track1Url = "https://files.example/s/track01/1Hey-Mahaveer-Karo-Kalyan.mp3?dl=1";
    public String track2Url = "https://files.example/s/track02/2Ram-Na-Milenge-Hanuman-Ke-Bina.mp3?dl=1";
    public String track3Url = "https://files.example/s/track03/3Bajrangi-meri-sun-lo-ye.mp3?dl=1";
    public String track4Url = "https://files.example/s/track04/Duniya-Chale-Na-Shri-Ram-Ke-Bina.mp3?dl=1";
    public String track5Url = "https://files.example/s/track05/Ek-jara-si-baat-par-tune.mp3?dl=1";
    public String track6Url = "https://files.example/s/track06/Hanuman%20Gatha.mp3?dl=1";
    public String track7Url = "https://files.example/s/track07/Jai-jai-jai-hanuman.mp3?dl=1";
    public String track8Url = "https://files.example/s/track08/Sampurn%20Hanuman%20Chalisa%20Bhajan.mp3?dl=1";
    public String track9Url = "https://files.example/s/track09/Sankat-mochan-ram-tiharo.mp3?dl=1";
    /**
     * Some file names are percent-encoded; the code passes them to the player unchanged.
     */
    public String track10Url = "https://files.example/s/track10/%E0%A4%9B%E0%A4%AE%20%E0%A4%9B%E0%A4%AE%20%E0%A4%A8%E0%A4%9A%20%E0%A4%A6%E0%A4%96%20%E0%A4%B5%E0%A4%B0%20%E0%A4%B9%E0%A4%A8%E0%A4%AE%E0%A4%A8.mp3?dl=1";
    public String track11Url = "https://files.example/s/track11/%E0%A4%B6%E0%A4%AE%20%E0%A4%B8%E0%A4%A8%E0%A4%A8%20%E0%A4%B8%20%E0%A4%86%E0%A4%AA%20%E0%A4%9C%E0%A4%B5%E0%A4%A8%20%E0%A4%AE%20%E0%A4%95%E0%A4%AD%20%E0%A4%A8%E0%A4%B0%E0%A4%B6.mp3?dl=1";
    public String track12Url = "https://files.example/s/track12/%E0%A4%B9%E0%A4%A8%E0%A4%AE%E0%A4%A8%E0%A4%9C%20%E0%A4%95%20%E0%A4%AD%E0%A4%9C%E0%A4%A8%20Kaahe%20Garje.mp3?dl=1";
    /**
     * The player view owns playback; this class only hands it the playlist.
     */
    public JcPlayerView playerView;
    public InterstitialAd interstitialAd;
    public NativeAdLayout adLayout;
    public LinearLayout bannerContainer;
    public NativeBannerAd nativeBannerAd;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_songs);

        //toolbar
        Toolbar toolbar = findViewById(R.id.myToolbar);
        setToolbar(toolbar);

        //player
        playerView = findViewById(R.id.jcplayer);
        // The list is declared without a type parameter, so its element type is whatever
        // PlaylistItemFactory.create returns.
        ArrayList list = new ArrayList<>();
        // The order of these adds is the play order; moving a line moves that track in the player.
        list.add(PlaylistItemFactory.create("Hey Mahaveer Karo Kalyan", this.track1Url));
        list.add(PlaylistItemFactory.create("Ram Na Milenge Hanuman Ke Bina", this.track2Url));
        list.add(PlaylistItemFactory.create("Bajrangi Sun Lo Meri", this.track3Url));
        list.add(PlaylistItemFactory.create("Duniya Chale Na Shri Ram Ke Bina", this.track4Url));
        list.add(PlaylistItemFactory.create("Ek Jara Si Baat Par Tune", this.track5Url));
        list.add(PlaylistItemFactory.create("Shree Hanuman Gaatha", this.track6Url));
        list.add(PlaylistItemFactory.create("Jai Jai Jai Hanuman", this.track7Url));
        list.add(PlaylistItemFactory.create("Sampurn Hanuman Chalisa", this.track8Url));
        list.add(PlaylistItemFactory.create("Sankat Mochan Ram Tiharo", this.track9Url));
        list.add(PlaylistItemFactory.create("Cham Cham Nach Dekh Hanman", this.track10Url));
        list.add(PlaylistItemFactory.create("Hanuman Jee Bhajan", this.track11Url));
        list.add(PlaylistItemFactory.create("Kahe Garje Shree Hanuman", this.track12Url));
        // The player receives its playlist once, when the activity is created.
        playerView.initPlaylist(list);


        //ad
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
        // The banner listener gets this activity as its argument; loading goes on after onCreate
        // returns.
        NativeAdListener nativeAdListener = new SongsBannerAdListener(this);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        // Called last, so an interstitial request starts each time this screen is created, and the
        // field is non-null from here on.
        loadInterstitialAd();
    }

    @Override
    public final void onDestroy() {
        // The banner is created in onCreate, so it can be destroyed here directly.
        nativeBannerAd.destroy();
        // Safe without a check only because onCreate always assigns the field through
        // loadInterstitialAd.
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        // Ids not matched below fall through to the base class.
        switch (id) {
            case R.id.web:
                // Opens the in-app browser screen on top of this one.
                Intent intent1 = new Intent(SongsActivity.this, BrowserActivity.class);
                startActivity(intent1);
                break;
            case R.id.bell:
                // A new prepared player is created for each tap and released once it has played.
                playSound(R.raw.bell);
                break;
            case R.id.shankh:
                playSound(R.raw.shankh);
                break;
            case R.id.nav_rate_us:
                // The store page is built from getPackageName, so it always points at the running
                // app.
                Intent intent2 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.getPackageName()));
                startActivity(intent2);
                break;
            case R.id.nav_more:
                Intent intent3 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=examplestudio"));
                startActivity(intent3);
                break;
            // The shared text is a fixed store address, not derived from this app's package.
            case R.id.nav_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.examplestudio" +
                                ".policesirenandlight");
                sendIntent.setType("text/plain");
                // The chooser is shown every time, even when a default share target is set.
                Intent shareIntent = Intent.createChooser(sendIntent, "Share Via");
                startActivity(shareIntent);
                break;
            // Each of these five ids requests one more interstitial; the screen already requested
            // one when it opened.
            case R.id.videoAds:
            case R.id.ad:
            case R.id.ads:
            case R.id.reward:
            case R.id.support:
                loadInterstitialAd();
                break;
        }
        // The base class result is returned whether or not the item was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh interstitial on each call, replacing the field and destroying the ad it held.
     * The ad is shown from onAdLoaded.
     */
    public final void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The placement id comes from resources, and this activity is the context.
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            // Errors are logged with a prefix and not retried; the unloaded ad stays in the field
            // until replaced or destroyed.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                AdErrorLogger.logAdError(adError,
                        new StringBuilder("Interstitial ad failed to load: "), logTag);
            }

            // Casting is valid because this listener is attached only to the InterstitialAd made
            // in this method.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad that loaded, which a later request may have replaced in the field
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };

        // The request runs asynchronously; when it finishes, control comes back through the
        // listener above.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}
