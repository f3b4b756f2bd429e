package app.ui.fragment;

import android.view.View;

import app.request.task.impl.CallbackTask;
import app.util.task.app.TaskRunner;
import core.base.app.BaseActivity;

public final class RecentClickListener implements View.OnClickListener {
    public final HomeFragment host;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.host;
        BaseActivity activity = homeFragment.getHostActivity();
        // When getHostActivity gives null the click is dropped: no RecentCallback is built and no
        // task reaches TaskRunner.
        if (activity != null) {
            RecentCallback callback = new RecentCallback(homeFragment);
            TaskRunner.run(new CallbackTask(activity, callback));
        }
    }

    public RecentClickListener(HomeFragment host) {
        this.host = host;
    }
}
