/*
 * Runs a four-page editor for a currency conversion document. A tab strip and a view pager show
 * the payer, sell, buy and payment-details pages, and the pages call back into this fragment, so a
 * change on one page can update another. Once the view exists, the fragment loads conversion data,
 * fills the pages, and for a stored, editable, template or prefilled document seeds them from the
 * shared ConvertingDocumentHolder. Bottom-sheet menu choices either validate the pages, gather
 * their values into a sender and post it, or change the document's state. The setters must run
 * before onViewCreated, because the title and the menu read their flags there.
 */
package view.fragment.documents;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import global.AppContextHolder;
import global.DocumentNavigator;
import global.PdfDocumentOpener;

import infinit.vtb.R;

import interfaces.OnToggleListener;
import interfaces.ConvertCallback;
import interfaces.Refreshable;
import interfaces.ConfirmationCounter;
import interfaces.DataChangeListener;
import interfaces.OnCheckListener;
import interfaces.BackPressListener;
import interfaces.DetailsView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import data_managers.ConvertingDocumentHolder;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.DocumentConvertingSender;
import models.retrofit_models.documents.DocumentStateSender;
import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;
import models.retrofit_models.documents.document_convert_info.AccountsView;
import models.retrofit_models.documents.document_convert_info.ConvertingDocumentAllData;

import view.activity.MainActivity;
import view.custom.AutoCompleteWrapper;
import view.fragment.dialog.DialogTemplateNameFragment;
import view.fragment.dialog.DocumentHistoryDialogFragment;
import view.fragment.dialog.SmsCodeDialogFragment;
import view.fragment.BottomSheetFragment;

import view.fragment.documents.tab_documents.ConvertDocumentFragment;
import view.fragment.documents.tab_documents.ConvertDocPayerFragment;
import view.fragment.documents.tab_documents.ConvertFragment;
import view.fragment.documents.tab_documents.ConvertSellFragment;
import view.fragment.documents.tab_documents.DocumentConvertFragment;
import view.fragment.documents.tab_documents.TabConvertBuyFragment;
import view.fragment.documents.tab_documents.ConvertDocumentFormFragment;
import view.fragment.documents.tab_documents.TabConvertFinalFragment;

import app.network2.FormValidator;
import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

/**
 * The interfaces it implements let the pages, dialogs and network calls all report to this one
 * coordinator.
 */
@Deprecated
public class DocumentConvertCreatorFragment_backup extends Fragment implements Refreshable, OnToggleListener, DataChangeListener, ConfirmationCounter, ConvertCallback, BackPressListener, OnCheckListener
{
    private Unbinder unbinder;

    /**
     * Set from the status passed to onDocumentLoaded; together with existingDocument it decides
     * whether populateFields seeds the pages.
     */
    private boolean editable = false;
    /**
     * Index of the selected tab, kept in step with the pager by onTabSelected.
     */
    int currentTabIndex = 0;
    /**
     * When true, populateFields fills the payer and the dates from loaded data and requests a
     * number, and submitDocument always posts in "new" mode.
     */
    private boolean fillFromData;
    /**
     * Name sent with a template save; it comes from the name dialog, or from the filled document
     * when resaving.
     */
    private String templateName = "";

