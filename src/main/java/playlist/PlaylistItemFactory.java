package playlist;

import com.example.jean.jcplayer.model.JcAudio;

/**
 * Makes the player's playlist items.
 */
public final class PlaylistItemFactory {
    public static JcAudio create(String title, String url) {
        return new JcAudio(title, url);
    }
}
