/*
 * Exposes the row's adapter position through getItemPosition and passes the constructor's view to
 * BaseViewHolder.
 */
package app.library.recycler.adapter.base;

import android.view.View;

import app.base.ui.ui.ui.BaseViewHolder;

public class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public int getItemPosition() {
        return getAdapterPosition();
    }
}
