// Stand-in for the JcPlayer audio player library: a small working player over android.media.MediaPlayer.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.List;

/**
 * Shows the current entry's title; a tap plays that entry's URL, the next tap pauses it, and so
 * on.
 */
public class JcPlayerView extends TextView implements View.OnClickListener {
    public List<JcAudio> playlist;
    public MediaPlayer player;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(32, 32, 32, 32);
        setOnClickListener(this);
    }

    public void initPlaylist(List<JcAudio> playlist) {
        this.playlist = playlist;
        setText(playlist.get(0).title);
    }

    @Override
    public void onClick(View view) {
        if (player == null) {
            player = new MediaPlayer();
            try {
                player.setDataSource(playlist.get(0).path);
            } catch (IOException e) {
                Log.e("JcPlayerView", "Cannot play " + playlist.get(0).path, e);
                player = null;
                return;
            }
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            player.prepareAsync();
        } else if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }
}
