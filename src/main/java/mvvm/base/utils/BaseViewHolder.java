/*
 * Base RecyclerView view holder whose subclasses fill their item view from one item of type E
 * through bind.
 */
package mvvm.base.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<E> extends RecyclerView.ViewHolder {

    public abstract void bind(E item);

    public BaseViewHolder(View containerView) {
        super(containerView);
    }
}
