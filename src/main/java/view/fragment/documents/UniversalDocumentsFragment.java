package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import infinit.vtb.R;

import java.util.HashMap;

import t.a.a.c.a;
import t.a.a.c.b;

/**
 * Binds the fragment_document_universal views into the inherited fields, then runs setupPayments.
 */
public final class UniversalDocumentsFragment extends MobilePaymentFragment implements a, b {

    private View rootView;

    private final t.a.a.c.c eventRegistry = new t.a.a.c.c();

    public UniversalDocumentsFragment() {
        new HashMap<>();
    }

    private void registerEvents(final Bundle savedInstanceState) {
        t.a.a.c.c.b(this);
    }

    @Override
    public void A2(final Bundle savedInstanceState) {
        final t.a.a.c.c previousEventsContext = t.a.a.c.c.c(eventRegistry);
        registerEvents(savedInstanceState);
        super.A2(savedInstanceState);
        t.a.a.c.c.c(previousEventsContext);
    }

    @Override
    public <T extends View> T E(int id) {
        // Returns null after H2 has cleared rootView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The view from super takes priority. This layout is inflated only when super returns
        // null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_document_universal, container, false);
        }
        return rootView;
    }

    @Override
    public void H2() {
        super.H2();
        rootView = null;
        tabLayout = null;
        viewPager = null;
        titleView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventRegistry.a(this);
    }

    @Override
    public void f0(final a finder) {
        tabLayout = finder.E(R.id.tabLayout);
        viewPager = finder.E(R.id.vPager);
        titleView = finder.E(R.id.tvLogonTitle);
        final ImageView secondScreenTabFilterImageIcon = finder.E(R.id.img_filter);
        
        // Runs only after the fields above are assigned.
        setupPayments();
    }
}
