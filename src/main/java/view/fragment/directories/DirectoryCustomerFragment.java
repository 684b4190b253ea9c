/*
 * Lists customers in pages fetched by RetrofitCalls.loadDirCustomers, with pull-to-refresh. The
 * view starts at page 0, the endless scroll listener asks for later pages, and a refresh restarts
 * from page 0. Every reply is appended to customers and shown through the adapter. Clearing
 * customers advances loadGeneration, and a reply whose captured generation no longer matches is
 * thrown away.
 */
package view.fragment.directories;

import adapter.directory.RvDirectoryCustomerAdapter;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import global.AppContextHolder;
import global.EndlessRecyclerScrollListener;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_customer.Row;

import app.network2.RetrofitCalls;

public class DirectoryCustomerFragment extends Fragment {
	@BindView(R.id.fab)
	FloatingActionButton fab;
	@BindView(R.id.rv_directory_list)
	RecyclerView rv_customers;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.swipe_container)
	SwipeRefreshLayout swipe_container;

	/**
	 * The same list object is handed to the adapter when it is created and on every setItems call.
	 */
	List<Row>  customers = new ArrayList<>();
	/**
	 * Advanced whenever the list is emptied, so responses requested before that are dropped.
	 */
	private int loadGeneration;
	Unbinder unbinder;
	RvDirectoryCustomerAdapter adapter;

	private void loadCustomers(int page) {
		// Returns early once the view is destroyed, because unbind sets rv_customers to null.
		if (getActivity() == null || rv_customers == null) {
			return;
		}
		// During a pull-to-refresh the swipe spinner is shown instead of the global loading
		// indicator.
		if (swipe_container != null &&!swipe_container.isRefreshing())
		AppContextHolder.getInstance().getCallback().showLoading();
		// Example: generation is 1 when page 3 is requested; a refresh makes it 2, and the late
		// page-3 reply is ignored.
		final int generation = loadGeneration;
		RetrofitCalls.loadDirCustomers(data -> {
			if (generation != loadGeneration)
				return;
			// Results are appended, so the refresh listener and a new view clear customers before
			// asking for page 0.
			customers.addAll(data.getRows());
			updateCustomers();
		}, page);

	}

	private void updateCustomers() {
		if (getActivity() == null || rv_customers == null) return;
		AppContextHolder.getInstance().getCallback().hideProgress();
		// Built once per view on the first reply; after that, setItems updates the existing
		// adapter.
		if (rv_customers.getAdapter() == null) {
			adapter = new RvDirectoryCustomerAdapter(customers);
			rv_customers.setAdapter(adapter);
		} else {
			adapter.setItems(customers);
		}
		// The refresh spinner is stopped here, so it stays visible until a current-generation
		// reply arrives.
		if (swipe_container != null)
			swipe_container.setRefreshing(false);
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_directories_list, container, false);
		unbinder = ButterKnife.bind(this, view);
		tv_title.setText("Контрагенты");
		swipe_container.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
		rv_customers.setLayoutManager(layoutManager);
		EndlessRecyclerScrollListener scrollListener = new EndlessRecyclerScrollListener(layoutManager) {
			@Override
			public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
				loadCustomers(page);
			}
		};
		// The scroll listener's paging restarts together with the list, so its page counts match
		// the emptied customers.
		swipe_container.setOnRefreshListener(() -> {
				scrollListener.reset();
			loadGeneration++;
			customers.clear();
			loadCustomers(0);
		});
		rv_customers.addOnScrollListener(scrollListener);
		loadGeneration++;
		customers.clear();
		loadCustomers(0);


		return view;
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}


}
