/*
 * Copies every form view the fragment declares from the layout into its public fields, and unbind
 * sets each back to null.
 */
package view.fragment.documents.tab_documents;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class TabDemandStrongDataFragment_ViewBinding implements Unbinder {
    private TabDemandStrongDataFragment target;

    public TabDemandStrongDataFragment_ViewBinding(TabDemandStrongDataFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain every one of these views.
        target.actv_demand_type = Utils.findRequiredViewAsType(source, R.id.actv_demand_type, "field 'actv_demand_type'", AutoCompleteTextView.class);
        target.actv_demand_director = Utils.findRequiredViewAsType(source, R.id.actv_demand_director, "field 'actv_demand_director'", AutoCompleteTextView.class);
        target.actv_demand_accountant = Utils.findRequiredViewAsType(source, R.id.actv_demand_accountant, "field 'actv_demand_accountant'", AutoCompleteTextView.class);
        // The plain text fields are bound as EditText; the three above need AutoCompleteTextView.
        target.et_demand_number = Utils.findRequiredViewAsType(source, R.id.et_demand_number, "field 'et_demand_number'", EditText.class);
        target.et_demand_date = Utils.findRequiredViewAsType(source, R.id.et_demand_date, "field 'et_demand_date'", EditText.class);
        target.et_demand_message = Utils.findRequiredViewAsType(source, R.id.et_demand_message, "field 'et_demand_message'", EditText.class);
        target.et_demand_manager = Utils.findRequiredViewAsType(source, R.id.et_demand_manager, "field 'et_demand_manager'", EditText.class);
        target.et_demand_category = Utils.findRequiredViewAsType(source, R.id.et_demand_category, "field 'et_demand_category'", EditText.class);
        // The layouts are bound as TextInputLayout, separately from the fields they wrap.
        target.textInputLayout_demand_type = Utils.findRequiredViewAsType(source, R.id.textInputLayout_demand_type, "field 'textInputLayout_demand_type'", TextInputLayout.class);
        target.textInputLayout_demand_category = Utils.findRequiredViewAsType(source, R.id.textInputLayout_demand_category, "field 'textInputLayout_demand_category'", TextInputLayout.class);
        target.textInputLayout_demand_number = Utils.findRequiredViewAsType(source, R.id.textInputLayout_demand_number, "field 'textInputLayout_demand_number'", TextInputLayout.class);
        target.textInputLayout_demand_date = Utils.findRequiredViewAsType(source, R.id.textInputLayout_demand_date, "field 'textInputLayout_demand_date'", TextInputLayout.class);
        target.textInputLayout_demand_director = Utils.findRequiredViewAsType(source, R.id.textInputLayout_demand_director, "field 'textInputLayout_demand_director'", TextInputLayout.class);
        target.textInputLayout_demand_accountant = Utils.findRequiredViewAsType(source, R.id.textInputLayout_demand_accountant, "field 'textInputLayout_demand_accountant'", TextInputLayout.class);
        target.textInputLayout_demand_message = Utils.findRequiredViewAsType(source, R.id.textInputLayout_demand_message, "field 'textInputLayout_demand_message'", TextInputLayout.class);
        target.textInputLayout_demand_manager = Utils.findRequiredViewAsType(source, R.id.textInputLayout_demand_manager, "field 'textInputLayout_demand_manager'", TextInputLayout.class);
        // The container is bound last and cleared last.
        target.ll_demand_strong = Utils.findRequiredViewAsType(source, R.id.ll_demand_strong, "field 'll_demand_strong'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TabDemandStrongDataFragment target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so the binding stops holding the fragment.
        this.target = null;

        // After this the fragment's view fields are null, so code using them after unbind must
        // check first.
        target.actv_demand_type = null;
        target.actv_demand_director = null;
        target.actv_demand_accountant = null;
        target.et_demand_number = null;
        target.et_demand_date = null;
        target.et_demand_message = null;
        target.et_demand_manager = null;
        target.et_demand_category = null;
        target.textInputLayout_demand_type = null;
        target.textInputLayout_demand_category = null;
        target.textInputLayout_demand_number = null;
        target.textInputLayout_demand_date = null;
        target.textInputLayout_demand_director = null;
        target.textInputLayout_demand_accountant = null;
        target.textInputLayout_demand_message = null;
        target.textInputLayout_demand_manager = null;
        target.ll_demand_strong = null;
    }
}
