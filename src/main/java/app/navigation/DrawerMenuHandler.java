/*
 * Connects the navigation drawer's menu rows to screen changes in the main activity. The
 * constructor looks up the drawer's views, fills their labels from the localization singleton, and
 * registers this object as the click listener for each menu text view. The surrounding row layouts
 * forward their taps by calling performClick on their text view. Each click reaches onClick, which
 * lets a card-limit screen in the main frame approve or cancel leaving. handleMenuClick then
 * toggles an expandable section, shows a dialog or toast, asks for location permission, starts an
 * intent, or swaps the main frame's fragment through FragmentRouter.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import clean.ui.cardlimit.CardLimitFragment;
import clean.ui.cardlimit.CardLimitNavigator;

import com.google.android.material.navigation.NavigationView;

import app.util.ImagePreloader;

import data_managers.LocalizationData;

import androidx.core.content.ContextCompat;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.MainScreenCallback;
import interfaces.OnIntentListener;

import models.LocalizationFromServer;

import app.network2.FragmentRouter;
import app.network2.PermissionHelper;
import app.network2.ToastHelper;

import view.activity.MainActivity;
import view.fragment.MailFragment;
import view.fragment.PersonalAreaFragment;
import view.fragment.RatesFragment;
import view.fragment.NewsFragment2;
import view.fragment.directories.DirectoryBanksFragment;
import view.fragment.directories.DirectoryCountiesFragment;
import view.fragment.directories.DirectoryCustomerFragment;
import view.fragment.directories.DirectoryEmployeeFragment;
import view.fragment.directories.DirectoryInternationalCustomerFragment;
import view.fragment.directories.DirectoryLocalBanksFragment;
import view.fragment.directories.DirectoryPurposesFragment;
import view.fragment.directories.DirectoryRatesFragment;
import view.fragment.documents.WithdrawDocumentsBindingFragment;
import view.fragment.documents.UniversalDocumentTabsFragment;
import view.fragment.documents.DocumentUniversalFragment;
import view.fragment.OnlineChatNewFragment;
import view.fragment.products.ProductUniversalFragment;
import view.fragment.DepartmentsFragment;

/**
 * Handles all logic for the main navigation drawer.
 * Sets up listeners and performs navigation based on item clicks.
 */
public class DrawerMenuHandler implements View.OnClickListener {

    /**
     * Cast to MainActivity in onClick and in every branch that opens a fragment, so the
     * constructor must be given a MainActivity.
     */
    private Context context;
    /**
     * Queried for the fragment in R.id.frameLayout_main, whose tag tells handleMenuClick which
     * screen is already showing.
     */
    private FragmentManager fragmentManager;
    /**
     * Closed from the END edge after most menu actions.
     */
    private DrawerLayout drawerLayout;
    /**
     * Receives the confirmed exit and the external view intent.
     */
    private OnIntentListener navigationRouter;
    /**
     * Told when the info item is chosen.
     */
    private MainScreenCallback mainView;
    /**
     * Assigned in bindViews and read again by the exit dialog, so bindViews must have run before
     * any click.
     */
    private LocalizationFromServer localization;

    /**
     * Clickable labels whose view ids are the menu ids that handleMenuClick compares, because
     * onClick passes v.getId() straight through.
     */
    private TextView bankProductItem, accountsItem, depositsItem, creditsItem, cardsItem, workDocumentItem,
            workDocumentCounter, mapsItem, onlineChatItem, mailItem, newsItem, ratesItem, demandsItem,
            contactsItem, possibilitiesItem, directoryMyItem, customersItem, intCustomersItem, employeeItem,
            paymentPurposeItem, banksItem, localBanksItem, countriesItem, directoryRatesItem, exitItem,
            versionText, personalInfoItem, revokeDocumentsItem;
    /**
     * Row containers that forward taps to their label. The accounts, deposits, credits and cards
     * rows are also the children shown and hidden by the bank product section.
     */
    private ConstraintLayout bankProductLayout, accountsLayout, depositsLayout, creditsLayout, cardsLayout,
            mapsLayout, onlineChatLayout, mailLayout, newsLayout, ratesLayout,
            exitLayout, personalInfoLayout, demandsLayout;
    /**
     * Arrow images that show whether the bank product and directory sections are expanded.
     */
    private ImageView bankProductsIcon, directoryIcon;
    /**
     * Loaded once in loadIcons and shared by both sections. A view's image is set from these same
     * instances.
     */
    private Drawable arrowUpIcon, arrowDownIcon;
    /**
     * Scrolled after a section is toggled so that the changed part of the menu comes into view.
     */
    private NestedScrollView menuScrollView;

