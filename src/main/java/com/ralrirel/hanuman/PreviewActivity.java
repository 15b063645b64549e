/*
 * Shows an image in a full-screen window and lets the user set it as the device wallpaper.
 * onCreate hands the URL from the "image" extra to Glide, which fills the image view
 * asynchronously, and starts loading a native banner handled by PreviewBannerAdListener. The apply
 * button reads whatever bitmap the view holds at the moment of the tap, sets it as the wallpaper
 * and then requests a new interstitial handled by PreviewInterstitialAdListener. onDestroy
 * destroys the banner and, if one was ever requested, the interstitial.
 */
package com.ralrirel.hanuman;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.ads.PreviewBannerAdListener;
import app.ads.PreviewInterstitialAdListener;

import java.io.IOException;

/**
 * The base class supplies the shared activity setup.
 */
public class PreviewActivity extends BaseActivity {

    public ImageView wallpaperView;
    public Button applyButton;
    /**
     * The "AartiActivity" tag is shared with the other screens.
     */
    public final String logTag = "AartiActivity";
    public InterstitialAd interstitialAd;
    public NativeAdLayout adLayout;
    public LinearLayout bannerContainer;
    public NativeBannerAd nativeBannerAd;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is added before setContentView, so the layout is first drawn with the status
        // bar already hidden.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_preview);

        wallpaperView = findViewById(R.id.imageView);
        applyButton = findViewById(R.id.apply);

        RequestManager requestManager = Glide.with(PreviewActivity.this);
        // The extra is read as a plain string and given to Glide unchanged.
        String imageUrl = getIntent().getStringExtra("image");
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(imageUrl);
        // Glide.with(this activity) ties the request to this activity's lifecycle, so the load is
        // dropped if the screen closes first.
        requestBuilder.into(wallpaperView);


        applyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Uses the drawable the view holds at the moment of the tap; until the image has
                // loaded there is no bitmap, and nothing is set.
                Drawable drawable = wallpaperView.getDrawable();
                // instanceof is also false for null, so a tap before the image has loaded returns
                // early and skips the interstitial request as well.
                if (!(drawable instanceof BitmapDrawable)) {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // The application context is used to get the WallpaperManager.
                WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // If setBitmap throws IOException, no toast is shown and the stack trace is
                    // printed, but the code goes on to request the interstitial below.
                    manager.setBitmap(bitmap);
                    Toast.makeText(PreviewActivity.this, "Wallpaper Set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Each tap creates a new interstitial and replaces the field, destroying the ad it
                // held. Display is left to the listener.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                // The placement id is read from string resources.
                interstitialAd = new InterstitialAd(PreviewActivity.this,
                        getString(R.string.interstitial));
                InterstitialAdListener interstitialAdListener =
                        new PreviewInterstitialAdListener(PreviewActivity.this);
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener).build());
            }
        });

        //ad
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
        // The banner load starts after the click listener is set; its callbacks come later through
        // the listener.
        NativeAdListener nativeAdListener = new PreviewBannerAdListener(this);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


    }

    @Override
    public final void onDestroy() {
        // The banner always exists after onCreate, so only the interstitial needs a null check
        // here.
        nativeBannerAd.destroy();
        // No interstitial exists until one is requested.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
