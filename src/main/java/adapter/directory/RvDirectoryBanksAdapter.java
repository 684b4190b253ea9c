/*
 * Shows bank directory rows in a RecyclerView, one card per row. The adapter keeps its own list of
 * rows. onCreateViewHolder inflates the shared universal item layout. onBindViewHolder fills the
 * first four text lines from the row at that position. setItems swaps the list contents and asks
 * the RecyclerView to redraw.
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

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_bank.Row;

public class RvDirectoryBanksAdapter extends RecyclerView.Adapter<RvDirectoryBanksAdapter.NewsViewHolder> {
	/**
	 * The list is a copy: the constructor and setItems copy the caller's list, so later changes to
	 * that list do not show until setItems is called again.
	 */
	private final List<Row> items;

	public RvDirectoryBanksAdapter(List<Row> items) {
		this.items = new ArrayList<>(items);
	}

	public void setItems(List<Row> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
		notifyItemChanged(1);
	}

	class NewsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.cv_dir_universal)
		CardView cv_dir_universal;
		@BindView(R.id.tv_dir_universal_1)
		TextView tv_dir_universal_1;
		@BindView(R.id.tv_dir_universal_2)
		TextView tv_dir_universal_2;
		@BindView(R.id.tv_dir_universal_3)
		TextView tv_dir_universal_3;
		@BindView(R.id.tv_dir_universal_4)
		TextView tv_dir_universal_4;
		@BindView(R.id.tv_dir_universal_5)
		TextView tv_dir_universal_5;
		@BindView(R.id.tv_dir_universal_6)
		TextView tv_dir_universal_6;

		NewsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The layout has six text lines and a bank row fills four. The last two are hidden
			// once per holder, and onBindViewHolder never shows them again.
			tv_dir_universal_5.setVisibility(View.GONE);
			tv_dir_universal_6.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBindViewHolder(final NewsViewHolder holder, final int position) {
		Row item = items.get(position);

		holder.tv_dir_universal_1.setText(item.getBankName());
		// Lines two to four each join a fixed label and the row value with one space. For example,
		// the label "Населенный пункт:" and city C give "Населенный пункт: C". A null value prints
		// as the text null.
		holder.tv_dir_universal_2.setText(String.format("%s %s", "Код страны:", item.getTwoLetterCode()));
		holder.tv_dir_universal_3.setText(String.format("%s %s", "Населенный пункт:", item.getCity()));
		holder.tv_dir_universal_4.setText(String.format("%s %s", "БИК банка:", item.getInternationalBankBik()));
	}

	@Override
	public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_universal, parent, false);
		return new NewsViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
