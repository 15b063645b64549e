// Stand-in for the Audience Network ad SDK: no network; ads answer with texts made from their placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * What every ad type shares: its placement id, its load config and a load that answers the
 * config's listener on the main thread after loadAd returns, unless the ad is destroyed by then.
 */
public abstract class AdBase<L extends AdListener> implements Ad {
    final String placementId;
    private boolean destroyed;

    AdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfigBuilder<L> buildLoadAdConfig() {
        return new LoadAdConfigBuilder<>();
    }

    public void loadAd(final LoadAdConfig<L> config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (placementId == null || placementId.isEmpty()) {
                    config.listener.onError(AdBase.this, new AdError("No placement id"));
                } else {
                    config.listener.onAdLoaded(AdBase.this);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public static final class LoadAdConfig<L extends AdListener> {
        final L listener;

        LoadAdConfig(L listener) {
            this.listener = listener;
        }
    }

    public static final class LoadAdConfigBuilder<L extends AdListener> {
        private L listener;

        public LoadAdConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
