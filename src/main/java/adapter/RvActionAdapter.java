// The quick actions of one product (TabProductActionsFragment): a row per action code, labelled by
// ActionLabels.mapActionItemLabel for the product's action type; a tap runs ProductActionListener.
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network2.ActionLabels;

import global.ProductActionListener;

import infinit.vtb.R;

import interfaces.OnActionListener;

import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;

public class RvActionAdapter<T extends ProductRowUniversal> extends RecyclerView.Adapter<RvActionAdapter.ActionViewHolder> {
    /**
     * Action codes, one row each; the list is held by reference, not copied.
     */
    private List<String> actions;
    /**
     * Chooses both the label mapping in ActionLabels and the action type passed to
     * ProductActionListener.
     */
    private String actionType;
    private T product;
    private Context context;

    public RvActionAdapter(List<String> actions, String actionType, T product, OnActionListener listener, Context context) {
        this.actions = actions;
        this.actionType = actionType;
        this.product = product;
        this.context = context;
    }

    /**
     * Replaces the list and the product together, so the rows and the click handlers refer to the
     * same product.
     */
    public void updateActions(List<String> actions, T product) {
        this.actions = actions;
        this.product = product;
        notifyDataSetChanged();
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_action, parent, false);
        return new ActionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        String action = actions.get(position);
        // The row shows the label mapped from the action code for this actionType, not the raw
        // code.
        holder.tvAction.setText(ActionLabels.mapActionItemLabel(action, actionType));
        // A new listener is built on each bind with this row's action and position, so a recycled
        // row never runs the action of its previous position.
        holder.itemView.setOnClickListener(new ProductActionListener<>(product, action, actionType,
                position, null, product.getId(), context));
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    static class ActionViewHolder extends RecyclerView.ViewHolder {
        TextView tvAction;

        ActionViewHolder(View itemView) {
            super(itemView);
            tvAction = itemView.findViewById(R.id.tvAction);
        }
    }
}
