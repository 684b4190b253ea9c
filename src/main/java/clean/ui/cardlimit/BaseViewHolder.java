/*
 * Base for list row holders that fill their inflated view from one item of type E through bind.
 */
package clean.ui.cardlimit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<E> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    public abstract void bind(E item);
}
