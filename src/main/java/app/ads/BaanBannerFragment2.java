/*
 * Shows a layout page with a banner ad 50 dp high. onCreateView adds the ad view and loads it, and
 * onDestroyView releases it before the fragment's view is torn down, so adView must be set before
 * the view is destroyed.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ralrirel.hanuman.R;

public class BaanBannerFragment2 extends androidx.fragment.app.Fragment {
    public AdView adView;

    // Inflates the layout and loads a banner ad into it
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_baan2, viewGroup, false);
        // The placement id comes from the banner string resource, and the ad is placed in its
        // container before loading starts.
        this.adView = new AdView(getContext(), getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) inflate.findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
        return inflate;
    }

    // The banner goes with the view that holds it.
    @Override
    public final void onDestroyView() {
        this.adView.destroy();
        super.onDestroyView();
    }
}
