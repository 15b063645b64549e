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
import com.ralrirel.hanuman.AartiActivity;
import com.ralrirel.hanuman.R;

import java.util.ArrayList;

/**
 * Listener for AartiActivity's native banner ad. Every callback logs under the activity's tag.
 * Only a successful load changes the screen: it builds the banner view and binds the ad to it.
 */
public final class AartiNativeAdListener implements NativeAdListener {
    public final AartiActivity activity;

    public AartiNativeAdListener(AartiActivity aartiActivity) {
        this.activity = aartiActivity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d(this.activity.tag, "Native ad clicked!");
    }

    /**
     * Does its work only when ad is the same object as the activity's nativeBannerAd. A null field
     * or a different ad leaves the screen untouched.
     */
    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d(this.activity.tag, "Native ad is loaded and ready to be displayed!");
        AartiActivity aartiActivity = this.activity;
        NativeBannerAd nativeBannerAd = aartiActivity.nativeBannerAd;
        // Only fill the layout for the ad this activity requested
        if (nativeBannerAd != null && nativeBannerAd == ad) {
            // Drops any earlier view binding of this ad before binding the new layout.
            nativeBannerAd.unregisterView();
            int visibility = 0;
            aartiActivity.nativeAdLayout = (NativeAdLayout) aartiActivity.findViewById(R.id.native_banner_ad_container);
            // attachToRoot is false, so the container only supplies layout params. The view is
            // added explicitly on the next lines.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(aartiActivity).inflate(R.layout.native_banner_ad_layout, aartiActivity.nativeAdLayout, false);
            aartiActivity.nativeBannerContainer = linearLayout;
            aartiActivity.nativeAdLayout.addView(linearLayout);
            RelativeLayout relativeLayout = (RelativeLayout) aartiActivity.nativeBannerContainer.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(aartiActivity, nativeBannerAd, aartiActivity.nativeAdLayout);
            // Clears whatever the layout put in ad_choices_container, so the options view becomes
            // its only child.
            relativeLayout.removeAllViews();
            relativeLayout.addView(adOptionsView, 0);
            TextView textView = (TextView) aartiActivity.nativeBannerContainer.findViewById(R.id.native_ad_title);
            TextView textView2 = (TextView) aartiActivity.nativeBannerContainer.findViewById(R.id.native_ad_social_context);
            TextView textView3 = (TextView) aartiActivity.nativeBannerContainer.findViewById(R.id.native_ad_sponsored_label);
            MediaView mediaView = (MediaView) aartiActivity.nativeBannerContainer.findViewById(R.id.native_icon_view);
            Button button = (Button) aartiActivity.nativeBannerContainer.findViewById(R.id.native_ad_call_to_action);
            button.setText(nativeBannerAd.getAdCallToAction());
            // 0 is VISIBLE. 4 is INVISIBLE, which keeps the button's space in the layout when the
            // ad has no call to action.
            button.setVisibility(nativeBannerAd.hasCallToAction() ? visibility : 4);
            textView.setText(nativeBannerAd.getAdvertiserName());
            textView2.setText(nativeBannerAd.getAdSocialContext());
            textView3.setText(nativeBannerAd.getSponsoredTranslation());
            // Only the title and the button are registered as clickable; the social-context and
            // sponsored labels are not.
            ArrayList arrayList = new ArrayList();
            arrayList.add(textView);
            arrayList.add(button);
            nativeBannerAd.registerViewForInteraction(aartiActivity.nativeBannerContainer, mediaView, arrayList);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        String str = this.activity.tag;
        logging.AdErrorLogger.logAdError(adError, new StringBuilder("Native ad failed to load: "), str);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d(this.activity.tag, "Native ad impression logged!");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e(this.activity.tag, "Native ad finished downloading all assets.");
    }
}
