/*
 * Holds a HomeFragment and, on each checkState call, tests the fragment's host activity first for
 * being destroyed and then for finishing.
 */
package app.ui.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import core.StateCallbacks;

public final class ViewStateGuard implements StateCallbacks.Callback {
    public final HomeFragment fragment;

    // Goes on only while the host activity is neither destroyed nor finishing.
    @Override
    public final void checkState(Object value) {
        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // With no activity attached, getActivity gives null and both flags read false, so control
        // reaches the innermost null check and stops there.
        boolean destroyed = activity != null && activity.isDestroyed();
        if (!destroyed) {
            Activity activity1 = fragment.getActivity();
            boolean finishing = activity1 != null && activity1.isFinishing();
            if (!finishing) {
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.isDestroyed();
                }
            }
        }
    }

    public ViewStateGuard(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
