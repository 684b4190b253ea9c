/*
 * Builds a two-page editor for an existing recurring aggregator payment and turns the confirmed
 * form into a schedule. onCreate configures both child fragments from the payment model.
 * onViewCreated puts them in a tab pager and requests standing-order types for the periodicity
 * form. onComplete, which that form calls back, reads the chosen periodicity and dates. The
 * periodicity value comes from the shared PaymentOrderHolder, which is reset each time this
 * fragment's view is destroyed.
 */
package view.fragment.products;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import data_managers.PaymentOrderHolder;
import data_managers.LocalizationData;

import infinit.vtb.R;

import interfaces.ActionCallback;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.tsp_aggregators.AggregatorPaymentPostModel;
import models.tsp_aggregators.AggregatorSchedule;
import models.tsp_aggregators.TSPBaseModel;
import models.tsp_aggregators.list.Row;

import view.fragment.documents.AggregatorPaymentDetails;
import view.fragment.documents.tab_documents.StandingOrderFormFragment;
import view.fragment.documents.tab_documents.StandingOrderPeriodicityFragment;
import view.fragment.SmsConfirmFragment;

import app.network2.ViewUtils;
import app.network2.FragmentRouter;
import app.network2.UiHelpers;
import app.network2.RetrofitCalls;

/**
 * Edits a recurring payment in two tabs, the periodicity form and the aggregator payment details.
 * Confirming sends the schedule on to SMS confirmation. setPaymentModel and setActive must be
 * called before onCreate, because setupPayment reads both values.
 */
public class RecurrentPaymentFragment extends Fragment implements ActionCallback {

    ViewPager viewPager;
    TabLayout tabLayout;
    TextView tvRecurrentTitle;

    private AggregatorPaymentDetails paymentDetails;
    /**
     * Created when the field is initialised, so setupPayment in onCreate can configure it before
     * any view exists.
     */
    private StandingOrderFormFragment paymentTab = new StandingOrderPeriodicityFragment();

    private List<Fragment> tabFragments = new ArrayList<>(2);

    private AggregatorPaymentPostModel payment;
    public TabPagerAdapter pagerAdapter;
    private LocalizationFromServer localization;
    private boolean isActive;

    public void setPaymentModel(AggregatorPaymentPostModel data) {
        this.payment = data;
    }

    /**
     * Set once the view has been destroyed, so a later onViewCreated pops this fragment off the
     * back stack instead of showing it over a reset PaymentOrderHolder.
     */
    private boolean needsRefresh = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.document_creater_pager, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PaymentOrderHolder.reset();
        needsRefresh = true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // paymentDetails must exist before setupPayment configures it. The fragment order here,
        // periodicity then details, must match the tab order added in onViewCreated.
        paymentDetails = new AggregatorPaymentDetails();
        setupPayment();
        tabFragments.add(paymentTab);
        tabFragments.add(paymentDetails);
        localization = LocalizationData.getInstance().getLocalization();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getActivity() is called without a null check, so this relies on the fragment being
        // attached when its view is created.
        if(needsRefresh)getActivity().getSupportFragmentManager().popBackStack();

        tvRecurrentTitle = view.findViewById(R.id.tvRecurrentTitle);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.vPager);
        tvRecurrentTitle.setText(localization.getMobileRecurrentTransfer());
        tabLayout.addTab(ViewUtils.createTab(tabLayout, localization.getMobilePeriodicity()));
        tabLayout.addTab(ViewUtils.createTab(tabLayout, localization.getMobileRequisites()));
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so the periodicity form's fields can still be read
        // in onComplete while the details page is shown.
        viewPager.setOffscreenPageLimit(2);

        // The page listener moves the tab indicator on swipes, and the tab listener below moves
        // the pager on taps, which keeps the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        attachTab();
    }


    private void attachTab() {
        // paymentTab is handed to the request as its receiver, so the periodicity form is filled
        // with the standing-order types once they load.
        RetrofitCalls.getStandingTypes(paymentTab);
    }

    /**
     * The Boolean is unboxed into a primitive, so passing null throws NullPointerException.
     */
    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Requires payment to be non-null, because its row supplies the prefilled details and the
     * service description.
     */
    private void setupPayment() {

        paymentTab.setEditMode(true);
        paymentTab.setPayment(payment);
        paymentTab.setPeriodEnabled(isActive);
        paymentTab.setActionListener(this);

        Row row = payment.getPayment();

        paymentDetails.setPrefilledRow(row);
        paymentDetails.setHeaderVisible(false);

        TSPBaseModel service = new TSPBaseModel();
        // Concatenating with "" turns the row id into its string form whatever its type.
        service.setId(row.getId() + "");
        service.setBillRequestType(AggregatorPaymentDetails.OLD_TYPE);
        service.setName(row.getServiceName());
        service.setLogo(row.getServiceLogo());

        Bundle args = new Bundle();
        // The service is packed under the key "bundle" before loadArguments runs, so the details
        // fragment already has its arguments when it reads them.
        args.putSerializable("bundle", service);
        paymentDetails.setArguments(args);
        paymentDetails.loadArguments();
    }

    @Override
    public void onComplete() {
        // An index of -1 returns at once, building no schedule and not navigating.
        if (paymentTab.periodicityIndex == -1) return;

        // periodicityIndex selects an entry from the holder's value labels, and that entry's value
        // is sent as the periodicity.
        String periodicity =
                PaymentOrderHolder.getInstance().getValueLabels().get(paymentTab.periodicityIndex)
                        .getValue();
        // Both dates are read from the form's display text and converted by
        // UiHelpers.displayDateToIso before they go into the schedule.
        String fromDate =
                UiHelpers.displayDateToIso(
                        paymentTab.periodFromField.getText()
                );

        String toDate =

                UiHelpers.displayDateToIso(
                        paymentTab.periodToField.getText()
                );

        AggregatorSchedule schedule = new AggregatorSchedule(fromDate, toDate, periodicity);
        // The schedule is marked active and given the edited payment's row id, so confirmation
        // applies to this existing payment.
        schedule.setIsActive(true);
        schedule.setId(payment.getPayment().getId());

        SmsConfirmFragment smsFragment = new SmsConfirmFragment();
        smsFragment.setFlowType("confirm_document");
        smsFragment.setSchedule(schedule);

        // Replaces this screen with SMS confirmation in the "confirm_document" flow, which carries
        // the schedule.
        FragmentRouter.replaceFragmentNoArgs(smsFragment, false, getActivity());
    }
}
