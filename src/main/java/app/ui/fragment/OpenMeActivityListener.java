/*
 * Click handler that starts the activity component named by the class-name string, under the host
 * activity's package, whenever the HomeFragment is attached.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class OpenMeActivityListener
implements View.OnClickListener {
    public final HomeFragment host;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.host;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(activity, "com.android.oubin.activity.MeActivity"));
            // FLAG_ACTIVITY_NEW_TASK lets the target start as the root of a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    public OpenMeActivityListener(HomeFragment host) {
        this.host = host;
    }
}
