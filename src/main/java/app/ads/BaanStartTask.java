package app.ads;

import com.ralrirel.hanuman.BaanActivity;

/**
 * Runnable that makes BaanActivity load its native banner ad, until the activity is destroyed.
 */
public final class BaanStartTask implements Runnable {
    public final BaanActivity activity;

    public BaanStartTask(BaanActivity baanActivity) {
        this.activity = baanActivity;
    }

    @Override
    public final void run() {
        if (!this.activity.isDestroyed()) {
            this.activity.loadNativeBannerAd();
        }
    }
}