    /**
     * Positive confirmations since the last proceedToSave; executePendingAction fires when this
     * reaches exactly 2.
     */
    private int confirmCount;


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vPager)
    ViewPager vPager;

    /**
     * Built by showActionDialog and shown by the fab, so showTemplateDialog depends on
     * onViewCreated having built it.
     */
    private BottomSheetFragment actionDialog;
    /**
     * Mode passed to postConvertingDocument when a save keeps the document's kind; set through
     * setSourceDocument.
     */
    private String documentMode = "new";
    /**
     * Whether the document being edited is a template; it drives the title, the menu and the
     * choice of post mode.
     */
    private boolean template = false;
    TabPagerAdapter pagerAdapter;


    /**
     * The four pages are created once with the fragment and kept in typed fields, so their public
     * fields can be read directly when saving.
     */
    private ConvertDocumentFragment tab1 = new ConvertDocPayerFragment();
    private ConvertFragment tab2 = new ConvertSellFragment();
    private DocumentConvertFragment tab3 = new TabConvertBuyFragment();
    private ConvertDocumentFormFragment tab4 = new TabConvertFinalFragment();

    /**
     * Page order here must match the order of tabs added in onViewCreated, since the pager adapter
     * and FormValidator pair pages and tabs by index.
     */
    private List<Fragment> tabs = new ArrayList<>(4);
    /**
     * True for a stored document: proceedToSave then skips the number check, and populateFields
     * copies the stored amounts into the holder.
     */
    boolean existingDocument = false;
    /**
     * Passed to submitDocument by executePendingAction; handleMenuAction resets it to false before
     * each save.
     */
    boolean confirmed;
    /**
     * Menu id of the save or state action waiting for confirmations, read by executePendingAction.
     */
    int pendingAction;


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.fab)
    FloatingActionButton fab;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Added in page order: payer, sell, buy, details.
        tabs.add(tab1);
        tabs.add(tab2);
        tabs.add(tab3);
        tabs.add(tab4);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.document_creater_pager, container, false);
    }

    @Override
    public void onDestroyView()
    {
        // Unbinding nulls the bound views, which is what the tabLayout and vPager checks in the
        // callbacks rely on; the holder is then cleared so the next editor starts empty.
        unbinder.unbind();
        super.onDestroyView();
        ConvertingDocumentHolder.clearInstance();
    }

    @Override
    public boolean getValue()
    {
        return tab3.isRateEqual();
    }

    @Override
    public void onCurrencyChanged()
    {
        if (getActivity() != null)
        {
            if (tab3 != null)
            {
                // Reached on a currency change or when the buy tab is selected; the buy page
                // recomputes its rate visibility and amount.
                tab3.updateRateVisibility();
                tab3.refreshAmount();
            }
        }
    }

    @Override
    public void onCheck()
    {
        if (getActivity() != null)
        {
            AutoCompleteWrapper accountField = tab2.accountField;
            if (accountField != null)
            {
                // Compares the account text on the sell and buy pages; different text shows the
                // rate on the buy page and passes true to the sell page, while identical text
                // passes false to both.
                boolean differ = !accountField.getText().equals(tab3.accountField.getText());
                tab3.setRateVisible(differ);
                tab2.onLoadingChanged(differ);
            }
        }
    }

    @Override
    public void refresh()
    {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        AppContextHolder.getInstance().getCallback().initToolbar();

        // The template flag must already be set, since it picks the title only here.
        String title = template ? "Конвертация (Шаблон)" : "Конвертация";
        tvTitle.setText(title);

        // The menu is built before any data loads, using the flags set so far; onError rebuilds
        // it.
        showActionDialog();

        fab.setOnClickListener(v -> showTemplateDialog());

        // Each tab gets the item_tab layout with its title set on R.id.title; the four tabs are
        // added in the same order as the pages list.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(R.layout.item_tab);
        View customView = tab.getCustomView();
        if (customView != null)
        {
            TextView title1 = customView.findViewById(R.id.title);
            title1.setText("Плательщик");
        }
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setCustomView(R.layout.item_tab);
        View customView2 = tab.getCustomView();
        if (customView2 != null)
        {
            TextView title2 = customView2.findViewById(R.id.title);
            title2.setText("Реквизиты продажи");
        }
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setCustomView(R.layout.item_tab);
        View customView3 = tab.getCustomView();
        if (customView3 != null)
        {
            TextView title3 = customView3.findViewById(R.id.title);
            title3.setText("Реквизиты покупки");
        }
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setCustomView(R.layout.item_tab);
        View customView4 = tab.getCustomView();
        if (customView4 != null)
        {
            TextView title4 = customView4.findViewById(R.id.title);
            title4.setText("Детали платежа");
        }

        tabLayout.addTab(tab);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The pages report back to this fragment through the listener interfaces it implements.
        tab1.setListener(this, this);
        tab3.setCallbacks(this);
        tab3.setChangeListener(this);

        tab2.setProvider(this);
        tab2.setListener(this);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabs);
        // A limit of 4 keeps all three off-screen pages alive, so submitDocument and
        // populateFields can read and set fields on pages that are not showing.
        vPager.setOffscreenPageLimit(4);
        vPager.setAdapter(pagerAdapter);

        // The two listeners sync both ways: swiping moves the tab strip, and selecting a tab moves
        // the pager.
        vPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                currentTabIndex = tab.getPosition();
                vPager.setCurrentItem(currentTabIndex);

                // Entering the sell page recomputes its amount; entering the buy page refreshes
                // its rate and amount.
                if (tab.getPosition() == 1)
                {
                    onDataChanged();
                } else if (tab.getPosition() == 2)
                {
                    onCurrencyChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                // onTabUnselected hides the keyboard and resets the tab at that position. Any position other
                // than 0 to 2 resets the final tab.
                UiHelpers.hideKeyboard(vPager);
                switch (tab.getPosition())
                {
                    case 0:
                        tab1.reset();
                        break;
                    case 1:
                        tab2.resetDropdowns();
                        break;
                    case 2:
                        tab3.resetDropdowns();
                        break;
                    default:
                        tab4.resetValueDate();
                        break;
                }
            }
        });
        // The loader's result arrives as an object and is cast to boolean before it reaches
        // onDataLoaded.
        RetrofitCalls.loadConvertingDocumentData(z -> onDataLoaded((boolean) z), null);
    }

    private void onDataLoaded(boolean success)
    {
        // The fragment may have lost getActivity() or its views before the load returns, so nothing is
        // filled then.
        if (getActivity() != null)
        {
            if (tabLayout != null)
            {
                // Each page first loads its own lists, then populateFields lays the document's
                // values over them.
                tab1.loadTemplates();
                tab2.refreshFields();
                tab3.refreshAccounts();
                tab4.loadData();
                populateFields();
            }
        }
    }


    /**
     * Starts a save by resetting the counter and feeding confirmations, so executePendingAction
     * runs after two. For a stored document both calls here count, and the count reaches 2 at
     * once. For a new document the number is checked first, with this fragment passed in, and the
     * single call here leaves the count at 1 until another onCheckResult(true) arrives.
     */
    private void proceedToSave()
    {
        confirmCount = 0;
        if (existingDocument)
        {
            onCheckResult(true);
        } else
        {
            RetrofitCalls.checkOrGetDocumentNumber(tab4, this, tab4.numberField.getText(), "AccountTransfer", null);
        }
        onCheckResult(true);
    }


    /**
     * Runs the action stored by handleMenuAction once confirmations are complete. Both save ids
     * submit, with confirmed deciding between document and template; the state action sends the
     * document from Draft to submitted, or from any other state back to draft.
     */
    private void executePendingAction()
    {
        switch (pendingAction)
        {
            case R.id.save_as_document:
            case R.id.tvSave:
                submitDocument(confirmed);
                break;

            case R.id.action:
                ConvertingDocumentFilled info = ConvertingDocumentHolder.getInstance().getConvertingDocumentFilled();
                String state = info.getState();
                // A document without a state is left unchanged.
                if (state == null)
                {
                    return;
                }
                String action = state.equals("Draft") ? "submit" : "toDraft";
                DocumentStateSender stateSender = new DocumentStateSender("AccountTransfer", info.getId(), action);
                RetrofitCalls.postChangeDocumentState(stateSender, this);
                break;

            default:
                break;

        }
    }

    /**
     * Dispatches a bottom-sheet choice by menu id. Most choices need an attached activity. The
     * save ids validate every page first and then defer to proceedToSave instead of submitting
     * directly.
     */
    private void handleMenuAction(int actionId)
    {
        ConvertingDocumentFilled info = ConvertingDocumentHolder.getInstance().getConvertingDocumentFilled();
        switch (actionId)
        {
            case R.id.repeat:
            {
                if (getActivity() != null)
                {
                    DocumentNavigator.openStandingOrder("AccountTransfer", documentMode, null, getActivity());
                }
                break;
            }

            case R.id.sign_sms:
            {
                // The SMS dialog's success callback is treated as a successful save, which closes
                // the editor.
                SmsCodeDialogFragment.showSmsDialog(info.getId(), getActivity(), () -> onSaveResult(true), "confirm_document");
                break;
            }
            case R.id.resave_temp:
            {
                // A resave reuses the template name stored on the filled document and posts as a
                // template.
                templateName = ConvertingDocumentHolder.getInstance().getConvertingDocumentFilled().getTemplateName();
                submitDocument(true);
                break;
            }
            case R.id.action:
            {
                if (getActivity() != null)
                {
                    // If validation fails, break leaves the switch without changing the state.
                    if (!validateFields("Смена статуса", "Проверка корректности смены статуса"))
                    {
                        break;
                    }
                    String state = info.getState();
                    if (state == null)
                    {
                        return;
                    }
                    // Draft becomes submit and any other state becomes toDraft; for example, a
                    // submitted document goes back to draft.
                    String action = state.equals("Draft") ? "submit" : "toDraft";
                    DocumentStateSender stateSender = new DocumentStateSender("AccountTransfer", info.getId(), action);
                    RetrofitCalls.postChangeDocumentState(stateSender, this);
                }
                break;
            }
            case R.id.remove:
            {
                if (getActivity() != null)
                {
                    DocumentStateSender stateSender2 = new DocumentStateSender("AccountTransfer", info.getId(), "remove");
                    RetrofitCalls.postChangeDocumentState(stateSender2, this);
                }
                break;
            }
            // Falls through, so both save ids share one path.
            case R.id.tvSave:

            case R.id.save_as_document:
            {
                if (!validateFields("Сохранение", "Проверка корректности заполнения полей"))
                {
                    return;
                }
                confirmed = false;
                pendingAction = actionId;
                proceedToSave();
                break;
            }


            case R.id.pdf:
            {
                if (getActivity() != null)
                {
                    // The PDF title is "Документ № " followed by the document number.
                    PdfDocumentOpener opener = new PdfDocumentOpener(getActivity(), info.getId(), "Документ № " + info.getNumber(), "from_converting_documents");
                    opener.requestDocument();
                }
                break;
            }

            case R.id.save_as_template:
            {
                if (getActivity() != null)
                {
                    DialogTemplateNameFragment dialog = new DialogTemplateNameFragment();
                    dialog.setCallback(name ->
                    {
                        // An empty name cancels the template save.
                        if (!name.equals(""))
                        {
                            templateName = name;
                            submitDocument(true);
                        }
                    });

                    dialog.show(getActivity().getSupportFragmentManager(), "DialogTemplateNameFragment");
                }
                break;
            }

            case R.id.history:
            {
                if (getActivity() != null)
                {
                    DocumentHistoryDialogFragment dialogFragment = new DocumentHistoryDialogFragment();
                    dialogFragment.setDocumentId(ConvertingDocumentHolder.getInstance().getConvertingDocumentFilled().getId());
                    dialogFragment.show(getActivity().getSupportFragmentManager(), "history");
                }
                break;
            }


            default:
            {
                return;
            }
        }

    }

    /**
     * Checks every page through FormValidator, with s and s2 as the titles for its messages;
     * callers stop when this returns false.
     */
    public boolean validateFields(String s, String s2)
    {
        return FormValidator.validateTabs(tabs, tabLayout, s, s2);
    }

    /**
     * Returns a fresh sender; submitDocument then fills all of its fields.
     */
    public DocumentConvertingSender buildSender(ConvertingDocumentAllData allData)
    {
        return new DocumentConvertingSender();
    }

    private DocumentConvertingSender createTemplateSender(ConvertingDocumentAllData allData)
    {
        return new DocumentConvertingSender();
    }

    /**
     * Gathers the values of pages 2 to 4 into a sender and posts it. It reads page fields
     * directly, so the pages must still hold their views, which the offscreen limit ensures.
     */
    public void submitDocument(boolean asTemplate)
    {
        ConvertingDocumentHolder info = ConvertingDocumentHolder.getInstance();

        ConvertingDocumentAllData groupedSender = info.getConvertingDocumentAllData();

        DocumentConvertingSender requestData;

        if (asTemplate)
        {
            requestData = createTemplateSender(groupedSender);
        } else
        {
            requestData = buildSender(groupedSender);
        }


        requestData.setTemplate(asTemplate);

        /*Tab2*/
        tab2.refreshFields();
        // Picks the debit account whose number matches the sell page text. Each mismatch sets an
        // empty AccountsView, so the final value is either the match or that placeholder. For
        // example, with accounts A and B and B entered, the loop sets the placeholder, then B, and
        // stops; an empty list leaves the account unset.
        for (Account item : groupedSender.getAccountsViews())
        {
            if (item.getNumber().equals(tab2.accountField.getText()))
            {
                requestData.setAccount(item);
                break;
            } else
            {
                requestData.setAccount(new AccountsView());
            }
        }

        requestData.setAmount(tab2.amountField.getText());

        /*Tab3*/
        tab3.refreshAccounts();

        // The same matching for the credit account, against the buy page's account text.
        for (Account item : groupedSender.getAccountsViews())
        {
            if (item.getNumber().equals(tab3.accountField.getText()))
            {
                requestData.setCreditAccount(item);
                break;
            } else
            {
                requestData.setCreditAccount(new AccountsView());
            }
        }

        requestData.setCreditSum(tab3.sumField.getText());
        requestData.setExchangeRate(tab3.rateField.getText());


        /*Tab4*/
        if (asTemplate)
        {
            requestData.setTemplateName(templateName);
            requestData.setNumber("");
            requestData.setValueDate("");
        } else
        {
            requestData.setNumber(tab4.numberField.getText());
            requestData.setValueDate(tab4.valueDateField.getText());
        }
        requestData.setPurposeCode(null);
        requestData.setPurpose(tab4.purposeField.getText());
        requestData.setInfo(tab4.infoField.getText());

        // Nothing is sent, and no purpose is saved, while getActivity() is null.
        if (getActivity() != null)
        {
            // The purpose text is saved separately only when the switch is on.
            if (tab4.savePurposeSwitch.isChecked())
            {
                RetrofitCalls.savePurpose(tab4.purposeField.getText());
            }

            // Posts in "new" mode when the save changes the document's kind (template to document,
            // or the reverse) or when the form was prefilled from data; otherwise documentMode is
            // used. For example, editing a template (template true) and saving it as a document
            // (asTemplate false) creates a new one. A null response counts as a failure.
            if ((asTemplate && !template) || !asTemplate && template || fillFromData)
            {
                RetrofitCalls.postConvertingDocument(requestData, "new", s1 ->
                {
                    onSaveResult(s1 != null);
                });
            } else
            {
                RetrofitCalls.postConvertingDocument(requestData, documentMode, s1 ->
                {
                    onSaveResult(s1 != null);
                });
            }

        }
    }


    /**
     * Builds the action sheet from the current flags; each chosen id goes to handleMenuAction, and
     * the path argument is not used.
     */
    private void showActionDialog()
    {
        if (getActivity() != null)
        {
            if (tabLayout != null)
            {
                actionDialog = new BottomSheetFragment();
                actionDialog.setExtendedArguments((pos, path) -> handleMenuAction(pos), "Выберите действие по документу", existingDocument, template, fillFromData, "AccountTransfer");

            }
        }
    }

    private void showTemplateDialog()
    {
        // Requires the activity to be a MainActivity and the dialog to have been built already.
        actionDialog.show(((MainActivity) getActivity()).getSupportFragmentManager(), "dialog");
    }

    /**
     * Call this before the view is created; the title and the menu read the flag in onViewCreated.
     */
    public void setTemplate(boolean template)
    {
        this.template = template;
    }

    /**
     * Marks the document as stored or new and sets the post mode; like setTemplate, this must come
     * before onViewCreated for the menu to reflect it.
     */
    public void setSourceDocument(boolean existing, String documentMode)
    {
        this.existingDocument = existing;
        this.documentMode = documentMode;
    }

    @Override
    public void onDataChanged()
    {
        if (getActivity() != null)
        {
            if (tabLayout != null)
            {
                // Asks the sell page to recompute its amount; tab selection and the buy page's
                // change listener both land here.
                tab2.updateAmount();
            }
        }
    }


    private void setupTabs()
    {
        // Delegates to FormValidator to refresh every page against the tab strip.
        FormValidator.refreshTabs(tabs, tabLayout);
    }

    @Override
    public void onDocumentLoaded(boolean status, String number, String signMode)
    {
        if (getActivity() != null)
        {
            if (tabLayout != null)
            {
                // The status becomes the editable flag, so populateFields seeds the pages even for
                // a new document.
                editable = status;
                if (tab4 != null)
                {
                    populateFields();
                }
            }
        }
    }

    private void populateFields()
    {
        // Does nothing for a new, non-editable document; the pages then keep only what they loaded
        // themselves.
        if (existingDocument || editable)
        {
            setupTabs();

            // Every page is switched into prefilled mode before any values are set.
            tab1.setEditMode(true);
            tab2.reload(true);
            tab3.initView(true);
            tab4.setPrefilled(true);


            ConvertingDocumentHolder info = ConvertingDocumentHolder.getInstance();
            ConvertingDocumentFilled filled;

            if (existingDocument)
            {
                filled = info.getConvertingDocumentFilled();
                if (filled != null)
                {
                    // Copies the stored rate, amount and credit sum into the holder;
                    // BigDecimal(String) throws NumberFormatException on non-numeric text, so
                    // these must hold plain numbers such as "1500.00".
                    info.setCurrencyLabel(filled.getExchangeRate());
                    info.setAmount(new BigDecimal(filled.getAmount()));
                    info.setCalculatedAmount(new BigDecimal(filled.getCreditSum()));
                }
            }

            // A template has no dates and no urgency, and its template picker is hidden.
            if (template)
            {
                tab1.templateView.setVisibility(View.GONE);
                tab4.valueDateField.setText("");
                tab4.createdDateField.setText("");
                tab4.urgentPaySwitch.setChecked(false);
            }

            // Prefills the payer from customer data, sets the created date to today in dd.MM.yyyy,
            // and asks for a number; only onNumberReceived acts, handing the number to the details
            // page.
            if (fillFromData)
            {
                ConvertingDocumentAllData requestData = info.getConvertingDocumentAllData();

                tab1.binView.setText(requestData.getCustomerView().getTaxCode());
                tab1.codeView.setText(requestData.getCustomerView().getResidencyCode());
                tab1.nameView.setText(requestData.getCustomerView().getName());
                tab4.createdDateField.setText(UiHelpers.formatCurrentDate("dd.MM.yyyy"));
                tab4.valueDateField.setText("");
                RetrofitCalls.checkOrGetDocumentNumber(new DetailsView()
                {
                    @Override
                    public void onKbkChecked(String numberValue)
                    {
                    }

                    @Override
                    public void onKnpChecked(String numberValue)
                    {
                    }

                    @Override
                    public void onNumberReceived(String numberValue)
                    {
                        tab4.onNumberChecked(numberValue);
                    }
                }, this, tab4.numberField.getText(), "AccountTransfer", null);
            }
        }
    }


    /**
     * Must be set before the view is created, because the menu and the post mode read it.
     */
    public void setFillFromData(boolean fillFromData)
    {
        this.fillFromData = fillFromData;
    }

    /**
     * Ends a save or a state change. The progress indicator is hidden in every case; success
     * clears the holder and goes back through MainActivity, failure shows a toast, and a detached
     * fragment only clears the holder.
     */
    @Override
    public void onSaveResult(boolean status)
    {
        AppContextHolder.getInstance().getCallback().hideProgress();
        if (getActivity() != null)
        {
            if (status)
            {
                ConvertingDocumentHolder.clearInstance();

                ((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).onBackPressed();
            } else
            {
                Toast.makeText(getActivity(), "Не удалось сохранить документ", Toast.LENGTH_LONG).show();
            }
        } else
        {
            ConvertingDocumentHolder.clearInstance();
        }
    }

    // The pending action runs once two confirmations have arrived.
    @Override
    public void onCheckResult(boolean real)
    {
        if (getActivity() != null)
        {
            // Confirmations that arrive after the view is gone are dropped and do not count.
            if (vPager != null)
            {
                if (real)
                {
                    confirmCount += 1;
                }
                // Equality rather than >= means the action runs once per save: a third
                // confirmation raises the count to 3 and does nothing, and onCheckResult(false)
                // never raises it.
                if (confirmCount == 2)
                {
                    executePendingAction();
                }
            }
        }
    }

    @Override
    public void onError(String result)
    {
        if (getActivity() != null)
        {
            if (tabLayout != null)
            {

                // Stores the error result under this class's name, then rebuilds the menu with the
                // current flags.
                FormValidator.setDocumentState("DocumentConvertCreatorFragment_backup", result);
                showActionDialog();
            }
        }
    }
}
