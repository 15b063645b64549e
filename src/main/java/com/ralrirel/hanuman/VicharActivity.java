/*
 * Lists story titles read through a StoryController and opens Next with a story's text when its
 * title is tapped. onCreate makes sure the factory's shared repository exists, builds a controller
 * for the "storybook" path and starts a load. The load callback parses each entry's data as JSON
 * into StoryModel, fills two parallel lists of titles and texts, and then attaches the adapter and
 * the click handler. A native banner is loaded through VicharNativeAdListener and an interstitial
 * is requested at once; the menu offers the same actions as the other screens.
 */
package com.ralrirel.hanuman;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import components.StoryModel;
import app.ads.VicharNativeAdListener;

import datacore.StoryPath;
import datacore.StoryRepository;

import datamapper.GsonHelper;

import datanode.ImageEntry;
import datanode.ImageRequestBuilder;

import datastore.ItemLoadListener;
import datastore.LoadResult;
import datastore.StoryController;
import datastore.StoryControllerFactory;

import datautil.StoryDirectory;

import java.util.ArrayList;

import logging.AdErrorLogger;

/**
 * Toolbar setup and playSound come from the BaseActivity parent.
 */
public class VicharActivity extends BaseActivity {

    /**
     * The same tag is used by the other screens.
     */
    public final String logTag = "AartiActivity";
    /**
     * The two lists run in parallel: index i holds the title and the text of the same parsed
     * story, and the list position of a tap indexes keyList.
     */
    public ArrayList titleList, keyList;
    public ArrayAdapter<String> listAdapter;
    public ListView listView;
    /**
     * Overwritten for every parsed entry, so after a load it holds the last result, which may be
     * null.
     */
    public StoryModel storyItem;
    public InterstitialAd interstitialAd;
    public NativeAdLayout adLayout;
    public LinearLayout bannerContainer;
    public NativeBannerAd nativeBannerAd;
    /**
     * Built in onCreate over the factory's shared repository.
     */
    public StoryController storyController;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vichar);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        //toolbar
        Toolbar toolbar = findViewById(R.id.myToolbar);
        setToolbar(toolbar);
        listView = findViewById(R.id.listView);


        StoryControllerFactory factory = StoryControllerFactory.getInstance();
        // the shared repository is created once, on first use
        synchronized (factory) {
            // The check and the create both run under the factory's lock, so two first callers
            // that lock the same object cannot create two repositories.
            if (factory.repository == null) {
                factory.repository = StoryRepository.create(factory.info, factory.config);
            }
        }
        // Both the directory selection and the StoryPath use the name "storybook"; select runs
        // before the controller is built.
        StoryDirectory.select("storybook");
        StoryPath storyPath = new StoryPath("storybook");
        storyController = new StoryController(factory.repository, storyPath);

        storyItem = new StoryModel();
        titleList = new ArrayList<String>();
        keyList = new ArrayList<String>();
        // ArrayAdapter keeps a reference to titleList itself, so the adds made in onLoaded are
        // what the list shows.
        listAdapter = new ArrayAdapter<String>(VicharActivity.this, R.layout.item, R.id.item_txt,
                titleList);
        storyController.load(new ItemLoadListener() {
            @Override
            public void onLoaded(LoadResult loadResult) {

                // Clearing both lists first stops a repeated callback from adding duplicates or
                // shifting the title and text pairs.
                VicharActivity.this.titleList.clear();
                VicharActivity.this.keyList.clear();
                for (ImageEntry entry : loadResult.entries) {
                    // Each entry's key name is removed from the result's store as the entry is
                    // handled.
                    loadResult.store.remove(entry.key.name);
                    ImageRequestBuilder builder = ImageRequestBuilder.of(entry.data);
                    // The entry's data is wrapped by ImageRequestBuilder, and its source value is
                    // the JSON parsed here.
                    storyItem = GsonHelper.fromJson(builder.source.getValue(),
                            StoryModel.class);
                    // each parsed entry adds its title to titleList and its text to keyList
                    if (storyItem != null) {
                        titleList.add(storyItem.title);
                    }
                    // Both adds share the same null test, so an entry that fails to parse adds to
                    // neither list and the indices stay aligned: for entries A, a failed one, then
                    // C, the titles are [A, C] and a tap at position 1 opens C's text.
                    if (storyItem != null) {
                        keyList.add(storyItem.text);
                    }
                }
                // The adapter is attached only after the lists are filled, and again on each later
                // callback.
                listView.setAdapter(listAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position,
                                            long id) {

                        Intent intent = new Intent(VicharActivity.this, Next.class);
                        // Next reads this text from the "key" extra and shows it.
                        intent.putExtra("key", (String) VicharActivity.this.keyList.get(position));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailed() {

            }
        });

        //ad
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
        // The banner listener gets this activity as its argument; callbacks arrive after onCreate
        // returns.
        NativeAdListener nativeAdListener = new VicharNativeAdListener(this);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        // Requested when the screen opens, so the field is set before onDestroy can run.
        loadInterstitialAd();
    }

    @Override
    public final void onDestroy() {
        nativeBannerAd.destroy();
        // Needs no null check because onCreate always calls loadInterstitialAd.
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

        // Ids outside this switch go straight to the base class.
        switch (id) {
            case R.id.web:
                Intent intent1 = new Intent(VicharActivity.this, BrowserActivity.class);
                startActivity(intent1);
                break;
            case R.id.bell:
                // The bell and shankh entries play raw sounds through the base class's playSound.
                playSound(R.raw.bell);
                break;
            case R.id.shankh:
                playSound(R.raw.shankh);
                break;
            case R.id.nav_rate_us:
                Intent intent2 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.getPackageName()));
                startActivity(intent2);
                break;
            case R.id.nav_more:
                Intent intent3 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=examplestudio"));
                startActivity(intent3);
                break;
            case R.id.nav_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // A fixed store address is shared as plain text through a chooser that appears
                // every time.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.examplestudio" +
                                ".policesirenandlight");
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, "Share Via");
                startActivity(shareIntent);
                break;
            // All five ids lead to a further interstitial request.
            case R.id.videoAds:
            case R.id.ad:
            case R.id.ads:
            case R.id.reward:
            case R.id.support:
                loadInterstitialAd();
                break;
        }
        // The base class result is returned for every item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new interstitial on each call, replacing the field and destroying the ad it held.
     * The listener shows it as soon as it loads.
     */
    public final void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The placement id is read from string resources.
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

            // A failed load is logged with a prefix and not retried.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                AdErrorLogger.logAdError(adError,
                        new StringBuilder("Interstitial ad failed to load: "), logTag);
            }

            // The cast holds because this listener is attached only to the InterstitialAd built in
            // this method.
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

        // loadAd returns at once, and the result comes back through the listener above.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}
