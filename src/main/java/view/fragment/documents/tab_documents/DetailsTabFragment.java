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

import t.a.a.c.a;
import t.a.a.c.b;

import view.custom.AutoCompleteWrapper;

/**
 * Details tab. Binds the views that DocumentTabBase works with and then calls bindListeners.
 */
public final class DetailsTabFragment extends DocumentTabBase implements a, b
{
    private View detailsView;
    private final t.a.a.c.c injector = new t.a.a.c.c();

    public DetailsTabFragment()
    {
        new HashMap<>();
    }

    /**
     * Searches the inflated details view. Returns null before E2 or after H2. The cast is
     * unchecked, so the caller's type must match the view.
     */
    @Override
    public <T extends View> T E(int id)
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

    private void injectFields(Bundle savedInstanceState)
    {
        t.a.a.c.c.b(this);
    }

    @Override
    public void A2(Bundle savedInstanceState)
    {
        t.a.a.c.c previous = t.a.a.c.c.c(injector);
        this.injectFields(savedInstanceState);
        super.A2(savedInstanceState);
        t.a.a.c.c.c(previous);
    }

    @Override
    public View E2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A view from super.E2 is used if there is one. Otherwise the details layout is inflated.
        if ((this.detailsView = super.E2(inflater, container, savedInstanceState)) == null)
        {
            this.detailsView = inflater.inflate(R.layout.fragment_tab_doc_details, container, false);
        }
        return this.detailsView;
    }

    @Override
    public void H2()
    {
        // Nulls every bound view. From then on the base-class callbacks see a null ndsSwitch and
        // return without touching the UI.
        super.H2();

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
    public void Z2(View view, Bundle savedInstanceState)
    {
        super.Z2(view, savedInstanceState);
        injector.a(this);
    }

    @Override
    public void f0(final a finder)
    {
        // Every field that bindListeners reads must be assigned here before it runs, including the
        // splitters and scroll view.
        this.dateInput = (AutoCompleteWrapper) finder.E(R.id.actvDetailDate);
        this.knpInput = (AutoCompleteWrapper) finder.E(R.id.actvDetailKNP);
        this.transCategoryInput = (AutoCompleteWrapper) finder.E(R.id.actvDetailTransCat);
        this.kbkInput = (AutoCompleteWrapper) finder.E(R.id.actvDetailKBK);
        this.numberInput = (EditTextWrapperText) finder.E(R.id.etDetailNumber);
        this.docDateInput = (EditTextWrapperText) finder.E(R.id.etDetailDocDate);
        this.amountInput = (EditTextWrapperText) finder.E(R.id.etDetailAmount);
        this.knpDescrInput = (EditTextWrapperText) finder.E(R.id.etDetailKNPDescr);
        this.periodInput = (EditTextWrapperText) finder.E(R.id.etDetailPeriod);
        this.kbkDescrInput = (EditTextWrapperText) finder.E(R.id.etDetailKBKDescr);
        this.vinInput = (EditTextWrapperText) finder.E(R.id.etDetailVIN);
        this.detailsLayout = (LinearLayout) finder.E(R.id.llDetails);
        this.requisitesLayout = (LinearLayout) finder.E(R.id.llRequisites);
        this.urgentSwitch = (Switch) finder.E(R.id.switcherUrgentPay);
        this.ndsSwitch = (Switch) finder.E(R.id.switcherNds);
        this.budgetSwitch = (Switch) finder.E(R.id.switcherPaymentInBudget);
        this.transCatSplitter = finder.E(R.id.splitterTransCat);
        this.periodSplitter = finder.E(R.id.splitterPeriod);
        this.defaultSplitter = finder.E(R.id.splitterDefault);
        this.scrollView = (ScrollView) finder.E(R.id.scroll);
        bindListeners();
    }
}
