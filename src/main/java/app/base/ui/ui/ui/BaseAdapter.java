/*
 * Inflates each new row from layoutResId and wraps it through createHolder, which subclasses may
 * override to supply their own holder type; binding looks the item up by its position. setItems
 * swaps the whole list and redraws every row, with no per-item change animations.
 */
package app.base.ui.ui.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter that inflates one row layout and hands each row and its item to convert.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final int layoutResId;
    private List<T> items;

    public BaseAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.items = data;
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    protected BaseViewHolder createHolder(View view) {
        return new BaseViewHolder(view);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter may start without data, as
        // PictureGroupAdapter does.
        return items == null ? 0 : items.size();
    }
}
