// Stands in for the quick-adapter library's view holder: finds the row's views by id.
package dialog.recycler.quick.base.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class QuickViewHolder extends RecyclerView.ViewHolder {
    public QuickViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }
}
