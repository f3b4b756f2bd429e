/*
 * Shows each emitted string on the fragment's chart info bar after a fixed prefix, then has the
 * fragment refresh its summary.
 */
package app.document.ui.observer;

import androidx.lifecycle.Observer;

import com.mc.filemanager.fragment.DocumentFragment;

import app.document.ui.holder.ChartHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LabelObserver implements Observer {
    public final DocumentFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DocumentFragment documentFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(documentFragment, "this$0");
        ((ChartHolder) documentFragment.holder).infoBar.text.setText(Intrinsics.stringPlus("图片: ", str));
        // Runs after the label is set, so the summary refresh sees the new text.
        documentFragment.updateSummary();
    }

    public LabelObserver(DocumentFragment fileManagerFragment) {
        this.fragment = fileManagerFragment;
    }
}
