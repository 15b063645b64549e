package com.karumi.dexter.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Utility class to show snackbars.
 */
public class SnackbarUtils
{

    /**
     * Utility method to show a snackbar with an optional action button to the user.
     *
     * @param anchorView    any view that exist at the same time on the same window as the target view
     * @param message       the message of the snackbar
     * @param duration      the duration of the snackbar
     * @param actionBtnText the action button text
     * @param listener      callback associated with the action button
     * @param callback      callback added to the snackbar
     */
    public static void show( View anchorView
                             , final String message
                             , final int duration
                             , final String actionBtnText
                             , android.view.View.OnClickListener listener
                             , BaseTransientBottomBar.BaseCallback<Snackbar> callback )
    {

        // Crawl up the view hierarchy looking for a CoordinatorLayout or the content view,
        // keeping the last other FrameLayout as a fallback
        ViewGroup view = null;
        // The loop body runs once even for a null anchorView; both type checks fail on null and no
        // parent is taken, so the walk ends with view still null and the exception below is
        // thrown.
        do {
            if (anchorView instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                view = (ViewGroup) anchorView;
                break;
            } else if (anchorView instanceof FrameLayout) {
                // Only the frame whose id is android.R.id.content ends the climb. Any other
                // FrameLayout is replaced by each higher one, so the fallback kept is the highest
                // non-content FrameLayout passed.
                if (anchorView.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    view = (ViewGroup) anchorView;
                    break;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    view = (ViewGroup) anchorView;
                }
            }

            if (anchorView != null) {
                ViewParent parent = anchorView.getParent();
                // A parent that is not a View, as above the root view, ends the walk.
                anchorView = parent instanceof View ? (View) parent : null;
            }
        } while (anchorView != null);

        if (null == view)
        {
            // Reached when anchorView was null or no CoordinatorLayout or FrameLayout lies between
            // it and the root.
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. "
                            + "Please provide a valid view."
            );
        }
        // make picks the mtrl layout when the theme defines both snackbar content styles, else the
        // design one, and inflates it against view for layout params.
        Snackbar snackbar = Snackbar.make( view, message, duration );

        // The action button is changed only when both text and listener are non-null; otherwise it
        // keeps its inflated state. Empty text hides it and drops its click listener.
        if (actionBtnText != null && listener != null)
        {
            snackbar.setAction( actionBtnText, listener );
        }

        if (callback != null)
        {
            snackbar.addCallback( callback );
        }

        snackbar.show();
    }

}
