/*
 * Binds the details-tab layout to the input fields declared in DocumentTabBase. onCreate makes
 * this fragment's own OnViewChangedNotifier the current one only while super.onCreate runs, so the
 * registration in injectFields lands on it. onCreateView keeps the inflated root in detailsView.
 * onViewCreated fires the notifier, and onViewChanged then looks up each view by id through
 * internalFindViewById and hands control to bindListeners. onDestroyView clears the root and all
 * twenty bound fields, so base-class callbacks that check ndsSwitch for null return early after
 * teardown.
 */
package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

import view.custom.AutoCompleteWrapper;

public final class DetailsTabFragment extends DocumentTabBase implements HasViews, OnViewChangedListener
{
    private View detailsView;
    /**
     * Per-instance notifier. It holds this fragment as its listener once onCreate has run, and
     * onViewCreated fires it.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public DetailsTabFragment()
    {
        new HashMap<>();
    }

    /**
     * Searches the inflated details view. Returns null before onCreateView or after onDestroyView. The cast is
     * unchecked, so the caller's type must match the view.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        Object found;
        if (this.detailsView == null)
        {
            found = null;
        } else
        {
            found = this.detailsView.findViewById(id);
        }
        return (T) found;
    }

    /**
     * Registers with whichever notifier is current at the time. That is injector only because
     * onCreate swaps it in first.
     */
    private void injectFields(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // replaceNotifier returns the notifier it displaced. Restoring it after super.onCreate
        // limits the swap to this call, so registrations made elsewhere go to the previous
        // notifier.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        // Must run between the two replaceNotifier calls. Otherwise the listener would be
        // registered with a notifier other than injector, and onViewCreated would not reach
        // onViewChanged.
        this.injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A view from super.onCreateView is used if there is one. Otherwise the details layout is inflated.
        if ((this.detailsView = super.onCreateView(inflater, container, savedInstanceState)) == null)
        {
            this.detailsView = inflater.inflate(R.layout.fragment_tab_doc_details, container, false);
        }
        return this.detailsView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Clearing the root makes internalFindViewById return null. Clearing the fields lets the
        // getActivity() and ndsSwitch checks in the base-class callbacks stop late results from
        // touching a destroyed view.
        this.detailsView = null;
        this.dateInput = null;
        this.knpInput = null;
        this.transCategoryInput = null;
        this.kbkInput = null;
        this.numberInput = null;
        this.docDateInput = null;
        this.amountInput = null;
        this.knpDescrInput = null;
        this.periodInput = null;
        this.kbkDescrInput = null;
        this.vinInput = null;
        this.detailsLayout = null;
        this.requisitesLayout = null;
        this.urgentSwitch = null;
        this.ndsSwitch = null;
        this.budgetSwitch = null;
        this.transCatSplitter = null;
        this.periodSplitter = null;
        this.defaultSplitter = null;
        this.scrollView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view has been returned and attached, so internalFindViewById can find its
        // children. The notifier calls onViewChanged on its registered listener, this fragment.
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final HasViews finder)
    {
        // bindListeners dereferences these fields without checks, so each id must exist in the
        // inflated layout. A missing id leaves its field null.
        this.dateInput = (AutoCompleteWrapper) finder.internalFindViewById(R.id.actvDetailDate);
        this.knpInput = (AutoCompleteWrapper) finder.internalFindViewById(R.id.actvDetailKNP);
        this.transCategoryInput = (AutoCompleteWrapper) finder.internalFindViewById(R.id.actvDetailTransCat);
        this.kbkInput = (AutoCompleteWrapper) finder.internalFindViewById(R.id.actvDetailKBK);
        this.numberInput = (EditTextWrapperText) finder.internalFindViewById(R.id.etDetailNumber);
        this.docDateInput = (EditTextWrapperText) finder.internalFindViewById(R.id.etDetailDocDate);
        this.amountInput = (EditTextWrapperText) finder.internalFindViewById(R.id.etDetailAmount);
        this.knpDescrInput = (EditTextWrapperText) finder.internalFindViewById(R.id.etDetailKNPDescr);
        this.periodInput = (EditTextWrapperText) finder.internalFindViewById(R.id.etDetailPeriod);
        this.kbkDescrInput = (EditTextWrapperText) finder.internalFindViewById(R.id.etDetailKBKDescr);
        this.vinInput = (EditTextWrapperText) finder.internalFindViewById(R.id.etDetailVIN);
        this.detailsLayout = (LinearLayout) finder.internalFindViewById(R.id.llDetails);
        this.requisitesLayout = (LinearLayout) finder.internalFindViewById(R.id.llRequisites);
        this.urgentSwitch = (Switch) finder.internalFindViewById(R.id.switcherUrgentPay);
        this.ndsSwitch = (Switch) finder.internalFindViewById(R.id.switcherNds);
        this.budgetSwitch = (Switch) finder.internalFindViewById(R.id.switcherPaymentInBudget);
        // The splitters are plain Views, so the generic return type is inferred and no cast is
        // needed.
        this.transCatSplitter = finder.internalFindViewById(R.id.splitterTransCat);
        this.periodSplitter = finder.internalFindViewById(R.id.splitterPeriod);
        this.defaultSplitter = finder.internalFindViewById(R.id.splitterDefault);
        this.scrollView = (ScrollView) finder.internalFindViewById(R.id.scroll);
        // Called last, so every field it uses is already set.
        bindListeners();
    }
}
