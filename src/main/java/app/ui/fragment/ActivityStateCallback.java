/*
 * Observer tied to a HomeFragment. On each change it casts the value to String, then checks
 * whether the fragment's activity is destroyed or finishing, calling getActivity again before each
 * check.
 */
package app.ui.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class ActivityStateCallback
implements
        Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object object) {
        Fragment host = this.fragment;
        // A non-String value throws ClassCastException here, so register this only on String data.
        String string2 = (String)object;
        // Only queries the activity state; nothing further is done with the value.
        Activity activity = host.getActivity();
        int notFinishing = 0;
        // The ternary gives 1 only for a non-null destroyed activity, so a null activity counts as
        // not destroyed.
        if ((activity == null || !activity.isDestroyed() ? 0 : 1) == 0) {
            Activity current = host.getActivity();
            if ((current != null && current.isFinishing() ? 1 : notFinishing) == 0) {
                Activity latest = host.getActivity();
                if (latest != null) {
                    latest.isDestroyed();
                }
            }
        }
    }

    public ActivityStateCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
