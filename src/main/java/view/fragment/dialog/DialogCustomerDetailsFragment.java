/*
 * Displays one customer's fields in a dialog, each as a fixed label followed by the Row's value,
 * and closes when the cancel text is tapped. onCreateView only drops the window title and inflates
 * the layout. onViewCreated binds the views, fills them from the stored Row and wires the cancel
 * listener. onDestroyView then releases the bindings.
 */
package view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import infinit.vtb.R;

import models.retrofit_models.directory_customer.Row;

/**
 * Shows one customer Row as "label: value" lines. setCustomer must be called before onViewCreated runs,
 * because onViewCreated reads customer with no null check.
 */
public class DialogCustomerDetailsFragment extends androidx.fragment.app.DialogFragment {

    @BindView(R.id.tv_bin) TextView tv_bin;
    @BindView(R.id.tvName) TextView tv_name;
    @BindView(R.id.tv_kbe) TextView tv_kbe;
    @BindView(R.id.tv_bank_name) TextView tv_bank_name;
    @BindView(R.id.tv_bank_bik) TextView tv_bank_bik;
    @BindView(R.id.tv_account) TextView tv_account;
    @BindView(R.id.tvCancel) TextView tvCancel;
    @BindView(R.id.tv_title) TextView tv_title;

    Unbinder binding;
    Row customer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // requestFeature has to run before the dialog installs its content view, which happens
        // after onCreateView returns, so the title is removed here rather than in onViewCreated.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        View v = inflater.inflate(R.layout.customer_details_layout, container, false);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound TextView; a second call throws IllegalStateException because
        // the binding keeps no target after the first.
        binding.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound here, so the fields are null before onViewCreated and again after onDestroyView unbinds them.
        binding = ButterKnife.bind(this, view);

        tv_title.setText("Просмотр контрагента");
        // A null getter result is shown as the text "null" after the label, because string
        // concatenation turns null into "null".
        tv_name.setText("Наименование: " + customer.getName());
        tv_bin.setText("БИН/ИИН: " + customer.getBin());
        tv_kbe.setText("КБЕ: " + customer.getBeneficiaryCode());
        tv_account.setText("Счет: " + customer.getAccount());
        tv_bank_name.setText("Наименование банка: " + customer.getBankName());
        tv_bank_bik.setText("БИК банка: " + customer.getBankCode());

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * The Row is held only in this field and not in the fragment arguments, so a fragment
     * re-created by the system has a null customer.
     */
    public void setCustomer(Row customer) {
        this.customer = customer;
    }
}
