/*
 * RecyclerView adapter that shows transfer categories as icon-and-title rows and reports taps to a
 * CategoryCallback. Call setItems before the adapter is used, because getItemCount reads items
 * directly. Call setCallback before a typed item is tapped, because the tap calls the callback
 * without a null check. Each holder binds its item's drawable and title and sets a click listener
 * on the ripple container.
 */
package app.payments.workdocuments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;

import infinit.vtb.R;

import java.util.List;

import clean.ui.cardlimit.BaseViewHolder;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CategoryCallback callback;

    public final CategoryCallback getCallback() {
        return callback;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.bind(this.items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id, because getItemViewType returns
        // R.layout.category_main_transfer for every position, so it can be inflated directly.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new CategoryViewHolder(itemView);
    }

    public List<TransferCategoryItem> items;

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same row layout, and returning the layout id lets
        // onCreateViewHolder inflate it without a lookup.
        return R.layout.category_main_transfer;
    }

    public final void setCallback(@NonNull CategoryCallback documentCallBack) {
        callback = documentCallBack;
    }

    public final void setItems(@NonNull List<TransferCategoryItem> data) {
        // The list is stored by reference and not copied; this method does not notify the
        // RecyclerView of the change.
        items = data;
    }


    public final class CategoryViewHolder extends BaseViewHolder<TransferCategoryItem> {
        /**
         * Views are looked up and the click listener is replaced on every bind, so a recycled
         * holder always acts on the item it was last bound to.
         */
        @Override
        public void bind(@NonNull TransferCategoryItem item) {
            ((ImageView) itemView.findViewById(R.id.imgMainTransferGroup)).setImageDrawable(item.getIcon());
            ((TextView) itemView.findViewById(R.id.titleMainTransferGroup)).setText(item.getTitle());
            ((MaterialRippleLayout) itemView.findViewById(R.id.transfer_group)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Items without a type are not clickable
                    if (item.getType() != null) {
                        CategoryAdapter.this.getCallback().onCategoryClick(item);
                    }
                }
            });
        }

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
