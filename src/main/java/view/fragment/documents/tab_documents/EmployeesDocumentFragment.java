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

import t.a.a.c.a;
import t.a.a.c.b;

/**
 * Binds the employees tab's views for EmployeesFragment and drops them when H2 runs.
 */
public final class EmployeesDocumentFragment extends EmployeesFragment implements a, b {
    private View rootView;
    private final t.a.a.c.c eventRegistry = new t.a.a.c.c();
    public EmployeesDocumentFragment() {
        new HashMap<>();
    }
    private void registerBus(Bundle bundle) {
        t.a.a.c.c.b(this);
    }
    @Override public void A2(Bundle bundle) {
        t.a.a.c.c tmp = t.a.a.c.c.c(eventRegistry);
        registerBus(bundle);
        super.A2(bundle);
        t.a.a.c.c.c(tmp);
    }
    /**
     * Finds views inside the view kept by E2. Returns null before E2 and after H2.
     */
    @Override public <T extends View> T E(int id) {
        View rootView = this.rootView;
        return rootView == null ? null : rootView.findViewById(id);
    }
    /**
     * fragment_document_empolees_list is inflated only when the superclass returned no view.
     */
    @Override public View E2(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View view = super.E2(inflater,container,savedInstanceState);
        if (view ==null) {
            view = inflater.inflate( R.layout.fragment_document_empolees_list,container,false);
        }
        this.rootView = view;
        return view;
    }
    /**
     * Clears the bound views after super.H2. The employee data lists are kept.
     */
    @Override public void H2() {
        super.H2();
        this.rootView = null ;
        this.employeesList = null ;
        this.checkAll = null ;
        this.errorView = null ;
        this.deleteButton = null ;
        this.moreButton = null ;
    }
    @Override public void Z2(View view,Bundle savedInstanceState) {
        super.Z2(view,savedInstanceState);
        eventRegistry.a(this);
    }
    /**
     * Every view must be assigned before setupViews, which sets listeners on them and builds the
     * adapter.
     */
    @Override public void f0(a finder) {
        employeesList = (RecyclerView)finder.E(R.id.rv);
        checkAll = (CheckBox)finder.E(R.id.cbCheckAll);
        errorView = (TextView)finder.E(R.id.tvError);
        deleteButton = (ImageView)finder.E(R.id.imvDelete);
        moreButton = (ImageView)finder.E(R.id.imvMore);
        setupViews();
    }
}
