/*
 * Shows a paged list of banks with pull-to-refresh. Pages come from
 * RetrofitCalls.getDirectoryBanks: page 0 when the view is created, later pages when the endless
 * scroll listener asks for them, and page 0 again after a refresh. Each reply is appended to banks
 * and pushed to the adapter. loadGeneration is advanced whenever banks is cleared, so a reply
 * arriving after a refresh is dropped instead of being mixed into the new list.
 */
package view.fragment.directories;

import adapter.directory.RvDirectoryBanksAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import global.AppContextHolder;
import global.EndlessRecyclerScrollListener;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_bank.Row;

import app.network2.RetrofitCalls;

public class DirectoryBanksFragment extends Fragment {
	@BindView(R.id.rv_directory_list)
	RecyclerView rv_countries;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.swipe_container)
	SwipeRefreshLayout swipe_container;

	RvDirectoryBanksAdapter adapter;
	Unbinder unbinder;
	/**
	 * The same list object is given to the adapter when it is created and again after each append.
	 */
	private List<Row> banks = new ArrayList<>();
	/**
	 * Advanced whenever the list is emptied, so responses requested before that are dropped.
	 */
	private int loadGeneration;

	private void loadBanks(int offset) {
		if (getActivity() == null || rv_countries == null) {
			return;
		}
		// The global loading indicator is skipped during a pull-to-refresh, which shows its own
		// spinner.
		if (swipe_container != null && !swipe_container.isRefreshing())
		AppContextHolder.getInstance().getCallback().showLoading();
		// Example: a page is requested in generation 1, then a refresh makes it 2; when the old
		// reply arrives, 1 != 2 and it is discarded.
		final int generation = loadGeneration;
		RetrofitCalls.getDirectoryBanks(data -> {
			if (generation != loadGeneration)
				return;
			// Results are appended, so a refresh and a new view clear banks before asking for page 0.
			banks.addAll(data.getRows());
			updateBanks();
		}, offset);

	}

	private void updateBanks() {
		if (getActivity() == null || rv_countries == null) return;
		AppContextHolder.getInstance().getCallback().hideProgress();
		// The adapter is built only for the first reply after the view is created; later replies
		// reuse it through setItems.
		if (rv_countries.getAdapter() == null) {
			adapter = new RvDirectoryBanksAdapter(banks);
		rv_countries.setAdapter(adapter);
		} else {
			adapter.setItems(banks);
		}
		if (swipe_container != null)
			swipe_container.setRefreshing(false);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_directories_list, container, false);
		unbinder = ButterKnife.bind(this, view);
		tv_title.setText("Банки");
		swipe_container.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);

		EndlessRecyclerScrollListener scrollListener =     new EndlessRecyclerScrollListener(layoutManager){
			@Override
			public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
				loadBanks(page);
			}
		};
		rv_countries.setLayoutManager(layoutManager);
		rv_countries.addOnScrollListener(scrollListener);

		swipe_container.setOnRefreshListener(() -> {
			// Restarts the scroll listener's page counting along with the emptied list.
			scrollListener.reset();
			loadGeneration++;
			banks.clear();
			loadBanks(0);
		});
		loadGeneration++;
		banks.clear();
		loadBanks(0);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
}
