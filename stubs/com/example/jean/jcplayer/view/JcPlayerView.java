// Stand-in for the JcPlayer audio player library: a small working player over android.media.MediaPlayer.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.List;

/**
 * Shows the current entry's title, a "Play" button that plays or pauses that entry's URL and a
 * "Next" button that plays the following entry, the first after the last. When an entry ends, the
 * next one starts.
 */
public class JcPlayerView extends LinearLayout {
    public List<JcAudio> playlist;
    public MediaPlayer player;
    public final TextView titleView;
    public final Button playButton;
    public final Button nextButton;
    private int current;

    /**
     * This stub builds only a title and Play and Next buttons, with no previous button, seek bar
     * or time labels, which the JcPlayer library's own view shows.
     */
    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(32, 32, 32, 32);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        playButton = new Button(context);
        playButton.setText("Play");
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player == null) {
                    play(current);
                } else if (player.isPlaying()) {
                    player.pause();
                    playButton.setText("Play");
                } else {
                    player.start();
                    playButton.setText("Pause");
                }
            }
        });
        addView(playButton);
        nextButton = new Button(context);
        nextButton.setText("Next");
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play(current + 1);
            }
        });
        addView(nextButton);
    }

    public void initPlaylist(List<JcAudio> playlist) {
        this.playlist = playlist;
        titleView.setText(playlist.get(0).title);
    }

    private void play(int index) {
        if (player != null) {
            player.release();
        }
        current = index % playlist.size();
        JcAudio audio = playlist.get(current);
        titleView.setText(audio.title);
        playButton.setText("Pause");
        player = new MediaPlayer();
        try {
            player.setDataSource(audio.path);
        } catch (IOException e) {
            Log.e("JcPlayerView", "Cannot play " + audio.path, e);
            player = null;
            playButton.setText("Play");
            return;
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                play(current + 1);
            }
        });
        player.prepareAsync();
    }
}
