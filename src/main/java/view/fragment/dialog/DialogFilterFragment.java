package view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

/**
 * Abstract base for filter dialogs. A choice reaching onFilterApplied is passed to resultListener
 * and the dialog closes.
 */
public abstract class DialogFilterFragment extends DialogFragment implements DocumentFilterListener {
    protected String filterText;
    protected DocumentFilterListener resultListener;
    @BindView(R.id.tvTitle)
    protected TextView tv_Title;
    @BindView(R.id.tv_ok)
    protected TextView tv_ok;
    @BindView(R.id.tv_close)
    protected TextView tv_close;
    @BindView(R.id.rv_field)
    protected RecyclerView rv_field;

    private Unbinder bindings;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates here, after dropping the title, which the window takes only before its
        // content. Binding happens in onViewCreated, so a subclass overriding it must call super
        // before using the bound views.
        Window window = getDialog().getWindow();
        if (window != null) window.requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_document_filter, container, false);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filterText", filterText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bindings.unbind();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.bindings = ButterKnife.bind(this, view);
        if (filterText == null && savedInstanceState != null) {
            filterText = savedInstanceState.getString("filterText");
        }
        // Vertical list, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_field.setLayoutManager(layoutManager);

        // tv_ok gets no listener in this class.
        tv_close.setOnClickListener(v -> dismiss());
    }


    // Forwards the chosen filter to the result listener and closes the dialog
    @Override
    public void onFilterSelected(String field, String filter) {
        // resultListener is not null-checked, so it must be set before any filter is applied.
        resultListener.onFilterSelected(field, filter);
        dismiss();
    }



    public void setResultListener(DocumentFilterListener documentFilterListener) {
        this.resultListener = documentFilterListener;
    }

    /**
     * Stored for subclasses; this class only keeps it across a recreation.
     */
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }
}
