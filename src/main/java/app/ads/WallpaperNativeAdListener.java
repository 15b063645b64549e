package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.ralrirel.hanuman.R;
import com.ralrirel.hanuman.WallpaperActivity;

import java.util.ArrayList;

/**
 * Listener for WallpaperActivity's native banner ad. Every callback logs under the activity's
 * logTag. Only a successful load changes the screen: it builds the banner view and binds the ad to
 * it.
 */
public final class WallpaperNativeAdListener implements NativeAdListener {
    public final WallpaperActivity activity;

    public WallpaperNativeAdListener(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(this.activity.logTag, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(this.activity.logTag, "Native ad is loaded and ready to be displayed!");
        WallpaperActivity wallpaperActivity = this.activity;
        NativeBannerAd nativeBannerAd = wallpaperActivity.nativeBannerAd;
        // Only fill the layout for the ad this activity requested
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Drops any earlier view binding of this ad before binding the new layout.
        nativeBannerAd.unregisterView();
        int visibility = 0;
        wallpaperActivity.nativeAdLayout = (NativeAdLayout) wallpaperActivity.findViewById(R.id.native_banner_ad_container);
        // attachToRoot is false, so the container only supplies layout params. The view is added
        // explicitly on the next line.
        wallpaperActivity.nativeBannerContainer = (LinearLayout) LayoutInflater.from(wallpaperActivity).inflate(R.layout.native_banner_ad_layout, wallpaperActivity.nativeAdLayout, false);
        wallpaperActivity.nativeAdLayout.addView(wallpaperActivity.nativeBannerContainer);
        RelativeLayout relativeLayout = (RelativeLayout) wallpaperActivity.nativeBannerContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(wallpaperActivity, nativeBannerAd, wallpaperActivity.nativeAdLayout);
        // Clears whatever the layout put in ad_choices_container, so the options view becomes its
        // only child.
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        TextView textView = (TextView) wallpaperActivity.nativeBannerContainer.findViewById(R.id.native_ad_title);
        TextView textView2 = (TextView) wallpaperActivity.nativeBannerContainer.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) wallpaperActivity.nativeBannerContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView mediaView = (MediaView) wallpaperActivity.nativeBannerContainer.findViewById(R.id.native_icon_view);
        Button button = (Button) wallpaperActivity.nativeBannerContainer.findViewById(R.id.native_ad_call_to_action);
        button.setText(nativeBannerAd.getAdCallToAction());
        // visibility stays 0 (VISIBLE) unless there is no call to action. Then it is 4
        // (INVISIBLE), which keeps the button's space in the layout.
        if (!nativeBannerAd.hasCallToAction()) {
            visibility = 4;
        }
        button.setVisibility(visibility);
        textView.setText(nativeBannerAd.getAdvertiserName());
        textView2.setText(nativeBannerAd.getAdSocialContext());
        textView3.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the button are registered as clickable; the social-context and
        // sponsored labels are not.
        ArrayList arrayList = new ArrayList();
        arrayList.add(textView);
        arrayList.add(button);
        nativeBannerAd.registerViewForInteraction(wallpaperActivity.nativeBannerContainer, mediaView, arrayList);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        String str = this.activity.logTag;
        logging.AdErrorLogger.logAdError(adError, new StringBuilder("Native ad failed to load: "), str);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(this.activity.logTag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(this.activity.logTag, "Native ad finished downloading all assets.");
    }
}
