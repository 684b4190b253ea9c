/*
 * Shows a customer detail's accounts in a vertical RecyclerView. A caller stores the detail with
 * setCustomerDetail; once rvContracts is set, setupRecyclerView attaches a layout manager and
 * calls loadAccounts, which hands the account list to bindAccounts. The first bind creates the
 * adapter, and later binds only ask the existing adapter to redraw.
 */
package view.fragment.directories;

import adapter.directory.RvDirectoryInternationalCustomerAccounts;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import models.retrofit_models.directory_int_customers_details.Account;
import models.retrofit_models.directory_int_customers_details.InternationalCustomerDetail;

public class InternationalCustomerAccountsFragment extends Fragment {

    RecyclerView rvContracts;

    RvDirectoryInternationalCustomerAccounts accountsAdapter;
    InternationalCustomerDetail customerDetail;

    /**
     * Does nothing while rvContracts is null, so a call made before the view is found or after it
     * is cleared is dropped.
     */
    private void bindAccounts(List<Account> accounts) {
        if (rvContracts != null) {
            if (rvContracts.getAdapter() == null) {
                accountsAdapter = new RvDirectoryInternationalCustomerAccounts(accounts);
                rvContracts.setAdapter(accountsAdapter);
            } else {
                accountsAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * rvContracts must already be non-null here, since it is dereferenced without a check.
     */
    public void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvContracts.setLayoutManager(mLayoutManager);
        loadAccounts();
    }

    public void setCustomerDetail(InternationalCustomerDetail customerDetail) {
        this.customerDetail = customerDetail;
    }

    /**
     * Skips binding when either the detail or its account list is null, leaving the list empty.
     */
    public void loadAccounts() {
        if (customerDetail != null) {
            List<Account> accounts = customerDetail.getAccounts();
            if (accounts!=null) {
                bindAccounts(accounts);
            }
        }
    }

}
