/*
 * Lists employee directory rows in a RecyclerView and supports delete and details actions per row.
 * onBindViewHolder fills the name, birth date and tax code lines. The image button asks for
 * confirmation and then calls RetrofitCalls.deleteEmployee with the row id; its callback removes
 * the row locally. A card tap opens a DialogEmployeesFragment for the row, handing it the edit and
 * select listeners. The clickEnabled flag, reopened only through setClickEnabled, lets one such
 * dialog open at a time.
 */
package adapter.directory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import global.AppContextHolder;

import com.afollestad.materialdialogs.MaterialDialog;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.DismissListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_employees.Row;

import app.network2.RetrofitCalls;

import view.activity.MainActivity;
import view.fragment.dialog.DialogEmployeesFragment;

public class RvDirectoryEmployeeAdapter extends RecyclerView.Adapter<RvDirectoryEmployeeAdapter.NewsViewHolder> {
	private final List<Row> items;
	/**
	 * Handed to each details dialog as its save listener; this adapter never calls it.
	 */
	private ActionCallback editListener;
	/**
	 * Starts true. A card tap sets it to false, and only setClickEnabled sets it again.
	 */
	private boolean clickEnabled = true;
	/**
	 * Handed to each details dialog as its dismiss listener.
	 */
	private DismissListener selectListener;

	public RvDirectoryEmployeeAdapter(List<Row> items, ActionCallback editListener, DismissListener selectListener) {
		this.items = new ArrayList<>(items);
		this.editListener = editListener;
		this.selectListener = selectListener;
	}

	public void setItems(List<Row> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
		notifyItemChanged(1);
	}

	class NewsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.cv_dir_employee)
		CardView cv_dir_employee;
		@BindView(R.id.tv_dir_employee_name)
		TextView tv_dir_employee_name;
		@BindView(R.id.tv_dir_employee_date)
		TextView tv_dir_employee_date;
		@BindView(R.id.tv_dir_employee_inn)
		TextView tv_dir_employee_inn;
		@BindView(R.id.view_del)
		View view_del;
		@BindView(R.id.img_details)
		ImageButton img_details;

		NewsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public void onBindViewHolder(final NewsViewHolder holder, final int position) {
		final Row item = items.get(position);
		// The name parts are joined with single spaces in first, middle, last order. For example,
		// A, B and C give "A B C". The same string is reused in the delete prompt.
		final String name = String.format("%s %s %s", item.getFirstName(), item.getMiddleName(), item.getLastName());

		holder.tv_dir_employee_name.setText(name);
		holder.tv_dir_employee_date.setText(item.getBirthDate());

		holder.tv_dir_employee_inn.setText(String.format("ИИН %s", item.getTaxCode()));

		// Confirming the dialog sends the delete request for item.getId(). The lambda given first
		// is the action deleteEmployee runs afterwards. Cancelling does nothing.
		holder.img_details.setOnClickListener(v -> new MaterialDialog.Builder(AppContextHolder.getInstance().getCallback().getActivityContext())
				.title("Удаление")
				.content("Вы действительно хотите удалить " + name + " из справочника?")
				.positiveText("Подтвердить").negativeText("Отмена").onPositive((dialog, which) ->
						RetrofitCalls.deleteEmployee(() -> {
							// remove(Object) drops the first element equal to item and leaves the
							// list unchanged if it is already gone. notifyDataSetChanged then
							// rebinds the visible rows against the shorter list.
							items.remove(item);
							notifyDataSetChanged();
						}, item.getId())
				).show());

		holder.cv_dir_employee.setOnClickListener(v -> {
			// Only one details dialog at a time until clicks are enabled again
			if (clickEnabled) {
				// The flag is cleared before the dialog is shown, so further card taps are
				// ignored. This adapter never sets it back, so the owner has to call
				// setClickEnabled(true) before another dialog can open.
				clickEnabled = false;
				DialogEmployeesFragment dialogEmployeesFragment = new DialogEmployeesFragment();
				dialogEmployeesFragment.setEmployee(item);
				dialogEmployeesFragment.setSaveListener(editListener);
				dialogEmployeesFragment.setDismissListener(selectListener);
				dialogEmployeesFragment.show(((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "");
			}
		});
	}

	@Override
	public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_employee, parent, false);
		return new NewsViewHolder(view);
	}

	/**
	 * This is the single way to reopen the card gate. Passing false blocks card taps without
	 * showing any dialog.
	 */
	public void setClickEnabled(boolean clickEnabled) {
		this.clickEnabled = clickEnabled;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
