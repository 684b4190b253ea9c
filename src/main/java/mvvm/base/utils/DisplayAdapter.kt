/*
 * An abstract RecyclerView adapter over a fixed item list, where each item's index acts both as
 * its view type and as the layout resource to inflate. Subclasses supply the view holder for an
 * inflated view, and binding hands each item to its holder.
 */
package mvvm.base.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mvvm.base.utils.BaseViewHolder as DisplayViewHolder
import mvvm.base.utils.IndexedSerializable as DisplayItem

abstract class DisplayAdapter(private var items: List<DisplayItem>) :
        RecyclerView.Adapter<DisplayViewHolder<DisplayItem>>() {

    /**
     * The returned holder must not be null, because onCreateViewHolder casts it to a non-null
     * holder type.
     */
    abstract fun createViewHolder(view: View, viewType: Int): DisplayViewHolder<*>?

    open fun getItems() = items

    override fun onBindViewHolder(holder: DisplayViewHolder<DisplayItem>, position: Int) {
        holder.bind(getItems()[position])
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): DisplayViewHolder<DisplayItem> {

        // Here viewType is the value from getItemViewType, so each item's getIndex() must be a
        // valid layout resource id.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return createViewHolder(view, viewType) as DisplayViewHolder<DisplayItem>
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    /**
     * If two items return the same index, they share one layout and one view holder type.
     */
    override fun getItemViewType(position: Int): Int = getItems()[position].getIndex()
}
