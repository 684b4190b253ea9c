/*
 * Shows one international customer account's bank details and its agent-bank details in a dialog
 * of labelled text fields. The caller hands over the Account through setAccount before the dialog
 * is shown, and onSaveInstanceState and onCreate carry it across recreation under the key
 * "account". onCreateView only removes the title bar and inflates the layout. onViewCreated then
 * binds the views through ButterKnife, sets the hints and copies the account's values into the
 * fields, and onDestroyView releases that binding.
 */
package view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import models.retrofit_models.directory_int_customers_details.Account;

public class DialogInternationalCustomerAccountsFragment extends DialogFragment {


	/**
	 * Wrapper layouts for the first group of fields; their hints are set in code in onViewCreated.
	 */
	@BindView(R.id.textInputLayout_swift)
	public TextInputLayout textInputLayout_swift;
	@BindView(R.id.textInputLayout_bank_name)
	public TextInputLayout textInputLayout_bank_name;
	@BindView(R.id.textInputLayout_account)
	public TextInputLayout textInputLayout_account;
	@BindView(R.id.textInputLayout_country_code)
	public TextInputLayout textInputLayout_country_code;
	@BindView(R.id.textInputLayout_city)
	public TextInputLayout textInputLayout_city;
	@BindView(R.id.textInputLayout_address)
	public TextInputLayout textInputLayout_address;
	/**
	 * The _agent layouts mirror the first group for the agent-bank section and get the same hint
	 * texts.
	 */
	@BindView(R.id.textInputLayout_swift_agent)
	public TextInputLayout textInputLayout_swift_agent;
	@BindView(R.id.textInputLayout_bank_name_agent)
	public TextInputLayout textInputLayout_bank_name_agent;
	@BindView(R.id.textInputLayout_account_agent)
	public TextInputLayout textInputLayout_account_agent;
	@BindView(R.id.textInputLayout_country_code_agent)
	public TextInputLayout textInputLayout_country_code_agent;
	@BindView(R.id.textInputLayout_city_agent)
	public TextInputLayout textInputLayout_city_agent;
	@BindView(R.id.textInputLayout_address_agent)
	public TextInputLayout textInputLayout_address_agent;

	/**
	 * Edit texts that onViewCreated fills from the account's bank getters, each one receiving
	 * whatever its getter returns.
	 */
	@BindView(R.id.et_swift)
	public EditText et_swift;
	@BindView(R.id.et_account)
	public EditText et_account;
	@BindView(R.id.et_country_code)
	public EditText et_country_code;
	@BindView(R.id.et_city)
	public EditText et_city;
	@BindView(R.id.et_address)
	public EditText et_address;
	@BindView(R.id.et_bank_name)
	public EditText et_bank_name;
	@BindView(R.id.et_swift_agent)
	public EditText et_swift_agent;
	@BindView(R.id.et_account_agent)
	public EditText et_account_agent;
	@BindView(R.id.et_country_code_agent)
	public EditText et_country_code_agent;
	@BindView(R.id.et_city_agent)
	public EditText et_city_agent;
	@BindView(R.id.et_address_agent)
	public EditText et_address_agent;
	@BindView(R.id.et_bank_name_agent)
	public EditText et_bank_name_agent;

	/**
	 * tvCancel only dismisses the dialog; tvAgentTitle receives its section heading in code.
	 */
	@BindView(R.id.tvCancel)
	public TextView tvCancel;
	@BindView(R.id.tvAgentTitle)
	public TextView tvAgentTitle;




	/**
	 * Set through setAccount and kept in the saved state, so a dialog the system rebuilds shows it
	 * again. onViewCreated uses it without a null check.
	 */
	private Account account;

	/**
	 * Returned by ButterKnife.bind in onViewCreated and released in onDestroyView; it is null
	 * until the view has been created.
	 */
	Unbinder unbinder;

	public DialogInternationalCustomerAccountsFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The account is restored only when there is a saved state, so a fresh dialog keeps the
		// one set through setAccount; the cast works because putSerializable below needs Account
		// to be Serializable.
		if (savedInstanceState != null) account = (Account) savedInstanceState.getSerializable("account");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Uses the same "account" key that onCreate reads back.
		outState.putSerializable("account", account);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		// requestFeature must run before the dialog's content is set, so it is called here before
		// the layout is returned rather than in onViewCreated.
		Window window = getDialog().getWindow();
		if (window != null)
			window.requestFeature(Window.FEATURE_NO_TITLE);

		// attachToRoot is false because the dialog fragment attaches the returned view itself.
		return inflater.inflate(R.layout.fragment_int_customer_detail_accounts, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields so the fragment no longer holds the destroyed view
		// hierarchy.
		unbinder.unbind();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Binding has to come first, because every view field used below stays null until bind
		// sets it.
		unbinder = ButterKnife.bind(this, view);
		tvCancel.setOnClickListener(v -> dismiss());
		textInputLayout_swift.setHint("БИК банка");
		textInputLayout_bank_name.setHint("Наименование банка");
		textInputLayout_country_code.setHint("Код страны");
		textInputLayout_city.setHint("Город");
		textInputLayout_address.setHint("Адрес");
		textInputLayout_account.setHint("Кор. счет банка");
		// Each bank getter's value goes straight into its edit text, one field at a time.
		et_bank_name.setText(account.getBankName());
		et_swift.setText(account.getBankCode());
		et_account.setText(account.getCorrBankAccount());
		et_country_code.setText(account.getBankCountryId());
		et_city.setText(account.getBankCity());
		et_address.setText(account.getBankAddress());
		tvAgentTitle.setText("реквизиты банка посредника");
		textInputLayout_swift_agent.setHint("БИК банка");
		textInputLayout_bank_name_agent.setHint("Наименование банка");
		textInputLayout_country_code_agent.setHint("Код страны");
		textInputLayout_city_agent.setHint("Город");
		textInputLayout_address_agent.setHint("Адрес");
		textInputLayout_account_agent.setHint("Кор. счет банка");
		// Same copying for the agent-bank section, using the agent getters.
		et_bank_name_agent.setText(account.getAgentBankName());
		et_swift_agent.setText(account.getAgentBankCode());
		et_account_agent.setText(account.getAgentCorrBankAcc());
		et_country_code_agent.setText(account.getAgentCountryId());
		et_city_agent.setText(account.getAgentCity());
		et_address_agent.setText(account.getAgentAddress());
	}

	/**
	 * Must be called before the dialog's view is created, since onViewCreated reads the account as
	 * soon as it runs.
	 */
	public void setAccount(Account account) {
		this.account = account;
	}
}
