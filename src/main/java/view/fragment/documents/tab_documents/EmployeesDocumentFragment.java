/*
 * Connects EmployeesFragment to its layout. onCreateView inflates the employees list layout when
 * the superclass returns no view, keeps the result, and internalFindViewById looks views up in it.
 * onCreate makes this fragment's own notifier current while super.onCreate runs and registers this
 * fragment as its listener. onViewCreated later fires that notifier, so onViewChanged assigns the
 * five view fields and then calls setupViews.
 */
package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * Binds the employees tab's views for EmployeesFragment and drops them when onDestroyView runs.
 */
public final class EmployeesDocumentFragment extends EmployeesFragment implements HasViews, OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier eventRegistry = new OnViewChangedNotifier();
    public EmployeesDocumentFragment() {
        new HashMap<>();
    }
    private void registerBus(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }
    @Override public void onCreate(Bundle bundle) {
        // replaceNotifier returns the notifier that was current, and it is put back after
        // super.onCreate so the swap lasts only for this call.
        OnViewChangedNotifier tmp = OnViewChangedNotifier.replaceNotifier(eventRegistry);
        registerBus(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(tmp);
    }
    /**
     * Finds views inside the view kept by onCreateView. Returns null before onCreateView and after onDestroyView.
     */
    @Override public <T extends View> T internalFindViewById(int id) {
        View rootView = this.rootView;
        return rootView == null ? null : rootView.findViewById(id);
    }
    @Override public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        if (view ==null) {
            view = inflater.inflate( R.layout.fragment_document_empolees_list,container,false);
        }
        // Without this, internalFindViewById would return null and onViewChanged would bind
        // nothing.
        this.rootView = view;
        return view;
    }
    /**
     * Clears the bound views after super.onDestroyView. The employee data lists are kept.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null ;
        this.employeesList = null ;
        this.checkAll = null ;
        this.errorView = null ;
        this.deleteButton = null ;
        this.moreButton = null ;
    }
    @Override public void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Fires onViewChanged on this fragment, so the superclass's view fields stay null until
        // this point.
        eventRegistry.notifyViewChanged(this);
    }
    @Override public void onViewChanged(HasViews finder) {
        employeesList = (RecyclerView)finder.internalFindViewById(R.id.rv);
        checkAll = (CheckBox)finder.internalFindViewById(R.id.cbCheckAll);
        errorView = (TextView)finder.internalFindViewById(R.id.tvError);
        deleteButton = (ImageView)finder.internalFindViewById(R.id.imvDelete);
        moreButton = (ImageView)finder.internalFindViewById(R.id.imvMore);
        // Runs last because setupViews dereferences all five fields assigned just above.
        setupViews();
    }
}
