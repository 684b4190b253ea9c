// The service-point list of DepartmentListFragment: one row per department or ATM, its name and address.
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.departments.Department;

public class RvATMAdapter extends RecyclerView.Adapter<RvATMAdapter.DepartmentViewHolder> {
    /**
     * Owned copy filled by the constructor and updateDepartments, so later changes to a caller's
     * list do not show until updateDepartments is called again.
     */
    private List<Department> departments;

    public RvATMAdapter(List<Department> departments) {
        this.departments = new ArrayList<>(departments);
    }

    public void updateDepartments(List<Department> departments) {
        this.departments.clear();
        this.departments.addAll(departments);
        // Redraws every row, since no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public DepartmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department, parent, false);
        return new DepartmentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DepartmentViewHolder holder, int position) {
        Department department = departments.get(position);
        holder.tvName.setText(department.getName());
        holder.tvAddress.setText(department.getAddress());
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    static class DepartmentViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;

        DepartmentViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, not on each bind.
            tvName = itemView.findViewById(R.id.tvName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
        }
    }
}
