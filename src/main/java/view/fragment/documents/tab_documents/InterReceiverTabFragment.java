/*
 * Binds the international receiver form inherited from InternationalReceiverFragment, inflating
 * fragment_tab_doc_inter_receiver when the superclass supplies no view. onCreate registers this
 * fragment with its own OnViewChangedNotifier, and onViewCreated fires it. onViewChanged then
 * fills the receiver fields and the two LinearLayouts before calling bindListeners, and
 * onDestroyView clears them again. The class is marked deprecated.
 */
package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import java.util.HashMap;

import view.custom.AutoCompleteWrapper;

@Deprecated
public final class InterReceiverTabFragment extends InternationalReceiverFragment implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier bindHelper = new OnViewChangedNotifier();
    private View rootView;

    public InterReceiverTabFragment()
    {
        new HashMap<>();
    }

    private final void injectMembers(android.os.Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // bindHelper is the current notifier while injectMembers registers this fragment and
        // super.onCreate runs; afterwards the previous notifier is restored so other fragments are
        // unaffected.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(bindHelper);
        injectMembers(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int v)
    {
        // Returns null outside the window between onCreateView and onDestroyView, so lookups then
        // give null fields.
        if (rootView == null)
        {
            return null;
        } else
        {
            return rootView.findViewById(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null)
        {
            // Inflated only when the superclass returns no view; attachToRoot is false since the
            // fragment manager attaches it.
            rootView = inflater.inflate(R.layout.fragment_tab_doc_inter_receiver, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Dropping every view reference lets the destroyed hierarchy be collected while the
        // fragment lives on. Any field bound in onViewChanged must also be cleared here.
        rootView = null;
        taxCodeField = null;
        countryCodeField = null;
        residencyField = null;
        accountField = null;
        nameField = null;
        countryField = null;
        cityField = null;
        addressField = null;
        kppField = null;
        hintLayout = null;
        kppLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs after super.onViewCreated, once rootView is set, so the lookups in onViewChanged can
        // find the views.
        bindHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        // Five fields are AutoCompleteWrapper and four are EditTextWrapperText; each cast must
        // match the view type in the layout or this throws ClassCastException.
        taxCodeField = (AutoCompleteWrapper)finder.internalFindViewById(R.id.actvWrapperReceiverBin);
        countryCodeField = (AutoCompleteWrapper)finder.internalFindViewById(R.id.actvWrapperReceiverCountryCode);
        residencyField = (AutoCompleteWrapper)finder.internalFindViewById(R.id.actvWrapperReceiverKbe);
        accountField = (AutoCompleteWrapper)finder.internalFindViewById(R.id.actvWrapperReceiverAccount);
        nameField = (AutoCompleteWrapper)finder.internalFindViewById(R.id.actvWrapperReceiverName);
        countryField = (EditTextWrapperText)finder.internalFindViewById(R.id.etWrapperReceiverCountry);
        cityField = (EditTextWrapperText)finder.internalFindViewById(R.id.etWrapperReceiverCity);
        addressField = (EditTextWrapperText)finder.internalFindViewById(R.id.etWrapperReceiverAddress);
        kppField = (EditTextWrapperText)finder.internalFindViewById(R.id.etWrapperKpp);
        hintLayout = (LinearLayout)finder.internalFindViewById(R.id.ll_receiver);
        kppLayout = (LinearLayout)finder.internalFindViewById(R.id.ll_kpp);
        // bindListeners runs only after every field is assigned.
        bindListeners();
    }



}
