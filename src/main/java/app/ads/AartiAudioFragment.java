/*
 * Builds a page with an audio player above a banner ad 50 dp high. onCreateView fills the player's
 * playlist with two entries, one for each URL field, then adds the banner and starts loading it.
 * onDestroyView releases the banner, so it relies on onCreateView having set adView first.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ralrirel.hanuman.R;

import java.util.ArrayList;

import playlist.PlaylistItemFactory;

public class AartiAudioFragment extends androidx.fragment.app.Fragment {
    public AdView adView;
    public JcPlayerView playerView;
    /**
     * Read only in onCreateView, so a new value reaches the playlist only if it is set before the
     * view is created.
     */
    public String audioUrl = "https://media.example/audio/aarti.mp3?dl=1";
    public String fallbackAudioUrl = "https://media.example/audio/aarti.mp3?dl=1";

    // Inflates the layout, fills the player's playlist and loads a banner ad
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_aarti1, viewGroup, false);
        this.playerView = (JcPlayerView) inflate.findViewById(R.id.jcplayer);
        ArrayList<JcAudio> jcAudios = new ArrayList<>();
        jcAudios.add(PlaylistItemFactory.create("Hanuman Jee Ki Aarti", this.audioUrl));
        jcAudios.add(PlaylistItemFactory.create("Hanuman Jee Ki Aarti", this.fallbackAudioUrl));
        this.playerView.initPlaylist(jcAudios);
        // The placement id comes from the banner string resource, and the ad view is put in its
        // container before loadAd starts the request.
        this.adView = new AdView(getContext(), getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) inflate.findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
        return inflate;
    }

    // The banner goes with the view that holds it.
    @Override
    public final void onDestroyView() {
        // Released before the superclass call, while the view that holds the banner still exists.
        this.adView.destroy();
        super.onDestroyView();
    }
}
