// "Contracts" tab of DirectoryInternationalCustomersDetailFragment (setCustomerDetail, bindContracts); laid out like
// the accounts tab (InternationalCustomerAccountsFragment) with RvDirectoryInternationalCustomerContracts.
package view.fragment.directories;

import adapter.directory.RvDirectoryInternationalCustomerContracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import infinit.vtb.R;

import models.retrofit_models.directory_int_customers_details.InternationalCustomerDetail;

/**
 * Shows the customer's contracts as a vertical list; the detail can be handed over before or after
 * the view exists, and bindContracts fills the list only once both are there.
 */
public class TabDirectoryInternationalCustomerDetailContracts extends Fragment {
    RecyclerView rvContracts;
    InternationalCustomerDetail customerDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_int_customer_list, container, false);
        rvContracts = view.findViewById(R.id.rv_contracts);
        rvContracts.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        // Covers a detail set before the view was made; a detail set later needs another
        // bindContracts call to show.
        bindContracts();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the list reference cleared, a bindContracts call while no view exists does nothing.
        rvContracts = null;
    }

    public void setCustomerDetail(InternationalCustomerDetail customerDetail) {
        this.customerDetail = customerDetail;
    }

    public void bindContracts() {
        // When any of the three is missing nothing changes, so a list already bound keeps its
        // earlier adapter.
        if (rvContracts != null && customerDetail != null && customerDetail.getContracts() != null) {
            rvContracts.setAdapter(new RvDirectoryInternationalCustomerContracts(customerDetail.getContracts()));
        }
    }
}
