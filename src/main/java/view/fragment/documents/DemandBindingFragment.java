/*
 * Binds the views of the demand form through the AndroidAnnotations notifier. onCreate registers
 * this fragment as a listener on its own notifier, onViewCreated fires that notifier, and
 * onViewChanged looks up each view by id and then calls setupViews. onCreateView inflates the
 * demand layout itself when the superclass gives no view. onDestroyView drops the root and every
 * bound view.
 */
package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DemandBindingFragment extends DemandFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    private View view;

    public DemandBindingFragment() {
        new HashMap<>();
    }

    private void injectBindings(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is active only during injection and the superclass onCreate,
        // then the previous one is put back, so the registration lands on viewBinder.
        final OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        injectBindings(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(@IdRes final int id) {
        // Returns null before onCreateView and after onDestroyView.
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_demand, container, false);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling these lets DemandFragment callbacks that test recyclerView, confirmButton or
        // contentLayout for null tell that the view is gone.
        view = null;
        recyclerView = null;
        confirmButton = null;
        contentLayout = null;
        loadingLayout = null;
        dataProcessingText = null;
        detailsText = null;
        scrollView = null;
        cardView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.recyclerView = ((RecyclerView) (finder.internalFindViewById(R.id.rvDynamic)));
        this.confirmButton = ((Button) (finder.internalFindViewById(R.id.btnClose)));
        // contentLayout is the view with id scrollView, while the NestedScrollView field below
        // uses id scv.
        this.contentLayout = ((MaterialRippleLayout) (finder.internalFindViewById(R.id.scrollView)));
        this.loadingLayout = ((LinearLayout) (finder.internalFindViewById(R.id.loadingLayout)));
        this.dataProcessingText = ((TextView) (finder.internalFindViewById(R.id.tvData)));
        this.detailsText = ((TextView) (finder.internalFindViewById(R.id.tvDetailsOfApplication)));
        this.scrollView = ((NestedScrollView) (finder.internalFindViewById(R.id.scv)));
        this.cardView = ((CardView) (finder.internalFindViewById(R.id.cv)));

        // Runs only after every field is assigned, since setupViews uses the button, the list and
        // the text views.
        setupViews();
    }
}
