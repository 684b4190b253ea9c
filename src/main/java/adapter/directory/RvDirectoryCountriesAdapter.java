/*
 * Lists country directory entries in a RecyclerView using the same universal item layout as the
 * bank list. The adapter works from a private copy of the entries. onCreateViewHolder inflates a
 * card. onBindViewHolder writes the name line and three labelled code lines from the entry at the
 * given position. setItems replaces the copy and asks for a full redraw.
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

import models.retrofit_models.directory_country.CountriesAll;

public class RvDirectoryCountriesAdapter extends RecyclerView.Adapter<RvDirectoryCountriesAdapter.NewsViewHolder> {
	/**
	 * This is a copy of the caller's list, taken in the constructor and refilled in setItems, so
	 * outside edits need setItems to reach the screen.
	 */
	private final List<CountriesAll> items;

	public RvDirectoryCountriesAdapter(List<CountriesAll> items) {
		this.items = new ArrayList<>(items);
	}

	public void setItems(List<CountriesAll> items) {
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
			// Only four of the six layout lines are used. The fifth and sixth are hidden when the
			// holder is created and stay hidden for every entry bound to it.
			tv_dir_universal_5.setVisibility(View.GONE);
			tv_dir_universal_6.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBindViewHolder(final NewsViewHolder holder, final int position) {
		CountriesAll item = items.get(position);
		String txt;

		// Line one puts the full name in parentheses after the short name. For example, names X
		// and Y give "X (Y)". String concatenation writes a null part as null.
		holder.tv_dir_universal_1.setText(item.getCountryName() + " (" + item.getFullCountryName() + ")");

		// txt is reused for each code line: a fixed label followed directly by the value.
		txt = "Цифровой код: " + item.getCountryCode();
		holder.tv_dir_universal_2.setText(txt);

		txt = "Двухсимвольный код: " + item.getTwoLetterCode();
		holder.tv_dir_universal_3.setText(txt);

		txt = "Трехсимвольный код: " + item.getThreeLetterCode();
		holder.tv_dir_universal_4.setText(txt);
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
