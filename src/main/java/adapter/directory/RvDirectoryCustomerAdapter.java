/*
 * Displays customer directory rows in a RecyclerView and opens a details dialog for a tapped card.
 * The rows are kept in an owned copy that setItems refills before a full redraw. onBindViewHolder
 * writes four labelled lines and installs a click listener holding that row. The listener shows a
 * DialogCustomerDetailsFragment through the activity fragment manager.
 */
package adapter.directory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import global.AppContextHolder;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_customer.Row;

import view.activity.MainActivity;
import view.fragment.dialog.DialogCustomerDetailsFragment;

public class RvDirectoryCustomerAdapter extends RecyclerView.Adapter<RvDirectoryCustomerAdapter.NewsViewHolder> {
	/**
	 * The constructor and setItems copy the caller's list, so later edits to that list do not
	 * affect the adapter.
	 */
	private final List<Row> items;

	public RvDirectoryCustomerAdapter(List<Row> items) {
		this.items = new ArrayList<>(items);
	}

	public void setItems(List<Row> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
		notifyItemChanged(1);
	}

	class NewsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.cv_dir_universal_my)
		CardView cv_dir_universal_my;
		@BindView(R.id.tv_dir_universal_my_1)
		TextView tv_dir_universal_my_1;
		@BindView(R.id.tv_dir_universal_my_2)
		TextView tv_dir_universal_my_2;
		@BindView(R.id.tv_dir_universal_my_3)
		TextView tv_dir_universal_my_3;
		@BindView(R.id.tv_dir_universal_my_4)
		TextView tv_dir_universal_my_4;
		@BindView(R.id.tv_dir_universal_my_5)
		TextView tv_dir_universal_my_5;
		@BindView(R.id.tv_dir_universal_my_6)
		TextView tv_dir_universal_my_6;

		NewsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The customer layout has six lines and four are filled, so lines five and six are
			// hidden once per holder.
			tv_dir_universal_my_5.setVisibility(View.GONE);
			tv_dir_universal_my_6.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBindViewHolder(final NewsViewHolder holder, final int position) {
		// item is final so the click lambda below captures this row. setOnClickListener replaces
		// any earlier listener, so a recycled holder opens the row it was last bound to.
		final Row item = items.get(position);

		holder.tv_dir_universal_my_1.setText(item.getName());
		// Each line is a fixed prefix, a space and the value via %s. For example, an account A
		// gives "Счет A".
		holder.tv_dir_universal_my_2.setText(String.format("БИН/ИИН %s", item.getBin()));
		holder.tv_dir_universal_my_3.setText(String.format("КБЕ %s", item.getBeneficiaryCode()));
		holder.tv_dir_universal_my_4.setText(String.format("Счет %s", item.getAccount()));

		holder.cv_dir_universal_my.setOnClickListener(v -> {
			DialogCustomerDetailsFragment dialogCustomerDetailsFragment = new DialogCustomerDetailsFragment();
			dialogCustomerDetailsFragment.setCustomer(item);
			// The dialog is shown with the fragment manager of the activity returned by
			// AppContextHolder's callback, cast to MainActivity, and an empty tag. If that context
			// is not a MainActivity, the cast throws.
			dialogCustomerDetailsFragment.show(((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "");
		});
	}

	@Override
	public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// This layout is not the shared universal one, which is why the holder binds the _my ids.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_my_universal, parent, false);
		return new NewsViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
