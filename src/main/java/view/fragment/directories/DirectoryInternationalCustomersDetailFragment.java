/*
 * Shows one international customer's detail on three tabs (customer, accounts, contracts) in a
 * ViewPager driven by a TabLayout. The customer id comes from setCustomerId and survives
 * recreation through the saved state. onCreate fixes which three tab fragments the pager shows,
 * reusing restored children when there are any. onViewCreated builds the tabs and the pager, then
 * requests the detail; showDetail hands the result to all three tabs and tells each to fill
 * itself.
 */
package view.fragment.directories;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_int_customers_details.InternationalCustomerDetail;

import app.network2.RetrofitCalls;

public class DirectoryInternationalCustomersDetailFragment extends Fragment {

    /**
     * These fresh instances are used on first creation; onCreate swaps in restored children of
     * matching classes when the fragment is recreated.
     */
    private TabDirectoryInternationalCustomerDetailCustomer customerTab = new TabDirectoryInternationalCustomerDetailCustomer();
    private InternationalCustomerAccountsFragment accountsTab = new InternationalCustomerListFragment();
    private TabDirectoryInternationalCustomerDetailContracts contractsTab = new TabDirectoryInternationalCustomerDetailContracts();

    /**
     * Pager order is customer, accounts, contracts, matching the order of the tabs added in
     * onViewCreated.
     */
    private List<Fragment> tabFragments = new ArrayList<>(3);
    TabPagerAdapter pagerAdapter;
    Unbinder unbinder;

    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Set through setCustomerId or read back from saved state; loadDetail sends whatever value it
     * holds when the view is created.
     */
    private String customerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_int_customers_detail, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read back before the tabs are chosen; if the bundle lacks it, the current
        // value is kept as the default.
        if (savedInstanceState != null) {
            customerId = savedInstanceState.getString("customerId", customerId);
            // The pager shows the pages restored with this fragment, so those must get the detail.
            for (Fragment restored : getChildFragmentManager().getFragments()) {
                if (restored instanceof TabDirectoryInternationalCustomerDetailCustomer) customerTab = (TabDirectoryInternationalCustomerDetailCustomer) restored;
                else if (restored instanceof InternationalCustomerAccountsFragment) accountsTab = (InternationalCustomerAccountsFragment) restored;
                else if (restored instanceof TabDirectoryInternationalCustomerDetailContracts) contractsTab = (TabDirectoryInternationalCustomerDetailContracts) restored;
            }
        }
        // Added after any restore, so the list refers to the fragment instances that showDetail
        // fills.
        tabFragments.add(customerTab);
        tabFragments.add(accountsTab);
        tabFragments.add(contractsTab);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        tv_title.setText("Иностр. контрагенты");

        TabLayout.Tab customer;
        customer = tabLayout.newTab();
        customer.setText("КОНТРАГЕНТ");
        tabLayout.addTab(customer);
        TabLayout.Tab accounts;
        accounts = tabLayout.newTab();
        accounts.setText("СЧЕТА");
        tabLayout.addTab(accounts);
        TabLayout.Tab contracts;
        contracts = tabLayout.newTab();
        contracts.setText("КОНТРАКТЫ");
        tabLayout.addTab(contracts);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With three pages, a limit of 3 keeps every tab alive, so all three can take the detail
        // whichever one is visible.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments);
        viewPager.setAdapter(pagerAdapter);

        // The two listeners keep tabs and pager in step both ways: a swipe selects the tab, and a
        // tab tap moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // Runs on every view creation, so returning to this screen fetches the detail again.
        loadDetail();
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("customerId", customerId);
    }

    private void loadDetail() {
        RetrofitCalls.loadInternationalCustomer(this::showDetail, customerId);
    }

    private void showDetail(InternationalCustomerDetail detail) {
        // Ignores a response that arrives after the fragment is detached or its views are unbound.
        // Every tab gets the detail before any of them is told to load or bind.
        if (getActivity() != null && viewPager != null) {
            accountsTab.setCustomerDetail(detail);
            customerTab.setCustomerDetail(detail);
            contractsTab.setCustomerDetail(detail);
            accountsTab.loadAccounts();
            customerTab.bindCounterparty();
            contractsTab.bindContracts();
        }
    }
}
