/*
 * Implements the card-to-card form on top of the base transfer flow. It loads the user's cards,
 * lets one be picked or prefilled, checks the recipient card's leading digits against known bins,
 * and builds the transfer request from the selected card. The CardTransferState singleton supplies
 * the cards, the saved document or transfer detail, and a last-card-number marker ("P2P" or
 * "Card2CardTransfer") that picks the title and fill path. The posted document's number goes to
 * submitDocument, and clearDocument wipes the singleton.
 */
package view.fragment.documents;

import adapter.ProductAutoCompleteAdapter;

import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import custom.EditTextWrapperText;

import data_managers.CardTransferState;

import global.DecimalInputHelper;
import global.SimpleTextWatcher;

import infinit.vtb.R;

import java.io.File;
import java.util.List;

import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_card_transfer.DocumentCardTransferFilled;
import models.retrofit_models.documents.document_card_transfer.DocumentCardTransferSender;

import mvvm.entities.CardToCardTransferDetail;

import app.download.FileSaver;

import timber.log.Timber;

import view.custom.AutoCompleteWrapper;
import view.fragment.documents.receipt.ReceiptDialogFragment;

import app.network2.ConstraintsApplier;
import app.network2.FormValidator;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;
import app.network2.ViewUtils;

public class CardTransferFragment extends BaseTransferFragment {
    AutoCompleteWrapper cardFromField;
    EditTextWrapperText amountField;
    EditTextWrapperText cardToField;
    TextView currencyView;
    ImageView senderCardTypeIcon;
    CardView cardLayout;
    /**
     * Set by a dropdown click, by a match with the saved document, or from the prefill account;
     * getCurrency and sendTransfer expect it to be set, which isValid checks before the commission
     * is requested.
     */
    private Card selectedCard;

    /**
     * Empty hook called after the prefill account becomes the selection; subclasses can override
     * it.
     */
    public void onCardPrefilled() {
    }

    @Override
    public View createContentView() {
        return View.inflate(getActivity(), R.layout.card_transfer_fragment, null);
    }

    /**
     * Ignored when the field isn't bound, getActivity() is null or loading failed. If several cards match
     * the document's number, the last match wins. An enabled prefill account then replaces that
     * selection.
     */
    public void onCardsLoaded(boolean success) {
        if (cardFromField != null && getActivity() != null && success) {
            CardTransferState state = CardTransferState.getInstance();
            List<Card> cards = CardTransferState.getInstance().getCards();
            cardFromField.setAdapterWithHint(new ProductAutoCompleteAdapter<>(getActivity(), cards), false, localization.getMobileMap(), 2);
            if (state.getTransferDocument() != null) {
                for (Card card : cards) {
                    if (state.getTransferDocument().getCardNumber().equals(card.getCardNumber())) {
                        selectedCard = card;
                    }
                }
            }
            // The prefill account becomes a new Card carrying its id, number, currency and
            // balance, so the balance check in isValid uses the account's balance.
            if (prefillAccount != null) {
                String number = prefillAccount.getNumber();
                if (prefillEnabled) {
                    Card card = new Card();
                    card.setId(prefillAccount.getId());
                    card.setCardNumber(prefillAccount.getNumber());
                    card.setCurrency(prefillAccount.getCurrency());
                    card.setBalance(prefillAccount.getBalance());
                    selectedCard = card;
                    cardFromField.setText(number);
                    currencyView.setText(prefillAccount.getCurrency());
                    onCardPrefilled();
                }
            }
        }
    }

    public void clearErrors() {
        cardFromField.setError(null);
        amountField.setError(null);
        cardToField.setError(null);
    }

