/*
 * Click handler. While the HomeFragment is attached, it wraps a new DocumentCallback for that
 * fragment in a Request and passes it to RequestManager.execute.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.request.app.RequestManager;
import app.library.request.model.Request;

public final class DocumentClickListener
implements View.OnClickListener {
    public final HomeFragment host;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.host;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click is ignored.
        if (activity != null) {
            DocumentCallback callback = new DocumentCallback(fragment);
            RequestManager.execute(new Request(activity, callback));
        }
    }

    public DocumentClickListener(HomeFragment host) {
        this.host = host;
    }
}
