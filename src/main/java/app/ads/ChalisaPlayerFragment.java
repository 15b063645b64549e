/*
 * Builds a screen with an audio player holding a two-entry playlist and a banner ad below it, and
 * destroys the banner when the view goes away. onCreateView sets playerView and adView, and
 * onDestroyView releases the adView set there.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ralrirel.hanuman.R;

import java.util.ArrayList;

import playlist.PlaylistItemFactory;

public class ChalisaPlayerFragment extends Fragment {

    /**
     * Read only in onCreateView, so changing either URL afterwards does not alter a playlist that
     * is already built.
     */
    public String primaryUrl = "https://media.example/Hanuman%20Chalisa.mp3?dl=1";
    public String secondaryUrl = "https://media.example/Hanuman%20Chalisa.mp3?dl=1";
    public JcPlayerView playerView;
    public AdView adView;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_chalisa1, container, false);

        playerView = view.findViewById(R.id.jcplayer);

        // Create the playlist
        ArrayList jcAudios = new ArrayList<>();
        jcAudios.add(PlaylistItemFactory.create("Shree-Hanuman-Chalisa श्री हनुमान चालीसा ", primaryUrl));
        jcAudios.add(PlaylistItemFactory.create("Shree-Hanuman-Chalisa श्री हनुमान चालीसा ", secondaryUrl));

        playerView.initPlaylist(jcAudios);

        // The placement id comes from the banner string resource and the height is fixed at 50.
        // The ad is attached to its container before loadAd is called.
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
        // Releases the adView created in onCreateView before the base class finishes tearing down
        // the view.
        adView.destroy();
        super.onDestroyView();
    }

}