    /**
     * Fills only a prefilled form, and the marker picks the source. "P2P" reads the saved
     * document's strings, and "Card2CardTransfer" reads the detail, converting amount and
     * commission with String.valueOf. Both lock the card fields. Any exception, including one from
     * a null marker, is logged and navigates back.
     */
    public void fillFromDocument() {
        clearErrors();
        CardTransferState state = CardTransferState.getInstance();
        if (prefilled)
            try {
                if (state.getLastCardNumber().equals("P2P")) {
                    DocumentCardTransferFilled document = state.getTransferDocument();
                    if (document != null) {
                        amountField.setText(document.getAmount());
                        currencyView.setText(document.getCardCurrency());
                        cardFromField.setText(document.getCardNumber());
                        cardToField.setText(document.getBenefCard());
                        commissionField.setText(document.getCommission());
                        setFieldsEnabled(false);
                    }
                } else {
                    if (state.getLastCardNumber().equals("Card2CardTransfer")) {
                        CardToCardTransferDetail document = state.getTransferDetail();
                        if (document != null) {
                            amountField.setText(String.valueOf(document.getAmount()));
                            currencyView.setText(document.getCurrency());
                            cardFromField.setText(document.getSenderCardNumber());
                            cardToField.setText(document.getRecipientCardNumber());
                            commissionField.setText(String.valueOf(document.getCommission()));
                            setFieldsEnabled(false);
                            // For an executed transfer, the receipt button downloads the receipt
                            // and saves it as "p2p-" plus the current millis plus ".pdf" in the
                            // app's external files directory. It then shows the file through a
                            // FileProvider content URI in ReceiptDialogFragment.
                            if (document.getState().equals("Executed")) { // show receipt
                                createReceiptButton.setVisibility(View.VISIBLE);
                                createReceiptButton.setText(localization.getReceiptFormP2p());
                                createReceiptButton.setOnClickListener(view12 -> RetrofitCalls.loadCardToCardReceipt(
                                        String.valueOf(document.getDocumentId()), response -> {
                                            FileSaver fileSaver = new FileSaver(getContext());
                                            File file = fileSaver.saveToFile(response, getActivity()
                                                    .getExternalFilesDir(null).getAbsolutePath() +
                                                    File.separator + "p2p-" + System.currentTimeMillis() + ".pdf");
                                            Uri contentUri = FileProvider.getUriForFile(getContext(), "infinit.vtb.infinit.vtb.provider", file);
                                            ReceiptDialogFragment receiptFragment =
                                                    ReceiptDialogFragment.newInstance(contentUri, document);
                                            receiptFragment.show(getParentFragmentManager(), null);
                                        }));
                            }
                        }
                    }

                }

            } catch (Exception e) {
                Timber.e(e);
                getActivity().onBackPressed();
            }
    }

    @Override
    public String getDebitAccount() {
        // The sender card text serves as the debit account in the commission request.
        return cardFromField.getText();
    }

