// "Counterparty" tab of DirectoryInternationalCustomersDetailFragment (setCustomerDetail, bindCounterparty);
// TabDirectoryInternationalCustomerDetailCustomer_ViewBinding binds its fields.
package view.fragment.directories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import models.retrofit_models.directory_int_customers_details.Counterparty;
import models.retrofit_models.directory_int_customers_details.InternationalCustomerDetail;

public class TabDirectoryInternationalCustomerDetailCustomer extends Fragment {
    TextInputLayout textInputLayout_name, textInputLayout_bin, textInputLayout_country_code,
            textInputLayout_city, textInputLayout_address, textInputLayout_kpp;
    /**
     * ButterKnife fills these in onCreateView; they are null before that and again after unbind,
     * which bindCounterparty relies on.
     */
    EditText et_name, et_bin, et_country_code, et_city, et_address, et_kpp;

    Unbinder unbinder;
    InternationalCustomerDetail customerDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_int_customer_detail, container, false);
        // Must run before the hints below, which use the injected layouts.
        unbinder = ButterKnife.bind(this, view);
        textInputLayout_name.setHint("Наименование");
        textInputLayout_bin.setHint("БИН/ИИН");
        textInputLayout_country_code.setHint("Код страны");
        textInputLayout_city.setHint("Город");
        textInputLayout_address.setHint("Адрес");
        textInputLayout_kpp.setHint("КПП");
        // Fills the fields when the detail was set before the view existed; a detail set later
        // shows only after another bindCounterparty call.
        bindCounterparty();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the injected views, so a bindCounterparty call after this skips instead
        // of writing to detached fields.
        unbinder.unbind();
    }

    public void setCustomerDetail(InternationalCustomerDetail customerDetail) {
        this.customerDetail = customerDetail;
    }

    public void bindCounterparty() {
        // All six fields are bound and unbound together, so checking et_name alone tells whether
        // the views exist; with no counterparty the fields keep whatever they showed before.
        if (et_name != null && customerDetail != null && customerDetail.getCounterparty() != null) {
            Counterparty counterparty = customerDetail.getCounterparty();
            et_name.setText(counterparty.getName());
            et_bin.setText(counterparty.getBin());
            et_country_code.setText(counterparty.getCountryTwoLetterCode());
            et_city.setText(counterparty.getCity());
            et_address.setText(counterparty.getAddress());
            et_kpp.setText(counterparty.getKpp());
        }
    }
}
