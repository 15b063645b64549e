package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ralrirel.hanuman.R;

public class NameSecondFragment extends Fragment {

    public AdView adView;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the fragment layout
        View view = inflater.inflate(R.layout.fragment_name2, container, false);

        // Runs each time the view is recreated, so adView then refers to a new banner.
        // fragment_name2 must hold a LinearLayout with id banner_container, or the cast or addView
        // throws.
        adView = new AdView(this.getContext(), getString(R.string.banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.banner_container);

        // Add the ad view to the layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        return view;
    }

    // The banner goes with the view that holds it.
    @Override
    public void onDestroyView() {
        adView.destroy();
        super.onDestroyView();
    }

}
