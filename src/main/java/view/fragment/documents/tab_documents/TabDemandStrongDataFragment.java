/*
 * Deprecated form fragment that exposes its views as public fields so other classes can read and
 * fill them directly.
 */
package view.fragment.documents.tab_documents;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import infinit.vtb.R;

import com.google.android.material.textfield.TextInputLayout;

import interfaces.OnFlagListener;

@Deprecated
public class TabDemandStrongDataFragment extends Fragment implements OnFlagListener {

    /**
     * Fields that offer choices from a suggestion list for type, director and accountant.
     */
    @BindView(R.id.actv_demand_type)
    public AutoCompleteTextView actv_demand_type;
    @BindView(R.id.actv_demand_director)
    public AutoCompleteTextView actv_demand_director;
    @BindView(R.id.actv_demand_accountant)
    public AutoCompleteTextView actv_demand_accountant;

    /**
     * Free-text fields for number, date, message, manager and category.
     */
    @BindView(R.id.et_demand_number)
    public EditText et_demand_number;
    @BindView(R.id.et_demand_date)
    public EditText et_demand_date;
    @BindView(R.id.et_demand_message)
    public EditText et_demand_message;
    @BindView(R.id.et_demand_manager)
    public EditText et_demand_manager;
    @BindView(R.id.et_demand_category)
    public EditText et_demand_category;

    /**
     * The eight input layouts that wrap the fields above, through which hints and error states can
     * be set.
     */
    @BindView(R.id.textInputLayout_demand_type)
    public TextInputLayout textInputLayout_demand_type;
    @BindView(R.id.textInputLayout_demand_category)
    public TextInputLayout textInputLayout_demand_category;
    @BindView(R.id.textInputLayout_demand_number)
    public TextInputLayout textInputLayout_demand_number;
    @BindView(R.id.textInputLayout_demand_date)
    public TextInputLayout textInputLayout_demand_date;
    @BindView(R.id.textInputLayout_demand_director)
    public TextInputLayout textInputLayout_demand_director;
    @BindView(R.id.textInputLayout_demand_accountant)
    public TextInputLayout textInputLayout_demand_accountant;
    @BindView(R.id.textInputLayout_demand_message)
    public TextInputLayout textInputLayout_demand_message;
    @BindView(R.id.textInputLayout_demand_manager)
    public TextInputLayout textInputLayout_demand_manager;

    /**
     * Container holding the whole form.
     */
    @BindView(R.id.ll_demand_strong)
    public LinearLayout ll_demand_strong;

}
