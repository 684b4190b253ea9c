/*
 * Shows a paged list of countries from RetrofitCalls.getDirectoryCountries, with pull-to-refresh.
 * Page 0 loads when the view is created and again after each refresh; further pages load as the
 * endless scroll listener asks for them. Replies are appended to countries and handed to the
 * adapter. Each clear of the list advances loadGeneration, so replies to requests made before the
 * clear are ignored.
 */
package view.fragment.directories;

import adapter.directory.RvDirectoryCountriesAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

import models.retrofit_models.directory_country.CountriesAll;

import app.network2.RetrofitCalls;

public class DirectoryCountiesFragment extends Fragment {
	Unbinder unbinder;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.rv_directory_list)
	RecyclerView rv_countries;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.swipe_container)
	SwipeRefreshLayout swipe_container;
	/**
	 * The same list instance is given to the adapter on creation and on every update.
	 */
	private List<CountriesAll> countries = new ArrayList<>();
	/**
	 * Advanced whenever the list is emptied, so responses requested before that are dropped.
	 */
	private int loadGeneration;
	RvDirectoryCountriesAdapter adapter;

	private void loadCountries(int offset) {
		if (getActivity() == null || rv_countries == null) {
			return;
		}
		// swipe_container is bound and cleared together with rv_countries, which was checked
		// above; the global indicator is skipped during a pull-to-refresh, which has its own
		// spinner.
		if (!swipe_container.isRefreshing())
		AppContextHolder.getInstance().getCallback().showLoading();

		// Example: a refresh while page 2 is loading moves loadGeneration from 1 to 2, so that
		// page's reply still holds 1 and is dropped.
		final int generation = loadGeneration;
		RetrofitCalls.getDirectoryCountries(data -> {
			if (generation != loadGeneration)
				return;
			// Appended, not replaced. Refresh and a new view clear countries before loading page 0.
			countries.addAll(data.getCountriesAll());
			updateCountries();
		}, offset);
	}

	private void updateCountries() {
		if (getActivity() == null || rv_countries == null) return;
		AppContextHolder.getInstance().getCallback().hideProgress();
		if (rv_countries == null) return;
		// The first reply for this view creates the adapter; later replies call setItems on it.
		if (rv_countries.getAdapter() == null) {
			adapter = new RvDirectoryCountriesAdapter(countries);
		rv_countries.setAdapter(adapter);
		} else {
			adapter.setItems(countries);
		}
		if (swipe_container != null)
			swipe_container.setRefreshing(false);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_directories_list, container, false);
		unbinder = ButterKnife.bind(this, view);
		tv_title.setText("Страны");
		swipe_container.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		rv_countries.setLayoutManager(layoutManager);
		EndlessRecyclerScrollListener scrollListener = new EndlessRecyclerScrollListener(layoutManager) {
			@Override
			public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
				loadCountries(page);
			}
		};
		// Order matters: the scroll listener and the generation are reset and the list is emptied
		// before page 0 is requested.
		swipe_container.setOnRefreshListener(() -> {
			scrollListener.reset();
			loadGeneration++;
			countries.clear();
			loadCountries(0);
		});
		rv_countries.addOnScrollListener(scrollListener);
		// A view recreated after onDestroyView would find the fragment's old countries, so they
		// are cleared and older replies invalidated first.
		loadGeneration++;
		countries.clear();
		loadCountries(0);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
}
