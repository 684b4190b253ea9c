/*
 * Shows a city's service points as a vertical RecyclerView list, filtered by type. A subclass
 * assigns recyclerView and progressBar and then calls setupRecyclerView. The tabs screen later
 * calls filterServicePoints with the chosen city and type, which hides the progress bar, filters
 * the points and passes the result to showDepartments.
 */
package view.fragment;

import adapter.RvATMAdapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.departments.City;
import models.retrofit_models.departments.Department;

public class DepartmentListFragment extends Fragment {

    RecyclerView recyclerView;
    ProgressBar progressBar;

    /**
     * Creates the adapter on the first call and reuses it afterwards, so later filters swap its
     * data instead of replacing the adapter.
     */
    private void showDepartments(List<Department> deps) {
        if (recyclerView.getAdapter() == null) {
            RvATMAdapter adapter = new RvATMAdapter(deps);
            recyclerView.setAdapter(adapter);
        } else {
            ((RvATMAdapter) recyclerView.getAdapter()).updateDepartments(deps);
        }
    }

    void setupRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layout);
    }

    public void filterServicePoints(City selectedCity, String type) {
        // Returns early while getActivity() or the views are null. A city result can arrive after onDestroyView has
        // cleared recyclerView.
        if (getActivity() == null) return;

        if (recyclerView == null) return;

        progressBar.setVisibility(View.GONE);

        if (selectedCity == null) return;

        List<Department> dep = selectedCity.getServicePoints();
        List<Department> filtered = new ArrayList<>();

        // ALL, and any type with no case here, leaves the full list unfiltered. For example, type
        // ATM on points typed ATM, DEPARTMENT, ATM keeps the two ATM entries in their original
        // order.
        switch (type) {
            case "ALL":
                break;
            case "ATM":
                for (Department d : dep) { if (d.getType().equals("ATM")) { filtered.add(d); } }
                dep = filtered;
                break;

            case "DEPARTMENT":
                for (Department d : dep) { if (d.getType().equals("DEPARTMENT")) { filtered.add(d); } }
                dep = filtered;
                break;
        }

        showDepartments(dep);
    }
}
