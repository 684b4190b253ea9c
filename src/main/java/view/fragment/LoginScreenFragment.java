/*
 * Adds view handling for the login screen on top of LoginFragment. During onCreate it registers
 * itself with a private notifier. In onCreateView it keeps the parent's view or inflates the login
 * layout. In onViewCreated it fires that notifier, so onViewChanged can look up each widget and
 * then call setupViews. Lookups read rootView, which is set in onCreateView and cleared in
 * onDestroyView. submitCredentials runs the parent's work on a background executor, and
 * sendLoginRequest runs the parent's work on the UI thread.
 */
package view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginScreenFragment extends LoginFragment 
    implements HasViews, OnViewChangedListener {
    /**
     * Collects the listeners registered while onCreate has it installed; onViewCreated fires it to
     * tell those listeners the views exist.
     */
    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
    
    public LoginScreenFragment() {
        new HashMap<>();
    }
    
    /**
     * Registers with whichever notifier is current, so it must run while binder is installed;
     * otherwise onViewChanged would not be reached from onViewCreated.
     */
    private void bindFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered during creation go to this fragment's notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(binder);
        bindFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView, after onDestroyView and for ids absent from the layout.
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the caller's assignment.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }
    
    private View rootView;
    
    @Override
    public View onCreateView(LayoutInflater inflater, 
        ViewGroup container, 
        Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        
        // Inflates the login layout only when the parent built no view, with attachToRoot false
        // because the returned view is added to the container by the fragment manager.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_login, container, false);
        }
        ButterKnife.bind(this, rootView);
        
        return rootView;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later internalFindViewById calls then return null instead of searching the discarded
        // hierarchy; the fields below are dropped for the same reason and get assigned again by
        // the next onViewChanged.
        rootView = null;
        
        phoneField = null;
        passwordField = null;
        loginButton = null;
        menuButton = null;
        remindButton = null;
        ratesPurchaseText = null;
        saleText = null;
        bankingText = null;
        mobileLoginText = null;
        mobileMenuText = null;
        registerText = null;
        englishButton = null;
        russianButton = null;
        kazakhButton = null;
        clearPhoneButton = null;
        loginLayout = null;
        passwordLayout = null;
        formLayout = null;
        headerLayout = null;
        passwordContainer = null;
        buttonsLayout = null;
        rememberMeBox = null;
        logoView = null;
    }
    
    @Override
    void submitCredentials(final String login, final String password) {
        // Runs the base implementation in the background; any failure goes to the default handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override public void execute() {
                try {
                    // The qualified super call reaches the parent version; an unqualified call
                    // would re-enter this override and queue another background task each time.
                    LoginScreenFragment.super.submitCredentials(login, 
                        password);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException
                        (Thread.currentThread(), t);
                }
            }
        });
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By now onCreateView has set rootView, so the lookups in onViewChanged resolve against
        // the live layout.
        binder.notifyViewChanged(this);
    }
    
    @Override
    public void onViewChanged(HasViews finder) {
        phoneField = finder.internalFindViewById(R.id.etUser);
        passwordField = finder.internalFindViewById(R.id.etPassword);
        loginButton = finder.internalFindViewById(R.id.btnSignin);
        menuButton = finder.internalFindViewById(R.id.imgMenu);
        remindButton = finder.internalFindViewById(R.id.btnRemindThePass);
        ratesPurchaseText = finder.internalFindViewById(R.id.tvBuy);
        saleText = finder.internalFindViewById(R.id.tvSale);
        bankingText = finder.internalFindViewById(R.id.tvMobbank);
        mobileLoginText = finder.internalFindViewById(R.id.tvEnter);
        mobileMenuText = finder.internalFindViewById(R.id.tvMenu);
        TextView currencyBuyText = finder.internalFindViewById(R.id.currencyBuy);
        TextView currencySaleText = finder.internalFindViewById(R.id.currencySale);
        registerText = finder.internalFindViewById(R.id.tvRegister);
        englishButton = finder.internalFindViewById(R.id.btnLangEng);
        russianButton = finder.internalFindViewById(R.id.btnLangRus);
        kazakhButton = finder.internalFindViewById(R.id.btnLangKazah);
        ImageView currencyImage = finder.internalFindViewById(R.id.ivCurrency);
        ImageView logoImage = finder.internalFindViewById(R.id.ivLogo);
        clearPhoneButton = finder.internalFindViewById(R.id.imgClearUser);
        loginLayout = finder.internalFindViewById(R.id.textInputLayoutUser);
        passwordLayout = finder
            .internalFindViewById(R.id.textInputLayoutPassword);
        formLayout = finder.internalFindViewById(R.id.rlLogin);
        headerLayout = finder.internalFindViewById(R.id.header);
        passwordContainer = finder.internalFindViewById(R.id.rlBottom);
        buttonsLayout = finder.internalFindViewById(R.id.llLogin);
        rememberMeBox = finder.internalFindViewById(R.id.cbRememberMe);
        logoView = finder.internalFindViewById(R.id.fragment_login_background);
        
        // Called last, so every field above is assigned before it runs.
        setupViews();
    }
    
    @Override
    void sendLoginRequest(final String login, final String password) {
        // Posts the parent version to the main thread through the library's executor, so it runs
        // on the UI thread whichever thread calls this, and this method returns before that work
        // runs.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override public void run() {
                LoginScreenFragment.super.sendLoginRequest(login, password);
            }
        }, 0);
    }
}
