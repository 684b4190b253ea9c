package view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * The view fields are assigned in onViewChanged and cleared in onDestroyView, so this fragment keeps no view references
 * between those two calls.
 */
public final class MailWriteFragment extends MailDetailFragment implements HasViews, OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier __binder = new OnViewChangedNotifier();

    public MailWriteFragment() {
        new HashMap<>();
    }

    /**
     * Lookup for the finder: it returns null before onCreateView stores rootView and after onDestroyView clears it.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View rootView = this.rootView;
        return rootView == null ? null : rootView.findViewById(id);
    }

    private void registerEventBus(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while the superclass is created, then restore the previous one
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(__binder);
        registerEventBus(savedInstanceState);
        // super.onCreate runs while __binder is current; the previous binder is put back only after
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout supplied by the superclass wins; fragment_mail_write is inflated only when
        // super returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_mail_write, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fields are cleared after super.onDestroyView so that no destroyed views stay referenced; onViewChanged assigns
        // every one of them again for the next view.
        this.rootView = null;
        this.bodyLayout = null;
        this.subjectLayout = null;
        this.sendButton = null;
        this.updateButton = null;
        this.titleText = null;
        this.subjectText = null;
        this.subjectLabel = null;
        this.bodyEdit = null;
        this.subjectEdit = null;
        this.headerLayout = null;
        this.actionsLayout = null;
        this.chainLayout = null;
        this.rootLayout = null;
        this.chainRecycler = null;
        this.attachmentsRecycler = null;
        this.attachIcon = null;
        this.footerLayout = null;
        this.scrollView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so rootView already holds the tree returned by onCreateView.
        __binder.notifyViewChanged(this);
    }

    /**
     * Each lookup goes through finder.internalFindViewById, and a cast fails only if an id resolves to a view of
     * another type. setupViews is called last, once every field has been assigned.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        this.bodyLayout = (TextInputLayout)finder.internalFindViewById(R.id.textInputLayoutMessage);
        this.subjectLayout = (TextInputLayout)finder.internalFindViewById(R.id.textInputLayoutSubject);
        this.sendButton = (TextView)finder.internalFindViewById(R.id.btnSend);
        this.updateButton = (TextView)finder.internalFindViewById(R.id.btnSave);
        this.titleText = (TextView)finder.internalFindViewById(R.id.tvTitle);
        this.subjectText = (TextView)finder.internalFindViewById(R.id.tvSubject);
        this.subjectLabel = (TextView)finder.internalFindViewById(R.id.mailSubjectTitle);
        this.bodyEdit = (EditText)finder.internalFindViewById(R.id.etMessage);
        this.subjectEdit = (EditText)finder.internalFindViewById(R.id.etSubject);
        this.headerLayout = (LinearLayout)finder.internalFindViewById(R.id.llMail);
        this.actionsLayout = (LinearLayout)finder.internalFindViewById(R.id.llInputMail);
        this.chainLayout = (LinearLayout)finder.internalFindViewById(R.id.llSubject);
        this.rootLayout = (RelativeLayout)finder.internalFindViewById(R.id.rlMail);
        this.chainRecycler = (RecyclerView)finder.internalFindViewById(R.id.rvMailChain);
        this.attachmentsRecycler = (RecyclerView)finder.internalFindViewById(R.id.rvAttachedFiles);
        this.attachIcon = (ImageView)finder.internalFindViewById(R.id.btnAttachtFile);
        this.footerLayout = (LinearLayout)finder.internalFindViewById(R.id.llButtons);
        this.scrollView = (NestedScrollView)finder.internalFindViewById(R.id.nsv);
        finder.internalFindViewById(R.id.view);
        this.setupViews();
    }
}
