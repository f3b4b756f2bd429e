/*
 * Lets subclasses bind rows as ItemViewHolders: createHolder builds every row's holder as one, so
 * the final convert can cast each holder before handing it to the abstract overload. The list is
 * cast unchecked, so any element type is accepted.
 */
package app.library.recycler.adapter.base;

import android.view.View;

import java.util.List;

import app.base.ui.ui.ui.BaseAdapter;
import app.base.ui.ui.ui.BaseViewHolder;

/**
 * BaseAdapter over untyped items, whose rows are ItemViewHolders.
 */
public abstract class BaseItemAdapter extends BaseAdapter<Object> {
    @SuppressWarnings("unchecked")
    public BaseItemAdapter(int layoutResId, List<?> list) {
        super(layoutResId, (List<Object>) list);
    }

    protected abstract void convert(ItemViewHolder holder, Object item);

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        convert((ItemViewHolder) holder, item);
    }

    @Override
    protected BaseViewHolder createHolder(View view) {
        return new ItemViewHolder(view);
    }
}
