/*
 * Binds and unbinds the view fields of DialogInternationalCustomerAccountsFragment.
 * ButterKnife.bind(fragment, view) in the fragment creates this class, and its constructor looks
 * up each bound field's view in the inflated layout. The fragment keeps the result as its Unbinder
 * and calls unbind from onDestroyView. Each of the fragment's 26 BindView fields is assigned here
 * and set back to null in unbind.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class DialogInternationalCustomerAccountsFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment whose fields are filled; it becomes null after unbind, which marks this binding
	 * as used up.
	 */
	private DialogInternationalCustomerAccountsFragment target;

	/**
	 * source is the root view the fragment inflated, and all lookups below search inside it.
	 */
	public DialogInternationalCustomerAccountsFragment_ViewBinding(DialogInternationalCustomerAccountsFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException naming the field from the
		// description string when the ID is missing from source or the view has another type. A
		// layout change that drops one of these IDs therefore fails here, at bind time, rather
		// than later through a null field.
		target.textInputLayout_swift = Utils.findRequiredViewAsType(source, R.id.textInputLayout_swift, "field 'textInputLayout_swift'", TextInputLayout.class);
		target.textInputLayout_bank_name = Utils.findRequiredViewAsType(source, R.id.textInputLayout_bank_name, "field 'textInputLayout_bank_name'", TextInputLayout.class);
		target.textInputLayout_account = Utils.findRequiredViewAsType(source, R.id.textInputLayout_account, "field 'textInputLayout_account'", TextInputLayout.class);
		target.textInputLayout_country_code = Utils.findRequiredViewAsType(source, R.id.textInputLayout_country_code, "field 'textInputLayout_country_code'", TextInputLayout.class);
		target.textInputLayout_city = Utils.findRequiredViewAsType(source, R.id.textInputLayout_city, "field 'textInputLayout_city'", TextInputLayout.class);
		target.textInputLayout_address = Utils.findRequiredViewAsType(source, R.id.textInputLayout_address, "field 'textInputLayout_address'", TextInputLayout.class);

		target.et_swift = Utils.findRequiredViewAsType(source, R.id.et_swift, "field 'et_swift'", EditText.class);
		target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
		target.et_country_code = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'et_country_code'", EditText.class);
		target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
		target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
		target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);

		// Agent-section views; their IDs end in _agent so they stay distinct from the first
		// section's views in the same layout.
		target.textInputLayout_swift_agent = Utils.findRequiredViewAsType(source, R.id.textInputLayout_swift_agent, "field 'textInputLayout_swift_agent'", TextInputLayout.class);
		target.textInputLayout_bank_name_agent = Utils.findRequiredViewAsType(source, R.id.textInputLayout_bank_name_agent, "field 'textInputLayout_bank_name_agent'", TextInputLayout.class);
		target.textInputLayout_account_agent = Utils.findRequiredViewAsType(source, R.id.textInputLayout_account_agent, "field 'textInputLayout_account_agent'", TextInputLayout.class);
		target.textInputLayout_country_code_agent = Utils.findRequiredViewAsType(source, R.id.textInputLayout_country_code_agent, "field 'textInputLayout_country_code_agent'", TextInputLayout.class);
		target.textInputLayout_city_agent = Utils.findRequiredViewAsType(source, R.id.textInputLayout_city_agent, "field 'textInputLayout_city_agent'", TextInputLayout.class);
		target.textInputLayout_address_agent = Utils.findRequiredViewAsType(source, R.id.textInputLayout_address_agent, "field 'textInputLayout_address_agent'", TextInputLayout.class);

		target.et_swift_agent = Utils.findRequiredViewAsType(source, R.id.et_swift_agent, "field 'et_swift_agent'", EditText.class);
		target.et_account_agent = Utils.findRequiredViewAsType(source, R.id.et_account_agent, "field 'et_account_agent'", EditText.class);
		target.et_country_code_agent = Utils.findRequiredViewAsType(source, R.id.et_country_code_agent, "field 'et_country_code_agent'", EditText.class);
		target.et_city_agent = Utils.findRequiredViewAsType(source, R.id.et_city_agent, "field 'et_city_agent'", EditText.class);
		target.et_address_agent = Utils.findRequiredViewAsType(source, R.id.et_address_agent, "field 'et_address_agent'", EditText.class);
		target.et_bank_name_agent = Utils.findRequiredViewAsType(source, R.id.et_bank_name_agent, "field 'et_bank_name_agent'", EditText.class);

		// tvAgentTitle is bound because onViewCreated writes the agent section's heading into it.
		target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
		target.tvAgentTitle = Utils.findRequiredViewAsType(source, R.id.tvAgentTitle, "field 'tvAgentTitle'", TextView.class);

	}

	@Override
	public void unbind() {
		// Copies the field into a local so the fragment's fields can still be cleared through it
		// after this.target is set to null.
		DialogInternationalCustomerAccountsFragment target = this.target;
		// A second unbind on the same instance throws here, because the first call set target to
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field lets the destroyed views be garbage-collected while the fragment
		// instance lives on, for example on the back stack; any use of a field before the next
		// bind sees null.
		target.textInputLayout_swift = null;
		target.textInputLayout_bank_name = null;
		target.textInputLayout_account = null;
		target.textInputLayout_country_code = null;
		target.textInputLayout_city = null;
		target.textInputLayout_address = null;

		target.et_swift = null;
		target.et_account = null;
		target.et_country_code = null;
		target.et_city = null;
		target.et_address = null;
		target.et_bank_name = null;

		target.textInputLayout_swift_agent = null;
		target.textInputLayout_bank_name_agent = null;
		target.textInputLayout_account_agent = null;
		target.textInputLayout_country_code_agent = null;
		target.textInputLayout_city_agent = null;
		target.textInputLayout_address_agent = null;

		target.et_swift_agent = null;
		target.et_account_agent = null;
		target.et_country_code_agent = null;
		target.et_city_agent = null;
		target.et_address_agent = null;
		target.et_bank_name_agent = null;

		target.tvCancel = null;
		target.tvAgentTitle = null;
	}
}
