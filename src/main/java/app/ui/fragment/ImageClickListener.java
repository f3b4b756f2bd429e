package app.ui.fragment;

import android.view.View;

import app.request.task.impl.CallbackTask;
import app.util.task.app.TaskRunner;
import core.base.app.BaseActivity;

public final class ImageClickListener implements View.OnClickListener {
    public final HomeFragment host;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.host;
        BaseActivity activity = homeFragment.getHostActivity();
        // When getHostActivity gives null the click is dropped: no ImageFolderAction is built and no
        // task reaches TaskRunner.
        if (activity != null) {
            ImageFolderAction callback = new ImageFolderAction(homeFragment);
            TaskRunner.run(new CallbackTask(activity, callback));
        }
    }

    public ImageClickListener(HomeFragment host) {
        this.host = host;
    }
}
