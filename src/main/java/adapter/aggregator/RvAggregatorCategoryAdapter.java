/*
 * Shows list entries (TSPBaseModel) as rows with a name and an icon; in favourite mode each row
 * also shows the payment identifier and a menu icon. A row tap goes either straight to the
 * selection listener or, after a priority check, to the payment details screen. The entries are
 * copied at construction and change only through appendItems or replaceItems, and each of these
 * redraws the whole list. Call setFavourite and setItemListener before rows bind, because binding
 * reads the flag and the menu tap calls the listener.
 */
package adapter.aggregator;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import infinit.vtb.R;

import interfaces.AggregatorSelectListener;
import interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.CheckCreatedDocument;
import models.tsp_aggregators.TSPBaseModel;
import models.tsp_aggregators.TSPList;

import view.fragment.documents.AggregatorPaymentDetails;

import app.network2.FragmentNavigator;
import app.network2.ToastHelper;
import app.network2.RetrofitCalls;

public class RvAggregatorCategoryAdapter extends RecyclerView.Adapter<RvAggregatorCategoryAdapter.AggregatorViewHolder> {
    /**
     * Never null: a null TSPList gives an empty list, and otherwise the list is a copy of its
     * rows.
     */
    private List<TSPBaseModel> items;
    private boolean favourite = false;
    /**
     * Picks the icon source and the tap path together: a bundled drawable named after the item id
     * with direct selection, or a logo by URI with the priority check.
     */
    private boolean useLocalIcons;
    private AggregatorSelectListener selectListener;
    private Account account;
    private OnItemClickListener itemListener;
    private Context context;


    public RvAggregatorCategoryAdapter(TSPList items, AggregatorSelectListener listener, boolean useLocalIcons, Account account,Context context) {
        if (items != null)
            this.items = new ArrayList<>(items.getRows());
        else this.items = new ArrayList<>();

        this.account = account;
        this.useLocalIcons = useLocalIcons;
        this.selectListener = listener;
        this.context=context;
    }

    public void appendItems(List<TSPBaseModel> items) {

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void replaceItems(List<TSPBaseModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        notifyItemChanged(1);

    }

    public class AggregatorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(butterknife.R.id.icon)
        SimpleDraweeView icon;
        @BindView(R.id.rl)
        ConstraintLayout rl;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;



        AggregatorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(AggregatorViewHolder holder, int pos) {
        TSPBaseModel item = items.get(pos);
        SimpleDraweeView img = holder.icon;
        if(favourite) {
            holder.tvValue.setVisibility(View.VISIBLE);
            holder.tvValue.setText(item.getPaymentIdentifier());
            holder.imgArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_dot_vertical));

            // The id is parsed to an int only when the menu icon is tapped, so a non-numeric id
            // throws NumberFormatException at that moment.
            holder.imgArrow.setOnClickListener(v->itemListener.onItemClick(v, Integer.parseInt(item.getId()), item));
        }

        // getIdentifier builds a drawable name such as icon_payment_17 for id 17. It returns 0
        // when the package has no drawable of that name.
        if (useLocalIcons)
        img.setImageResource(context.getResources().getIdentifier("icon_payment_" + item.getId(), "drawable", context.getPackageName()));
        else img.setImageURI(Uri.parse("https://files.bank.example:8080/api/files/"+item.getLogo()));
        holder.tvName.setText(item.getName());

        holder.rl.setOnClickListener(v -> {
            if(useLocalIcons){
                selectListener.onAggregatorSelected(item.getId(),item.getCode());
            }else
            RetrofitCalls.checkPaymentPriority((CheckCreatedDocument checkedDocument) -> {
                    // The details screen opens when status is OK or isRequired is WARN. The null
                    // check guards only isRequired, so getStatus must not return null here.
                    if(checkedDocument.getStatus().equals("OK")||checkedDocument.getIsRequired()!=null&&checkedDocument.getIsRequired().equals("WARN")) {
                        Bundle args = new Bundle();
                        // AggregatorPaymentDetails receives the keys bundle, FAVOURITE and
                        // IDFAVORITE, plus prefilledAccount only when an account was given.
                        args.putSerializable("bundle", item);
                        args.putBoolean("FAVOURITE", favourite);
                        args.putString("IDFAVORITE", item.getId());
                        if (account != null) args.putSerializable("prefilledAccount", account);
                        FragmentNavigator.replaceFragmentWithArgs(new AggregatorPaymentDetails(), args, true);
                    }
                    // The error toast does not depend on the branch above, so a WARN result can
                    // both open the screen and show a message.
                    if (!TextUtils.isEmpty(checkedDocument.getError())) {
                        ToastHelper.showToast(checkedDocument.getError());
                    }
            });

        });
    }

    @Override
    public AggregatorViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aggregator_category, parent, false);
        return new AggregatorViewHolder(view);
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



}
