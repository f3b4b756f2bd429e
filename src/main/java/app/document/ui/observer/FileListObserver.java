/*
 * Keeps the fragment's file list and storage chart in step with each emitted list. The list goes
 * to the fragment's adapter; then, when the chart holder, its space view and that view's width all
 * exist, each storage category in the fragment's stats gets a bar width proportional to its share
 * of the total, and the view is redrawn. The emitted list only feeds the adapter; the widths come
 * from the fragment's current stats.
 */
package app.document.ui.observer;

import androidx.lifecycle.Observer;

import com.mc.filemanager.fragment.DocumentFragment;
import com.mc.filemanager.view.SpaceView;

import java.util.List;

import app.document.ui.adapter.PictureListAdapter;
import app.document.ui.holder.ChartHolder;
import app.document.ui.model.StorageStats;
import kotlin.jvm.internal.Intrinsics;

public final class FileListObserver implements Observer {
    public final DocumentFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DocumentFragment documentFragment = this.fragment;
        List list = (List) obj;
        // Kotlin's check throws at once when the fragment is null, before any of its fields are
        // read.
        Intrinsics.checkNotNullParameter(documentFragment, "this$0");
        PictureListAdapter fileListAdapter = documentFragment.adapter;
        // With no adapter the list is dropped, but the chart below is still refreshed.
        if (fileListAdapter != null) {
            fileListAdapter.setItems(list);
        }
        ChartHolder chartHolder = (ChartHolder) documentFragment.holder;
        // Without a holder or space view only the list is updated and nothing is redrawn.
        if (chartHolder == null || chartHolder.spaceView == null) {
            return;
        }
        StorageStats storageStats = documentFragment.stats;
        // Total is the shared denominator for every bar below.
        long j = storageStats.total;
        StorageStats storageStats2 = documentFragment.stats;
        long j2 = storageStats2.image;
        StorageStats storageStats3 = documentFragment.stats;
        long j3 = storageStats3.video;
        StorageStats storageStats4 = documentFragment.stats;
        long j4 = storageStats4.audio;
        StorageStats storageStats5 = documentFragment.stats;
        long j5 = storageStats5.doc;
        StorageStats storageStats6 = documentFragment.stats;
        long j6 = storageStats6.app;
        StorageStats storageStats7 = documentFragment.stats;
        long j7 = storageStats7.other;
        StorageStats storageStats8 = documentFragment.stats;
        long j8 = storageStats8.free;
        SpaceView spaceView = chartHolder.spaceView;
        // An unknown width leaves the old bar widths in place and skips the redraw.
        if (spaceView.viewWidth == null) {
            return;
        }
        // Each category's share of the total, scaled to the view's width.
        spaceView.imageWidth = (((float) j2) / ((float) j)) * ((float) spaceView.viewWidth.intValue());
        SpaceView spaceView2 = chartHolder.spaceView;
        // Each count is cast to float before dividing, so a share below one is not lost; for
        // example, video 2 of total 8 with width 400 gives 0.25 × 400 = 100.
        spaceView2.videoWidth = (((float) j3) / ((float) j)) * ((float) spaceView2.viewWidth.intValue());
        SpaceView spaceView3 = chartHolder.spaceView;
        spaceView3.audioWidth = (((float) j4) / ((float) j)) * ((float) spaceView3.viewWidth.intValue());
        SpaceView spaceView4 = chartHolder.spaceView;
        spaceView4.docWidth = (((float) j5) / ((float) j)) * ((float) spaceView4.viewWidth.intValue());
        SpaceView spaceView5 = chartHolder.spaceView;
        spaceView5.appWidth = (((float) j6) / ((float) j)) * ((float) spaceView5.viewWidth.intValue());
        SpaceView spaceView6 = chartHolder.spaceView;
        spaceView6.otherWidth = (((float) j7) / ((float) j)) * ((float) spaceView6.viewWidth.intValue());
        SpaceView spaceView7 = chartHolder.spaceView;
        spaceView7.freeWidth = (((float) j8) / ((float) j)) * ((float) spaceView7.viewWidth.intValue());
        // Requests a redraw so the new widths are drawn.
        chartHolder.spaceView.invalidate();
    }

    public FileListObserver(DocumentFragment fileManagerFragment) {
        this.fragment = fileManagerFragment;
    }
}
