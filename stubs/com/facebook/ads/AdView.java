// Stand-in for the Audience Network ad SDK: no network; ads answer with texts made from their placement id.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** A placeholder strip of the size's height, in dp, that reads "Banner" and its placement id. */
public class AdView extends TextView {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * context.getResources().getDisplayMetrics().density)));
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFE0B2);
        setTextColor(0xFF3E2723);
        setText("Banner " + placementId);
    }

    public void loadAd() {
    }

    /** A destroyed banner reads nothing. */
    public void destroy() {
        setText(null);
    }
}
