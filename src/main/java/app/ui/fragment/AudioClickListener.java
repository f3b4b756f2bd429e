package app.ui.fragment;

import android.view.View;

import app.request.task.impl.CallbackTask;
import app.util.task.app.TaskRunner;
import core.base.app.BaseActivity;

public final class AudioClickListener implements View.OnClickListener {
    public final HomeFragment host;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.host;
        BaseActivity activity = homeFragment.getHostActivity();
        // When getHostActivity gives null the click is dropped: no AudioCallback is built and no
        // task reaches TaskRunner.
        if (activity != null) {
            AudioCallback callback = new AudioCallback(homeFragment);
            TaskRunner.run(new CallbackTask(activity, callback));
        }
    }

    public AudioClickListener(HomeFragment host) {
        this.host = host;
    }
}
