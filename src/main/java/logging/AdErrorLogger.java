package logging;

import android.util.Log;

import com.facebook.ads.AdError;

/**
 * Logs an ad's load failure: the error's message after the given prefix, under the given tag.
 */
public final class AdErrorLogger {
    public static void logAdError(AdError adError, StringBuilder prefix, String tag) {
        prefix.append(adError.getErrorMessage());
        Log.e(tag, prefix.toString());
    }
}
