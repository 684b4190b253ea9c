/*
 * Runs the four-button bottom bar of the main screen. Clicks on Main, Payment and TSP first go
 * through guardCardLimit, which lets a CardLimitFragment shown in the main frame decide whether
 * leaving is allowed. Only on true do they restyle the tabs and open a fragment through
 * FragmentRouter. Menu skips the guard and toggles the end-side drawer. selectedTab holds the view
 * id of the highlighted tab; every handler reads it, and switchTab changes it.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import clean.ui.cardlimit.CardLimitFragment;
import clean.ui.cardlimit.CardLimitNavigator;
import clean.ui.cardlimit.CheckedChangeCallback;

import data_managers.LocalizationData;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.MainScreenDelegate;

import models.LocalizationFromServer;

import view.activity.MainActivity;
import view.fragment.MainInfoFragment;
import view.fragment.documents.UniversalDocumentsFragment;
import view.fragment.documents.DocumentUniversalFragment;

import app.network2.FragmentRouter;

// контроллер управляет bottom sheets и открытием с ними связанных фрагментов
public class MainTabsController {

    /**
     * Cast from the constructor's Activity; guardCardLimit uses its support fragment manager to
     * inspect the main frame.
     */
    private MainActivity activity;
    /**
     * May be null, in which case the Menu handler only replays the reselect animation.
     */
    private DrawerLayout drawerLayout;
    /**
     * Tab buttons; each click handler compares selectedTab with its own button id.
     */
    private ImageButton mainButton;
    private ImageButton paymentButton;
    private ImageButton tspButton;
    private ImageButton menuButton;

    /**
     * Indicator strips under the tabs; their background swaps between the two line drawables
     * below.
     */
    private ImageView mainLine;
    private ImageView paymentLine;
    private ImageView tspLine;
    private ImageView menuLine;

    /**
     * Captions are set once from server localization in bindViews; switching tabs changes only
     * their color.
     */
    private TextView mainLabel;
    private TextView paymentLabel;
    private TextView tspLabel;
    private TextView menuLabel;


    /**
     * View id of the highlighted tab. It starts as R.id.imgBtnMain and is later reassigned only in
     * switchTab.
     */
    private int selectedTab;

    /**
     * A single Animation instance, started on whichever button is being selected.
     */
    private Animation tabAnimation;

    /**
     * Icon pairs per tab; the "_d" resources are applied when a tab loses selection.
     */
    private Drawable mainIconSelected;
    private Drawable mainIconUnselected;
    private Drawable paymentIconSelected;
    private Drawable paymentIconUnselected;
    private Drawable tspIconSelected;
    private Drawable tspIconUnselected;
    private Drawable menuIconSelected;
    private Drawable menuIconUnselected;

    /**
     * The selected line and the selected label share one color resource. The unselected line and
     * label use different ones.
     */
    private Drawable selectedLineBackground;
    private Drawable unselectedLineBackground;

    private int selectedLabelColor;
    private int unselectedLabelColor;

    /**
     * The activity must be a MainActivity, or the cast at the end throws ClassCastException after
     * views and listeners are already set up.
     */
    public MainTabsController(MainScreenDelegate delegate, LinearLayout bottomSheet, DrawerLayout mDrawerLayout, Activity activity) {
        this.drawerLayout = mDrawerLayout;

        bindViews(bottomSheet);
        loadResources();

        this.activity = (MainActivity) activity;
    }

    private void loadResources() {
        // Resources come from the context supplied by AppContextHolder, not from the activity
        // passed to the constructor.
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();

        tabAnimation = AnimationUtils.loadAnimation(context, R.anim.enlarge);

        mainIconSelected = ContextCompat.getDrawable(context, R.drawable.icons_1_finans);
        mainIconUnselected = ContextCompat.getDrawable(context, R.drawable.icons_1_finans_d);
        paymentIconSelected = ContextCompat.getDrawable(context, R.drawable.icons_3_transfers);
        paymentIconUnselected = ContextCompat.getDrawable(context, R.drawable.icons_3_transfers_d);
        tspIconSelected = ContextCompat.getDrawable(context, R.drawable.icons_2_pays);;
        tspIconUnselected = ContextCompat.getDrawable(context, R.drawable.icons_2_pays_d);
        menuIconSelected = ContextCompat.getDrawable(context, R.drawable.icons_4_menu);
        menuIconUnselected = ContextCompat.getDrawable(context, R.drawable.icons_4_menu_d);
    }

    /**
     * Finds every tab view inside the bottom sheet, resolves colors, sets captions and installs
     * click handlers. A missing button or label id yields null, and the first call on it throws
     * NullPointerException.
     */
    private void bindViews(LinearLayout bottomSheet) {
        mainButton = (ImageButton) bottomSheet.findViewById(R.id.imgBtnMain);
        paymentButton = (ImageButton) bottomSheet.findViewById(R.id.btnBottomSheetPayment);
        tspButton = (ImageButton) bottomSheet.findViewById(R.id.btnBottomSheetTSP);
        menuButton = (ImageButton) bottomSheet.findViewById(R.id.btnBottomSheetMenu);

        mainLine = (ImageView) bottomSheet.findViewById(R.id.sellectedLineMain);
        mainLabel = (TextView) bottomSheet.findViewById(R.id.tvBottomSheetMain);
        paymentLine = (ImageView) bottomSheet.findViewById(R.id.sellectedLinePayment);
        paymentLabel = (TextView) bottomSheet.findViewById(R.id.tvBottomSheetPayment);
        tspLine = (ImageView) bottomSheet.findViewById(R.id.sellectedLineTSP);
        tspLabel = (TextView) bottomSheet.findViewById(R.id.tvBottomSheetTSP);
        menuLine = (ImageView) bottomSheet.findViewById(R.id.selectedLineMenu);
        menuLabel = (TextView) bottomSheet.findViewById(R.id.tvBottomSheetMenu);

        // ContextCompat.getDrawable on a color resource returns a drawable filled with that color,
        // so the strips render as solid bars.
        selectedLineBackground = ContextCompat.getDrawable(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.colorButtonsOrangeBack);
        selectedLabelColor = ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.colorButtonsOrangeBack);
        unselectedLineBackground = ContextCompat.getDrawable(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.colorButtonsOrangeUnselected);
        unselectedLabelColor = ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.colorMainGray);

        // Captions reflect the localization cached in LocalizationData at this moment; later
        // changes there do not reach these labels.
        LocalizationFromServer localizationFromServer = LocalizationData.getInstance().getLocalization();

        mainLabel.setText(localizationFromServer.getMobileFinance());
        paymentLabel.setText(localizationFromServer.getMobileTransfers());
        tspLabel.setText(localizationFromServer.getMobilePayments());
        menuLabel.setText(localizationFromServer.getMobileMenu());

        // Only the id is set and no styling is applied here. The layout itself must show Main as
        // selected, because the first switchTab gives Main its unselected look.
        selectedTab = R.id.imgBtnMain;
        // Once the guard reports true, reselecting Main replays the animation through selectTab
        // without reloading. Otherwise it switches tabs and shows a new MainInfoFragment.
        mainButton.setOnClickListener(v -> guardCardLimit(result -> {
            if (result) {
                if (selectedTab == R.id.imgBtnMain) {
                    selectTab(selectedTab);
                } else {
                    switchTab(R.id.imgBtnMain);
                    FragmentRouter.showOrAddFragment(new MainInfoFragment());
                }
            }
        }));

        // Unlike Main and TSP, tapping Payment while it is already selected does nothing, not even
        // the animation.
        paymentButton.setOnClickListener(v -> guardCardLimit(result -> {
            if (result) {
                if (selectedTab != R.id.btnBottomSheetPayment) {
                    switchTab(R.id.btnBottomSheetPayment);
                    FragmentRouter.showOrAddFragment(new DocumentUniversalFragment());
                }
            }
        }));
        // Same pattern as Main, but opens UniversalDocumentsFragment.
        tspButton.setOnClickListener(v -> guardCardLimit(result -> {
            if (result) {
                if (selectedTab == R.id.btnBottomSheetTSP) {
                    selectTab(selectedTab);
                } else {
                    switchTab(R.id.btnBottomSheetTSP);
                    FragmentRouter.showOrAddFragment(new UniversalDocumentsFragment());
                }
            }
        }));

        // Menu is not guarded and never calls switchTab, so selectedTab stays on the previous tab
        // while the drawer is open.
        menuButton.setOnClickListener(v -> {
            if (selectedTab == R.id.btnBottomSheetMenu) {
                selectTab(selectedTab);
            }

            // Each tap flips the end-side drawer: it closes it when open and opens it otherwise.
            if (drawerLayout != null) {
                //Меню слева или справа
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });
    }

    /**
     * Applies the selected look and the animation to one tab without touching the others or
     * selectedTab. An unknown id matches no branch and changes nothing.
     */
    private void selectTab(int tab) {
        if (tab == R.id.imgBtnMain) {
            mainButton.startAnimation(tabAnimation);
            mainButton.setImageDrawable(mainIconSelected);
            mainLine.setBackground(selectedLineBackground);
            mainLabel.setTextColor(selectedLabelColor);
        } else if (tab == R.id.btnBottomSheetPayment) {
            paymentButton.startAnimation(tabAnimation);
            paymentButton.setImageDrawable(paymentIconSelected);
            paymentLine.setBackground(selectedLineBackground);
            paymentLabel.setTextColor(selectedLabelColor);
        } else if (tab == R.id.btnBottomSheetTSP) {
            tspButton.startAnimation(tabAnimation);
            tspButton.setImageDrawable(tspIconSelected);
            tspLine.setBackground(selectedLineBackground);
            tspLabel.setTextColor(selectedLabelColor);
        } else if (tab == R.id.btnBottomSheetMenu) {
            menuButton.startAnimation(tabAnimation);
            menuButton.setImageDrawable(menuIconSelected);
            menuLine.setBackground(selectedLineBackground);
            menuLabel.setTextColor(selectedLabelColor);
        }
    }

    /**
     * If the fragment in R.id.frameLayout_main is a CardLimitFragment, it is cast to
     * CardLimitNavigator and its onBackPressed receives callback::onChecked. That fragment then
     * decides the result and when it arrives. Otherwise the callback gets true at once, on the
     * calling thread.
     */
    public void guardCardLimit(CheckedChangeCallback callback) {
        if (activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main) instanceof CardLimitFragment) {
            ((CardLimitNavigator) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main)).onBackPressed(callback::onChecked);
        } else {
            callback.onChecked(true);
        }
    }

    /**
     * Moves the highlight from selectedTab to tab. Example: with Main selected,
     * switchTab(R.id.btnBottomSheetPayment) animates Payment, gives it the selected icon, line and
     * color, then resets Main and stores the Payment id. If tab equals selectedTab, the second
     * block runs last and leaves that tab looking unselected; Main and TSP send reselection to
     * selectTab instead.
     */
    public void switchTab(int tab) {
        if (tab == R.id.imgBtnMain) {
            mainButton.startAnimation(tabAnimation);
            mainButton.setImageDrawable(mainIconSelected);
            mainLine.setBackground(selectedLineBackground);
            mainLabel.setTextColor(selectedLabelColor);
        } else if (tab == R.id.btnBottomSheetPayment) {
            paymentButton.startAnimation(tabAnimation);
            paymentButton.setImageDrawable(paymentIconSelected);
            paymentLine.setBackground(selectedLineBackground);
            paymentLabel.setTextColor(selectedLabelColor);
        } else if (tab == R.id.btnBottomSheetTSP) {
            tspButton.startAnimation(tabAnimation);
            tspButton.setImageDrawable(tspIconSelected);
            tspLine.setBackground(selectedLineBackground);
            tspLabel.setTextColor(selectedLabelColor);
        } else if (tab == R.id.btnBottomSheetMenu) {
            menuButton.startAnimation(tabAnimation);
            menuButton.setImageDrawable(menuIconSelected);
            menuLine.setBackground(selectedLineBackground);
            menuLabel.setTextColor(selectedLabelColor);
        }
        // The old tab is reset after the new one is styled, reading selectedTab before it is
        // overwritten at the end.
        if (selectedTab == R.id.imgBtnMain) {
            mainButton.setImageDrawable(mainIconUnselected);
            mainLine.setBackground(unselectedLineBackground);
            mainLabel.setTextColor(unselectedLabelColor);
        } else if (selectedTab == R.id.btnBottomSheetPayment) {
            paymentButton.setImageDrawable(paymentIconUnselected);
            paymentLine.setBackground(unselectedLineBackground);
            paymentLabel.setTextColor(unselectedLabelColor);
        } else if (selectedTab == R.id.btnBottomSheetTSP) {
            tspButton.setImageDrawable(tspIconUnselected);
            tspLine.setBackground(unselectedLineBackground);
            tspLabel.setTextColor(unselectedLabelColor);
        } else if (selectedTab == R.id.btnBottomSheetMenu) {
            menuButton.setImageDrawable(menuIconUnselected);
            menuLine.setBackground(unselectedLineBackground);
            menuLabel.setTextColor(unselectedLabelColor);
        }
        selectedTab = tab;
    }


}
