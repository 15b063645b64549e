package base;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the screens: each sets its own Toolbar as the action bar and plays the menu's sounds.
 */
public class BaseActivity extends AppCompatActivity {
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    // MediaPlayer.create returns an already prepared player, so start can follow at once; the
    // player is released once it has played.
    public void playSound(int soundId) {
        MediaPlayer player = MediaPlayer.create(this, soundId);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