    /**
     * The fields must be assigned before bindViews, because the listeners it registers read them
     * on every click. The arrow icons must be loaded before the first section toggle.
     */
    public DrawerMenuHandler(MainScreenCallback mainView, OnIntentListener navigationRouter, NavigationView navigationView,
                             FragmentManager fragmentManager, DrawerLayout drawerLayout, Context context) {
        this.mainView = mainView;
        this.navigationRouter = navigationRouter;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.drawerLayout = drawerLayout;

        bindViews(navigationView);
        loadIcons();
    }

    private void loadIcons() {
        // The drawables come from the activity context held by AppContextHolder, not from the
        // context passed to the constructor.
        final Context ctx = AppContextHolder.getInstance().getCallback().getActivityContext();
        arrowUpIcon = ContextCompat.getDrawable(ctx, R.drawable.ic_arrow_top_black);
        arrowDownIcon = ContextCompat.getDrawable(ctx, R.drawable.ic_arrow_bot_black);
    }

    /**
     * Dispatches on the clicked view's id. For a screen item, the fragment is rebuilt only when
     * the current main fragment's tag differs from the one that screen uses. For example, tapping
     * cards while the frame's tag is "CARD" only updates ImagePreloader.preloaded and closes the
     * drawer.
     */
    private void handleMenuClick(int menuItemId) {
        // With no fragment in the main frame, nothing happens and the drawer stays open. The same
        // lookup is done again on the next line to read the tag.
        if (fragmentManager.findFragmentById(R.id.frameLayout_main) == null)
            return;

        String currentTag = fragmentManager.findFragmentById(R.id.frameLayout_main).getTag();
        Fragment targetFragment;

        if (menuItemId == R.id.nav_main_info) {
            // The toolbar is reset through the activity callback before the info request goes to
            // mainView.
            AppContextHolder.getInstance().getCallback().initToolbar();
            mainView.onInfoRequested();
        } else if (menuItemId == R.id.nav_exit) {
            // The dialog is built on the activity context from AppContextHolder, and its four
            // texts come from the stored localization.
            final AlertDialog.Builder builder = new AlertDialog.Builder(AppContextHolder.getInstance().getCallback().getActivityContext());
            builder.setTitle(localization.getMobileAttention());
            builder.setMessage(localization.getMobileQuitConfirm());
            // Only the positive button triggers the exit. The negative button just dismisses the
            // dialog. The drawer closes right after show either way.
            builder.setPositiveButton(localization.getMobileAppExit(), (di, i) -> navigationRouter.onExit());
            builder.setNegativeButton(localization.getMobileCancel(), (di, i) -> di.cancel());
            builder.show();
        } else if (menuItemId == R.id.nav_maps) {
            // Without location permission, the tap only starts a request with code 22. On this
            // path the departments screen opens only when the permission is already held.
            if (!PermissionHelper.hasLocationPermissions()) {
                PermissionHelper.requestPermissions(PermissionHelper.locationPermissions, 22);
            } else {
                targetFragment = new DepartmentsFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_directory_my || menuItemId == R.id.nav_bank_product) {
            // Toggling returns early so the drawer stays open and the expanded list can be seen.
            toggleDirectorySection(menuItemId);
            return;
        } else if (menuItemId == R.id.nav_demands) {
            // Unlike most screens, this one has no tag check, so it is pushed again even if it is
            // already showing.
            targetFragment = new UniversalDocumentTabsFragment();
            FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
        } else if (menuItemId == R.id.nav_accounts) {
            // The preloaded value is set before the tag check, so it changes even when the account
            // screen is already shown.
            ImagePreloader.preloaded = "ACCOUNTS";
            String tag = "ACCOUNT";
            // The same string is compared with the current fragment's tag and passed as the
            // product type. The four product branches differ only in this string.
            if (!currentTag.equals(tag)) {
                // ProductUniversalFragment is generic, so the raw cast is what gives access to
                // setCardType.
                targetFragment = new ProductUniversalFragment<>();
                ((ProductUniversalFragment) targetFragment).setCardType(tag);
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_cards) {
            // Here preloaded receives exactly the tag string, as it does for credits and deposits.
            String tag = "CARD";
            ImagePreloader.preloaded = tag;
            if (!currentTag.equals(tag)) {
                targetFragment = new ProductUniversalFragment<>();
                ((ProductUniversalFragment) targetFragment).setCardType(tag);
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_credits) {
            String tag = "CREDIT";
            ImagePreloader.preloaded = tag;
            if (!currentTag.equals(tag)) {
                targetFragment = new ProductUniversalFragment<>();
                ((ProductUniversalFragment) targetFragment).setCardType(tag);
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_deposits) {
            String tag = "DEPOSIT";
            ImagePreloader.preloaded = tag;
            if (!currentTag.equals(tag)) {
                targetFragment = new ProductUniversalFragment<>();
                ((ProductUniversalFragment) targetFragment).setCardType(tag);
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_online_chat) {
            // Each tag literal must equal the tag the opened fragment is registered under. If they
            // differ, every tap builds and opens a new instance.
            if (!currentTag.equals("OnlineChatFragment")) {
                targetFragment = new OnlineChatNewFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_extract || menuItemId == R.id.nav_payments) {
            // These ids only show the under-development toast. The drawer still closes below.
            ToastHelper.showUnderDevelopmentToast();
        } else if (menuItemId == R.id.nav_work_document) {
            if (!currentTag.equals("DocumentInWorkFragment")) {
                targetFragment = new DocumentUniversalFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (
                menuItemId == R.id.nav_convert ||
                menuItemId == R.id.nav_documents_international ||
                        menuItemId == R.id.nav_documents_standing_orders ||
                        menuItemId == R.id.nav_documents_demand ||
                        menuItemId == R.id.nav_documents_awaits_signing) {
            // These document ids behave like the branch above: a toast, then the drawer closes.
            ToastHelper.showUnderDevelopmentToast();
        } else if (menuItemId == R.id.nav_revoke_documents) {
            if (!currentTag.equals("DocumentsWithdrawFragment")) {
                targetFragment = new WithdrawDocumentsBindingFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_rates) {
            if (!currentTag.equals("RatesFragment")) {
                targetFragment = new RatesFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_news) {
            if (!currentTag.equals("NewsFragment")) {
                targetFragment = new NewsFragment2();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_mail) {
            if (!currentTag.equals("MailFragment")) {
                targetFragment = new MailFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_personal_info) {
            if (!currentTag.equals("PersonalAreaFragment")) {
                targetFragment = new PersonalAreaFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_directory_countries) {
            if (!currentTag.equals("DirectoryCountiesFragment")) {
                targetFragment = new DirectoryCountiesFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_directory_banks) {
            if (!currentTag.equals("DirectoryBanksFragment")) {
                targetFragment = new DirectoryBanksFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_directory_local_banks) {
            if (!currentTag.equals("DirectoryLocalBanksFragment")) {
                targetFragment = new DirectoryLocalBanksFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_directory_rates) {
            if (!currentTag.equals("DirectoryRatesFragment")) {
                targetFragment = new DirectoryRatesFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_directory_customers) {
            if (!currentTag.equals("DirectoryCustomerFragment")) {
                targetFragment = new DirectoryCustomerFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_directory_int_customers) {
            if (!currentTag.equals("DirectoryInternationalCustomerFragment")) {
                targetFragment = new DirectoryInternationalCustomerFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_directory_employee) {
            if (!currentTag.equals("DirectoryEmployeeFragment")) {
                targetFragment = new DirectoryEmployeeFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_directory_payment_purpose) {
            if (!currentTag.equals("DirectoryPurposesFragment")) {
                targetFragment = new DirectoryPurposesFragment();
                FragmentRouter.openFragment(targetFragment, true, (MainActivity) context);
            }
        } else if (menuItemId == R.id.nav_possibilities) {
            // An ACTION_VIEW intent for a fixed web address is handed to navigationRouter, which
            // decides how to start it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/"));
            navigationRouter.startIntent(intent);
        }
        // Reached by every branch that does not return, including the permission request, the exit
        // dialog, toasts and ids that match no branch. The contacts label and the work-document
        // counter fall into that last group and only close the drawer.
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * Every id looked up here must exist in the drawer's layout. A missing view leaves a null
     * field, and the setText or setOnClickListener calls below would then throw.
     */
    private void bindViews(NavigationView nav) {
        bankProductLayout = nav.findViewById(R.id.rl_bank_product);
        accountsLayout = nav.findViewById(R.id.ll_accounts);
        depositsLayout = nav.findViewById(R.id.ll_deposits);
        creditsLayout = nav.findViewById(R.id.ll_credits);
        versionText = (TextView) nav.findViewById(R.id.versionApp);

        cardsLayout = nav.findViewById(R.id.ll_cards);
        mapsLayout = nav.findViewById(R.id.ll_maps);
        onlineChatLayout = nav.findViewById(R.id.ll_online_chat);
        mailLayout = nav.findViewById(R.id.ll_mail);
        ratesLayout = nav.findViewById(R.id.ll_rates);
        newsLayout = nav.findViewById(R.id.ll_news);
        demandsLayout = nav.findViewById(R.id.ll_demands);
        exitLayout = nav.findViewById(R.id.ll_exit);
        personalInfoLayout = nav.findViewById(R.id.ll_personal_info);

        bankProductItem = nav.findViewById(R.id.nav_bank_product);
        accountsItem = nav.findViewById(R.id.nav_accounts);
        depositsItem = nav.findViewById(R.id.nav_deposits);
        creditsItem = nav.findViewById(R.id.nav_credits);
        cardsItem = nav.findViewById(R.id.nav_cards);
        workDocumentItem = nav.findViewById(R.id.nav_work_document);
        workDocumentCounter = nav.findViewById(R.id.nav_work_document_counter);
        revokeDocumentsItem = nav.findViewById(R.id.nav_revoke_documents);
        mapsItem = nav.findViewById(R.id.nav_maps);
        onlineChatItem = nav.findViewById(R.id.nav_online_chat);
        mailItem = nav.findViewById(R.id.nav_mail);
        ratesItem = nav.findViewById(R.id.nav_rates);
        demandsItem = nav.findViewById(R.id.nav_demands);
        newsItem = nav.findViewById(R.id.nav_news);
        possibilitiesItem = nav.findViewById(R.id.nav_possibilities);
        contactsItem = nav.findViewById(R.id.nav_contacts);
        directoryMyItem = nav.findViewById(R.id.nav_directory_my);
        customersItem = nav.findViewById(R.id.nav_directory_customers);
        intCustomersItem = nav.findViewById(R.id.nav_directory_int_customers);
        employeeItem = nav.findViewById(R.id.nav_directory_employee);
        paymentPurposeItem = nav.findViewById(R.id.nav_directory_payment_purpose);
        banksItem = nav.findViewById(R.id.nav_directory_banks);
        localBanksItem = nav.findViewById(R.id.nav_directory_local_banks);
        countriesItem = nav.findViewById(R.id.nav_directory_countries);
        directoryRatesItem = nav.findViewById(R.id.nav_directory_rates);
        exitItem = nav.findViewById(R.id.nav_exit);
        bankProductsIcon = nav.findViewById(R.id.img_bank_products);
        directoryIcon = nav.findViewById(R.id.img_directory);
        menuScrollView = nav.findViewById(R.id.sv_menu);
        personalInfoItem = nav.findViewById(R.id.nav_personal_info);

        // The localization is fetched once here and kept, so texts set below reflect its state at
        // construction time.
        localization = LocalizationData.getInstance().getLocalization();

        // Labels built from localization getters follow the server-supplied language. The fixed
        // strings further down do not.
        bankProductItem.setText(localization.getMobileBankProducts());
        accountsItem.setText(localization.getMobileCurrentAccounts());
        depositsItem.setText(localization.getMobileDeposits());
        creditsItem.setText(localization.getMobileCredits());
        cardsItem.setText(localization.getMobCards());
        mapsItem.setText(localization.getMobileDepartments());

        // The work-document counter is given a fixed text here and nothing else updates it.
        workDocumentItem.setText("Документы на обработку");
        workDocumentCounter.setText("4");
        revokeDocumentsItem.setText("Отзыв документов");
        demandsItem.setText(localization.getMobApplication());
        onlineChatItem.setText(localization.getMobileCommonOnlineChat());
        mailItem.setText(localization.getMobMail());
        ratesItem.setText(localization.getMobExchangeRates());
        newsItem.setText(localization.getMobileCommonNews());
        possibilitiesItem.setText(localization.getMobileCapabilities());
        contactsItem.setText("Контакты");
        directoryMyItem.setText("Справочники");
        customersItem.setText("Контрагенты");
        intCustomersItem.setText("Иностранные контрагенты");
        employeeItem.setText("Сотрудники");
        paymentPurposeItem.setText("Назначение платежа");
        banksItem.setText("Банки");
        localBanksItem.setText("Локальные банки");
        countriesItem.setText("Страны");
        directoryRatesItem.setText("Курсы валют");
        // The version label is set to a fixed text rather than read from the package.
        versionText.setText("12");

        personalInfoItem.setText(localization.getMobileCommonSettings());
        exitItem.setText(localization.getMobileCommonLogOut());

        // All labels share this one listener, and handleMenuClick tells them apart by view id.
        bankProductItem.setOnClickListener(this);
        accountsItem.setOnClickListener(this);
        depositsItem.setOnClickListener(this);
        creditsItem.setOnClickListener(this);
        cardsItem.setOnClickListener(this);
        workDocumentItem.setOnClickListener(this);
        workDocumentCounter.setOnClickListener(this);
        revokeDocumentsItem.setOnClickListener(this);
        demandsItem.setOnClickListener(this);
        mapsItem.setOnClickListener(this);
        onlineChatItem.setOnClickListener(this);
        mailItem.setOnClickListener(this);
        ratesItem.setOnClickListener(this);
        newsItem.setOnClickListener(this);
        possibilitiesItem.setOnClickListener(this);
        contactsItem.setOnClickListener(this);
        directoryMyItem.setOnClickListener(this);
        customersItem.setOnClickListener(this);
        intCustomersItem.setOnClickListener(this);
        employeeItem.setOnClickListener(this);
        paymentPurposeItem.setOnClickListener(this);
        banksItem.setOnClickListener(this);
        localBanksItem.setOnClickListener(this);
        countriesItem.setOnClickListener(this);
        directoryRatesItem.setOnClickListener(this);
        personalInfoItem.setOnClickListener(this);
        exitItem.setOnClickListener(this);

        // performClick on the label runs onClick with the label as the view, so the dispatched id
        // is the label's menu id, not the layout's. Only these thirteen rows forward taps. The
        // other labels must be tapped directly.
        bankProductLayout.setOnClickListener(v -> bankProductItem.performClick());
        accountsLayout.setOnClickListener(v -> accountsItem.performClick());
        depositsLayout.setOnClickListener(v -> depositsItem.performClick());
        creditsLayout.setOnClickListener(v -> creditsItem.performClick());
        cardsLayout.setOnClickListener(v -> cardsItem.performClick());
        mapsLayout.setOnClickListener(v -> mapsItem.performClick());
        demandsLayout.setOnClickListener(v -> demandsItem.performClick());
        newsLayout.setOnClickListener(v -> newsItem.performClick());
        onlineChatLayout.setOnClickListener(v -> onlineChatItem.performClick());
        ratesLayout.setOnClickListener(v -> ratesItem.performClick());
        mailLayout.setOnClickListener(v -> mailItem.performClick());
        personalInfoLayout.setOnClickListener(v -> personalInfoItem.performClick());
        exitLayout.setOnClickListener(v -> exitItem.performClick());
    }

    /**
     * Each child's visibility is flipped on its own, so the children stay in step only if they all
     * start in the same state. The arrow and scroll target are then read from one child's new
     * state.
     */
    private void toggleDirectorySection(int sectionId) {
        if (sectionId == R.id.nav_directory_my) {
            // VISIBLE becomes GONE and anything else becomes VISIBLE, so an INVISIBLE child is
            // shown on the first toggle.
            customersItem.setVisibility(customersItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            intCustomersItem.setVisibility(intCustomersItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            employeeItem.setVisibility(employeeItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            paymentPurposeItem.setVisibility(paymentPurposeItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            banksItem.setVisibility(banksItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            localBanksItem.setVisibility(localBanksItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            countriesItem.setVisibility(countriesItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            directoryRatesItem.setVisibility(directoryRatesItem.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // The arrow follows the last directory item. If it is now visible the up arrow is
            // shown, otherwise the down arrow.
            directoryIcon.setImageDrawable(directoryRatesItem.getVisibility() == View.VISIBLE ? arrowUpIcon : arrowDownIcon);

            // Posting delays the scroll until the queued layout pass has measured the newly shown
            // or hidden items. The target is 1500 when the section is expanded and 500 when it is
            // collapsed.
            menuScrollView.post(() -> menuScrollView.smoothScrollTo(
                    0,
                    paymentPurposeItem.getVisibility() == View.VISIBLE ? 1500 : 500
            ));
        } else if (sectionId == R.id.nav_bank_product) {
            // The four product rows are flipped the same way as the directory items. Their
            // visibility is toggled on the row layouts, not on the labels.
            accountsLayout.setVisibility(accountsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            depositsLayout.setVisibility(depositsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            creditsLayout.setVisibility(creditsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            cardsLayout.setVisibility(cardsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // The arrow follows the cards row: up when it is now visible, down otherwise.
            bankProductsIcon.setImageDrawable(cardsLayout.getVisibility() == View.VISIBLE ? arrowUpIcon : arrowDownIcon);

            // Unlike the directory section, this scroll runs right away. The offset is 6 when
            // accountsLayout reports VISIBLE and 0 otherwise.
            menuScrollView.scrollTo(
                    0, accountsLayout.getVisibility() == View.VISIBLE ? 6 : 0
            );
        }
    }

    /**
     * Entry point for every label click. The id is read into a local first, because the card-limit
     * callback may run after this method returns.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The lookup goes through the activity's own support fragment manager, not the stored
        // fragmentManager. Only a CardLimitFragment in the main frame gets to decide whether the
        // drawer action may proceed, through its CardLimitNavigator.onBackPressed callback.
        if (((MainActivity) context).getSupportFragmentManager().findFragmentById(R.id.frameLayout_main) instanceof CardLimitFragment) {
            ((CardLimitNavigator) ((MainActivity) context).getSupportFragmentManager().findFragmentById(R.id.frameLayout_main)).onBackPressed(allowed -> {
                // When leaving is allowed, the click is handled as if no card-limit screen were
                // present.
                if (allowed) {
                    handleMenuClick(id);
                } else {
                    ((MainActivity) context).closeDrawer();
                    // A debug log entry through Timber records that the action was cancelled.
                    timber.log.Timber.d("onClick: cancelled");
                }
            });
        } else {
            // Any other screen in the main frame, or none, goes straight to dispatch.
            // handleMenuClick then does its own empty-frame check.
            handleMenuClick(id);
        }
    }
}
