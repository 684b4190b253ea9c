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

/**
 * Items and callback must both be set before use: there is no empty default list, and a click on a
 * typed item calls the callback directly.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CategoryCallback callback;

    public final CategoryCallback getCallback() {
        CategoryCallback categoryCallback = callback;
        return categoryCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            List<TransferCategoryItem> list = this.items;
            categoryViewHolder.bind(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        List<TransferCategoryItem> list = this.items;
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id, so it is inflated as is.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new CategoryViewHolder(inflate);
    }

    public List<TransferCategoryItem> items;

    /**
     * Only one row type exists; the layout id doubles as the view type.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.category_main_transfer;
    }

    public final void setCallback(@NonNull CategoryCallback documentCallBack) {
        CategoryCallback categoryCallback = documentCallBack;
        callback = categoryCallback;
    }

    /**
     * Keeps the caller's list as given and sends no change notification from here.
     */
    public final void setItems(@NonNull List<TransferCategoryItem> data) {
        List<TransferCategoryItem> list = data;
        items = list;
    }


    public final class CategoryViewHolder extends BaseViewHolder<TransferCategoryItem> {
        @Override
        public void bind(@NonNull TransferCategoryItem item) {
            View view = itemView;
            ((ImageView) view.findViewById(R.id.imgMainTransferGroup)).setImageDrawable(item.getIcon());
            View view2 = itemView;
            TextView textView = (TextView) view2.findViewById(R.id.titleMainTransferGroup);
            textView.setText(item.getTitle());
            View view3 = itemView;
            ((MaterialRippleLayout) view3.findViewById(R.id.transfer_group)).setOnClickListener(new View.OnClickListener() {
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
