/*
 * Lists a product's requisites as label/value rows. A value is shown in red when its item carries
 * a colour. The rename button appears on rows marked as editable, and it opens
 * DialogEditingFragment with this adapter as the NameChangeListener. onNameChanged sends the
 * rename request. Its callback then writes the new name into the first row and informs the
 * OnActionListener, so the product name row must sit at position 0.
 */
package adapter.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.LocalizationData;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.OnActionListener;
import interfaces.NameChangeListener;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.ProductRenameModel;
import models.RequisitesModel;

import view.activity.MainActivity;
import view.fragment.dialog.DialogEditingFragment;

import app.network2.RetrofitCalls;

public class RvProductRequisitesAdapter extends RecyclerView.Adapter<RvProductRequisitesAdapter.RequisitesListViewHolder> implements NameChangeListener {

    /**
     * Copied from the constructor argument; setItems refills this same list rather than replacing
     * it.
     */
    public List<RequisitesModel> items;
    private String productId;
    private OnActionListener listener;

    // Тип продукта
    private String productType;

    public RvProductRequisitesAdapter(List<RequisitesModel> items, String productId, OnActionListener listener, String type) {
        this.items = new ArrayList<>(items);
        this.productId = productId;
        this.listener = listener;
        this.productType = type;
    }

    // Обновление списка реквизитов в адаптере
    public void setItems(List<RequisitesModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(RequisitesListViewHolder holder, int position) {
        RequisitesModel item = items.get(position);

        // Лейбл
        String value = item.getValue();
        holder.tvLabel.setText(item.getLabel());

        // Значение (для карты статус в женском роде)
        String valueTitle = item.getValue();
        if (productType.equals("CARD") && valueTitle.equals("Активный")) {
            holder.tvValue.setText("Активная");
        } else {
            holder.tvValue.setText(valueTitle);
        }

        // Значение с красным цветом?
        holder.tvValue.setTextColor(item.getColor() != -1
                ? ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2)
                : ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.grayMiddleText)
        );

        // Visibility is set in both directions on every bind, because a recycled holder may come
        // from an editable row.
        ImageButton vIBChangeName = holder.vIBChangeName;

        // Можно редактировать название?
        vIBChangeName.setVisibility( item.isCanBeRedacted() ? View.VISIBLE : View.GONE);

        // The dialog gets the raw item value captured above, not the text shown after the card
        // status substitution. The callback held by AppContextHolder must be a MainActivity for
        // the cast to succeed.
        vIBChangeName.setOnClickListener(view -> DialogEditingFragment
                .newInstance(value, getProductTitle(), this)
                .show(((MainActivity) AppContextHolder.getInstance().getCallback()).getSupportFragmentManager(), "request1")
        );
    }

    /**
     * Any productType other than the four listed returns null as the dialog title.
     */
    private String getProductTitle() {
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        return productType.equals("ACCOUNT") ? localization.getMobileAccountName() :
                productType.equals("DEPOSIT") ? localization.getMobileNameOfDeposit() :
                        productType.equals("CREDIT") ? localization.getMobileCreditName()
                                : productType.equals("CARD") ? localization.getMobileCardName() : null;
    }

    @Override
    public RequisitesListViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_requisites_account_new, parent, false);
        return new RequisitesListViewHolder(view);
    }

    @Override
    public void onNameChanged(String newName) {
        // When RetrofitCalls runs the callback, the new name goes into row 0 whatever row's button
        // opened the dialog. Only that row is redrawn, and then the listener is told about the new
        // name and the updated product, in that order.
        RetrofitCalls.renameProduct(new ProductRenameModel(productId, productType, newName), () -> {
            items.get(0).setValue(newName);
            notifyItemChanged(0);
            listener.onNameChanged(newName);
            listener.onProductUpdated();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RequisitesListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(R.id.ibChangeName)
        ImageButton vIBChangeName;

        RequisitesListViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