    @Override
    public void bindListeners() {
        cardLayout.setOnClickListener(UiHelpers::hideKeyboard);
        // Picking a card from the dropdown clears its error and shows that card's currency.
        cardFromField.setOnItemClickListener((adapterView, view12, position, id) -> {
            selectedCard = (Card) cardFromField.getActv().getAdapter().getItem(position);
            cardFromField.setError(null);
            currencyView.setText(selectedCard.getCurrency());
        });
        amountField.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                amountField.setError(null);
            }
        });
        cardToField.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs once at least 7 characters are typed: the card passes when either its
                // 7-digit or its 6-digit prefix is in bins. For "12345678…" the checks are
                // "1234567" and "123456". The error is set only in "P2P" mode; otherwise an
                // unknown prefix leaves any earlier error in place.
                if (editable.length() >= 7) {
                    String check = editable.toString().substring(0, 7);
                    if (!CardTransferState.getInstance().bins.contains(check)
                            && !CardTransferState.getInstance().bins.contains(check.substring(0, 6))) {
                        try {
                            if (CardTransferState.getInstance().getLastCardNumber().equals("P2P"))
                                cardToField.setError(localization.getMobileCardDnBelongToBank());
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    } else {
                        cardToField.setError(null);
                    }
                }
            }
        });

    }

    @Override
    public String getCreditAccount() {
        return cardToField.getText();
    }

    @Override
    public String getCurrency() {
        return selectedCard.getCurrency();
    }

    @Override
    public void clearDocument() {
        // Clears the shared singleton so the next form starts without prefilled data; the base
        // class calls this from onDestroyView and after a successful send.
        CardTransferState.clearInstance();
    }

    @Override
    public boolean isValid() {
        // Requires the mandatory amount check to succeed and validateAmountNotZero to return
        // false. Only then is the selected card checked: a missing card shows a toast and returns
        // false before the card fields are validated, and otherwise the amount is compared with
        // the card's balance. Both card fields are validated after that, so their errors show
        // together.
        boolean amountValid = false, cardFromValid, cardToValid;
        if (FormValidator.validateMandatoryField(amountField) && !FormValidator.validateAmountNotZero(amountField)) {
            if (selectedCard == null) {
                ToastHelper.showToast(localization.getMobileDocumentFieldsNotFilled());
                return false;
            }
            amountValid = FormValidator.validateAmountWithinBalance(amountField, selectedCard.getBalance());
        }
        cardFromValid = FormValidator.validateMandatoryField(cardFromField);
        cardToValid = FormValidator.validateMandatoryField(cardToField);
        return cardFromValid && amountValid && cardToValid;
    }

    @Override
    public void fillForm() {
        fillFromDocument();
        // In the second step the card fields stay locked even when fillFromDocument did not lock
        // them.
        if (step.equals("second_step")) setFieldsEnabled(false);
    }

    @Override
    public String getRequestType() {
        // Fixed type sent in the commission request.
        return "P2P";
    }

    @Override
    public void formatAmount() {
        // Rewrites the amount with two decimals before the commission is requested.
        amountField.setText(UiHelpers.formatTwoDecimals(amountField.getText()));
    }

    @Override
    public String getTitle() {
        // "P2P" gives the between-cards title and any other marker the any-bank title; a null
        // marker falls through to the default, and an exception also navigates back.
        try {
            CardTransferState state = CardTransferState.getInstance();
            if (state != null && state.getLastCardNumber() != null)
                if (state.getLastCardNumber().equals("P2P"))
                    return localization.getMobileTransferBetweenCards();
                else return localization.getFromCardToAnyBankP2p();
        } catch (Exception e) {
            Timber.e(e);
            getActivity().onBackPressed();
        }
        return localization.getMobileTransferBetweenCards();
    }

    @Override
    public void setFieldsEnabled(boolean enabled) {
        // Only the two card fields change; the amount field keeps its state.
        ViewUtils.setDropDownEnabled(enabled, cardFromField);
        ViewUtils.setViewsEnabled(enabled, cardFromField, cardToField);
    }

    @Override
    public String getAmount() {
        return amountField.getText();
    }

    @Override
    public void sendTransfer(String commission) {
        // The request carries the raw amount text, the recipient card, the commission, and only
        // the selected card's id and number; the returned document number goes to submitDocument.
        // Nothing is posted once the fragment is detached.
        DocumentCardTransferSender transferSender = new DocumentCardTransferSender();
        transferSender.setAmount(amountField.getText());
        transferSender.setBenefCard(cardToField.getText());
        Card card = new Card();
        card.setId(selectedCard.getId());
        card.setCardNumber(selectedCard.getCardNumber());
        transferSender.setAccount(card);
        transferSender.setCommission(commission);
        if (getActivity() != null)
            RetrofitCalls.postCardTransfer(transferSender, this::submitDocument);
    }

    @Override
    public void initViews(View view) {
        cardLayout = view.findViewById(R.id.cv);
        cardFromField = view.findViewById(R.id.actvWrapperCardFrom);
        amountField = view.findViewById(R.id.etAmount);
        cardToField = view.findViewById(R.id.etWrapperCardTo);
        currencyView = view.findViewById(R.id.tvCurrency);
        senderCardTypeIcon = view.findViewById(R.id.senderCardTypeImageView);
        amountField.setHintAndEnable(localization.getMobileAmount(), true);
        DecimalInputHelper.applyDecimalFilters(amountField.getEditText());
        cardToField.setHintAndEnable(localization.getMobilePayersCard(), true);
        // The recipient card field is limited to 16 characters.
        cardToField.setLength(16);
        // Field constraints are looked up by field name together with "DomesticTransfer" and
        // "P2P".
        ConstraintsApplier.applyConstraints(cardFromField, "account", "DomesticTransfer", "P2P");
        ConstraintsApplier.applyConstraints(amountField, "amount", "DomesticTransfer", "P2P");
        ConstraintsApplier.applyConstraints(cardToField, "benefCard", "DomesticTransfer", "P2P");
        // Cards load asynchronously and onCardsLoaded fills the dropdown, so cardFromField must be
        // bound before this call.
        RetrofitCalls.loadCardsForCardTransfer(this::onCardsLoaded);
        // Picks a logo from the typed number's prefix, and later checks win, so "6262…" shows the
        // union pay logo. With no match res stays -1, any exception from setImageResource is only
        // logged, and the icon is made visible either way.
        cardFromField.textChangeListener = text -> {
            int res = -1;
            if (text.startsWith("4")) res = R.drawable.visa_logo;
            if (text.startsWith("5")) res = R.drawable.ic_mastercard;
            if (text.startsWith("6262")) res = R.drawable.ic_union_pay;
            senderCardTypeIcon.setVisibility(View.VISIBLE);
            try {
                senderCardTypeIcon.setImageResource(res);
            } catch (Exception e) {
                Timber.e(e);
            }
        };
    }
}
