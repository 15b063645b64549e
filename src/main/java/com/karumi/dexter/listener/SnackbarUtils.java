package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.j_2;
import com.google.android.material.snackbar.k_2;
import com.karumi.dexter.R;

import java.util.ArrayList;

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
                             , BaseTransientBottomBar.d_2<Snackbar> callback )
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
        Context context = view.getContext();
        LayoutInflater inflater = LayoutInflater.from( context );
        TypedArray a = context.obtainStyledAttributes( com.google.android.material.snackbar.Snackbar.t );
        // Indexes 0 and 1 are the first two attributes of the array passed in; -1 is returned when
        // the theme does not define one.
        int snackBarLayout = a.getResourceId( 0, -1 );
        int normalTypeBackground = a.getResourceId( 1, -1 );
        // The TypedArray must not be read after recycle, so both ids are copied out first.
        a.recycle();
        // The mtrl layout is chosen only when both attributes resolve; if either is missing, the
        // design layout is used.
        boolean isNewVersion = ( snackBarLayout != -1 && normalTypeBackground != -1 );
        final int snackBarLayoutUsed = isNewVersion
                ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include;
        // finally, we got the SnackbarContentLayout
        SnackbarContentLayout content = (SnackbarContentLayout)
                inflater.inflate( snackBarLayoutUsed, view, false );
        // The content was inflated against view for layout params but not attached to it.
        com.google.android.material.snackbar.Snackbar snackbar = new com.google.android.material.snackbar.Snackbar( context, view, content, content );

        // until now we load the layout, so we just unwrap it, getting the reference to interact with it
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.c.getChildAt( 0 );
        TextView message_text = contentLayout.getMessageView();

        // Update content
        message_text.setText( message );
        snackbar.e = duration;


        // The action button is changed only when both text and listener are non-null; otherwise it
        // keeps its inflated state. Empty text hides it and drops its click listener.
        if (actionBtnText != null && listener != null)
        {
            Button button_text = contentLayout.getActionView();
            if (TextUtils.isEmpty( actionBtnText ))
            {
                button_text.setVisibility( View.GONE );
                button_text.setOnClickListener( null );
                snackbar.s = false;
            }
            else
            {
                snackbar.s = true;
                button_text.setVisibility( View.VISIBLE );
                button_text.setText( actionBtnText );
                button_text.setOnClickListener(new j_2(snackbar, listener ));
            }
        }

        if (callback != null)
        {
            if (snackbar.l == null)
{
    // Make sure that the list is initialized before adding the callback.
    snackbar.l = new ArrayList<>();
}
snackbar.l.add( callback );

        }

        //*************************Show the snackbar through the snackbar manager***************************//

        final k_2 manager = k_2.b();
        int duration_new = snackbar.g();

        final BaseTransientBottomBar$c n_2 = snackbar.n_2;
        // The check on manager.c and the update of manager.d must happen as one step, so every
        // read and write of them holds this lock.
        synchronized ( manager.a )
        {
            if (manager.c( n_2 ))
            {
                // This snackbar is the one currently shown. We'll just update the duration
                k_2.c_2 current = manager.c;
                current.b = duration_new;

                // If this is the Snackbar currently being shown, re-schedule its
                // timeout
                manager.b.removeCallbacksAndMessages( current );
                manager.d( manager.c );

            }
            else
            {
                k_2.c_2 next = manager.d;
                // The match is by identity, so a record whose referent is gone never matches a
                // non-null n_2.
                if (next != null && n_2 != null && next.a.get() == n_2)
                {
                    // Means that the callback is already in the queue. We'll just update the duration
                    manager.d.b = duration_new;
                }
                else
                {
                    // Else, we need to create a new record and queue it.
                    manager.d=new k_2.c_2( duration_new, n_2 );
                }

                k_2.c_2 current = manager.c;
                if (current == null || !manager.a( current, 4 ))
                {
                    // If we currently don't have a snackbar, or we're meant to show a new snackbar,
                    // we'll need to clear the current one
                    manager.c = null;

                    // Then promote the queued snackbar to the current one and show it
                    k_2.c_2 nextRecord = manager.d;
                    if (nextRecord != null)
                    {
                        manager.c = nextRecord;
                        // The queue slot is cleared as it is promoted, so one record never sits in
                        // both slots.
                        manager.d = null;
                        k_2.b_2 nextCallback = nextRecord.a.get();
                        if (nextCallback != null)
                        {
                            nextCallback.show();
                        }
                        else
                        {
                            // If the referent is gone, nothing is shown and no record stays
                            // current.
                            manager.c = null;
                        }
                    }
                }
            }
        }
    }

}
