/*
 * Robolectric tests for SnackbarUtils.show. They anchor it to views inside a fully set-up
 * HomeActivity and drive the main looper by hand, so that posted show and dismiss work runs. Then
 * they inspect the Snackbar's own message and action views by their Material ids.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ralrirel.hanuman.HomeActivity;
import com.ralrirel.hanuman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 13: SnackbarUtils.show finds a parent, shows the message and its action, or refuses. */
@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {

    /**
     * setup runs the activity through create, start and resume, so the content view holds the home
     * buttons and R.id.aarti is an attached anchor.
     */
    private static ViewGroup content() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return home.findViewById(android.R.id.content);
    }

    @Test
    public void showsTheMessageAndAnActionThatReachesItsListener() {
        ViewGroup content = content();
        // One-element arrays let the lambdas record results, since captured locals must be
        // effectively final; the -1 in dismissed means no dismissal has happened yet.
        final boolean[] clicked = {false};
        final int[] dismissed = {-1};
        SnackbarUtils.show(content.findViewById(R.id.aarti), "Saved", Snackbar.LENGTH_INDEFINITE, "Undo",
                view -> clicked[0] = true,
                new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        dismissed[0] = event;
                    }
                });
        // Showing is posted to the main looper, so the Snackbar's views can be found only after
        // the looper idles.
        ShadowLooper.idleMainLooper();
        TextView message = content.findViewById(com.google.android.material.R.id.snackbar_text);
        TextView action = content.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Saved", message.getText().toString());
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Undo", action.getText().toString());

        action.performClick();
        // Advancing the clock by one second lets the dismissal that follows the action click run
        // and reach the callback.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(clicked[0]);
        assertEquals(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION, dismissed[0]);
    }

    @Test
    public void emptyActionTextHidesTheAction() {
        ViewGroup content = content();
        // A null callback has to be accepted here; only the empty action text is under test.
        SnackbarUtils.show(content.findViewById(R.id.aarti), "Saved", Snackbar.LENGTH_SHORT, "",
                view -> { }, null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, content.findViewById(com.google.android.material.R.id.snackbar_action).getVisibility());
    }

    @Test
    public void anAnchorWithNoSuitableParentIsRefused() {
        View detached = new View(RuntimeEnvironment.getApplication());
        // A detached view has no parent and null has none to search, so both must be refused in
        // the same way.
        for (View anchor : new View[] {detached, null}) {
            try {
                SnackbarUtils.show(anchor, "Saved", Snackbar.LENGTH_SHORT, null, null, null);
                // The catch does not catch this, because AssertionError is not an
                // IllegalArgumentException, so a call that returns normally fails the test.
                throw new AssertionError("no exception for " + anchor);
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage().startsWith("No suitable parent"));
            }
        }
    }
}
