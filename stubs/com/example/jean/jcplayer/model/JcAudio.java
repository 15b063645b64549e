// Stand-in for the JcPlayer audio player library: a small working player over android.media.MediaPlayer.
package com.example.jean.jcplayer.model;

/** One playlist entry: a title and the URL it streams from. */
public class JcAudio {
    public final String title;
    public final String path;

    public JcAudio(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
