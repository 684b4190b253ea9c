/*
 * Shows one mail letter, or an empty form for a new one, and sends, saves or signs it. setMailRow
 * has to run before setupViews, because setupViews reads mail once to choose which controls show
 * and whether to load anything. The send and update buttons validate the fields, disable
 * themselves, show the loader and pass a MailRow to RetrofitCalls with this fragment as listener.
 * onResult then leaves the screen on success or enables the buttons again. Attachments go through
 * the shared AttachedFilesManager and are cleared when the view is destroyed.
 */
package view.fragment;

import adapter.RvLetterChainAdapter;

import android.content.res.Resources;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import data_managers.AppSettings;
import data_managers.LocalizationData;
import data_managers.AttachedFilesManager;
import data_managers.SelectedIds;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.BooleanResultListener;
import interfaces.ClearableView;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import models.LocalizationFromServer;
import models.retrofit_models.___global.MailRow;
import models.retrofit_models.mail_chain.Chain;
import models.retrofit_models.mail_chain.DraftLetter;
import models.retrofit_models.mail_chain.MailChain;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

public class MailDetailFragment extends Fragment implements ClearableView,
        BooleanResultListener {

    EditText subjectEdit;
    EditText bodyEdit;
    LinearLayout chainLayout;
    TextView updateButton;
    TextView sendButton;
    RelativeLayout rootLayout;
    LinearLayout headerLayout;
    TextView titleText;
    RecyclerView chainRecycler;
    RecyclerView attachmentsRecycler;
    ImageView attachIcon;
    TextView subjectLabel;
    TextView subjectText;
    LinearLayout actionsLayout;
    NestedScrollView scrollView;
    LinearLayout footerLayout;
    TextInputLayout bodyLayout;
    TextInputLayout subjectLayout;

    /**
     * Null means a new letter. Otherwise its status, such as Draft, Signed or Read, decides which
     * controls show and which request each button makes.
     */
    private MailRow mail;
    private RvLetterChainAdapter chainAdapter;
    private LocalizationFromServer localization;
    private boolean singleLine;

    /**
     * Letters with status Signed or Read load their whole correspondence into showChain. Any other
     * status loads the draft text into showDraft.
     */
    private void loadMailDetails() {
        AppContextHolder.getInstance().getCallback().showLoading();

        if (mail.getDocumentStatus().equals("Signed") ||
                mail.getDocumentStatus().equals("Read")) {
            RetrofitCalls.loadMailChain(this::showChain, mail.getId());
        } else {
            RetrofitCalls.loadDraftLetterChain(this::showDraft, mail.getId());
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hide the first menu item
        if (menu.size() != 0) {
            menu.getItem(0).setVisible(false);
        }
    }

    /**
     * Drafts and new letters get the full editable form. A non-draft shows the reply area only
     * while its send status is false, and non-drafts also show the chain.
     */
    private void updateVisibility() {
        if (getActivity() == null) return;

        if (subjectLayout == null) return;

        if (mail == null || mail.getDocumentStatus().equals("Draft")) {
            setEditingEnabled(true);
            actionsLayout.setVisibility(View.VISIBLE);
            bodyLayout.setVisibility(View.VISIBLE);
            subjectLayout.setVisibility(View.VISIBLE);
            attachIcon.setVisibility(View.VISIBLE);
        } else {
            if (!mail.getSendStatus()) {
                actionsLayout.setVisibility(View.VISIBLE);
                bodyLayout.setVisibility(View.VISIBLE);
                attachIcon.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.VISIBLE);
                setButtonEnabled(sendButton, true);
            }
        }

        if (mail != null && !mail.getDocumentStatus().equals("Draft")) {
            chainLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks every field rather than stopping at the first error, so both errors can show at once.
     * The subject counts only while visible, which updateVisibility allows only for drafts and new
     * letters.
     */
    private boolean validateInput() {
        if (bodyEdit == null) return false;

        boolean valid = true;

        if (bodyEdit.getText().toString().trim().isEmpty()) {
            bodyLayout.setError(localization.getMobileMandatoryField());
            valid = false;
        }
        if (subjectLayout.getVisibility() == View.VISIBLE) {
            if (subjectEdit.getText().toString().trim().isEmpty()) {
                subjectLayout.setError(localization.getMobileMandatoryField());
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Rewrites an existing draft under its own id with the typed subject and body. The update
     * button passes Draft and the send button passes Signed.
     */
    private void updateLetter(String docStatus) {
        if (sendButton == null) return;

        setEditingEnabled(false);
        AppContextHolder.getInstance().getCallback().showLoading();

        MailRow letter = new MailRow();
        letter.setId(mail.getId());
        letter.setSubject(subjectEdit.getText().toString());
        letter.setDesc(bodyEdit.getText().toString());
        letter.setDocumentStatus(docStatus);

        RetrofitCalls.sendDraftOrChangeLetter(this, letter, true);
    }

    // Отправит как 'Новое' письмо
    private void sendNewLetter(String docStatus) {
        // Builds a letter with no id. The update button also uses this to save a non-draft's
        // fields as a fresh draft.
        if (subjectEdit == null) return;

        setEditingEnabled(false);
        AppContextHolder.getInstance().getCallback().showLoading();

        MailRow letter = new MailRow();
        letter.setSubject(subjectEdit.getText().toString());
        letter.setDesc(bodyEdit.getText().toString());
        letter.setDocumentStatus(docStatus);

        RetrofitCalls.sendLetterWithFiles(this, letter, true);
    }

    /**
     * Replies to the shown letter. It keeps the letter's subject, takes the body from the form and
     * posts it as Signed with send status true under the original id.
     */
    private void signLetter() {
        if (bodyEdit == null) return;

        setEditingEnabled(false);
        AppContextHolder.getInstance().getCallback().showLoading();

        MailRow letter = new MailRow();
        letter.setSubject(mail.getSubject());
        String desc = bodyEdit.getText().toString();
        letter.setSendStatus(true);
        letter.setDesc(desc);
        letter.setDocumentStatus("Signed");

        RetrofitCalls.sendReplyLetter(this, letter, mail.getId(), true);
    }

    /**
     * A disabled button stops taking clicks and turns gray. The colors are resolved through the
     * activity held by AppContextHolder.
     */
    private void setButtonEnabled(TextView button, boolean enabled) {
        if (button == null) return;

        Resources r = AppContextHolder.getInstance().getCallback().getActivityContext().getResources();

        button.setClickable(enabled);
        button.setEnabled(enabled);
        button.setTextColor(r.getColor(enabled
                ? R.color.grayMiddle3Text
                : R.color.grayAttachedFile));
    }

    private void setEditingEnabled(boolean enabled) {
        setButtonEnabled(updateButton, enabled);
        setButtonEnabled(sendButton, enabled);
    }

    private void showChain(MailChain chain) {
        if (getActivity() == null) return;
        if (chainRecycler == null) return;

        // A letter with entries, send status false and isRead false is marked read. A null isRead
        // skips the call.
        List<Chain> chainData = chain.getChain();

        if (!chainData.isEmpty() && !mail.getSendStatus()) {
            Boolean isRead = mail.getIsRead();
            if (isRead != null && !isRead) {
                markAsRead(mail);
            }
        }

        // Reversing in place changes the list held by the chain before the adapter receives it.
        // Scrolling to size minus one, for example position 4 of five entries, shows the entry
        // that came first before the reversal.
        Collections.reverse(chainData);
        chainAdapter = new RvLetterChainAdapter(chain);
        chainAdapter.notifyDataSetChanged();
        chainRecycler.setAdapter(chainAdapter);
        chainRecycler.scrollToPosition(chainData.size() - 1);

        AppContextHolder.getInstance().getCallback().hideProgress();
        // Posting delays the scroll until after layout, when getBottom reflects the newly set
        // content.
        scrollView.post(() -> scrollView.scrollTo(0, scrollView.getBottom()));
    }

    private void showDraft(DraftLetter letter) {
        if (getActivity() == null) return;

        if (bodyEdit == null) return;

        AppContextHolder.getInstance().getCallback().hideProgress();
        bodyEdit.setText(letter.getDesc());
        subjectEdit.setText(letter.getSubject());

        // Drafts bind the shared attachments with true here, while setupViews binds other letters
        // with false, under the same MAIL_SEND_FILES key.
        AttachedFilesManager.instance.bindViews(attachmentsRecycler, attachIcon,
                "MAIL_SEND_FILES",
                true);

        scrollView.post(() -> scrollView.scrollTo(0, scrollView.getBottom()));
    }

    private void markAsRead(MailRow mail) {
        if (getActivity() == null) return;

        RetrofitCalls.markLetterRead(mail.getId(), false, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AttachedFilesManager.instance.clearFiles();
    }

    void setupViews() {
        localization = LocalizationData.getInstance().getLocalization();
        titleText.setText(localization.getMobMail());
        bodyLayout.setHint(localization.getMobEnterTheTextOfTheLetter());
        subjectLayout.setHint(localization.getMobLetterSubject());
        updateButton.setText(localization.getMobActionUpdateDocument());
        sendButton.setText(localization.getMobSend());
        subjectLabel.setText(localization.getMobSubject());

        updateFabVisibility();

        if (mail != null) {
            // Existing letters start with the subject on one ellipsized line. New letters leave
            // singleLine false, so their first tap collapses the subject.
            singleLine = true;
            subjectText.setText(mail.getSubject());
            subjectText.setSingleLine(singleLine);
            subjectText.setEllipsize(TextUtils.TruncateAt.END);
        }

        subjectText.setOnClickListener(view -> {
            singleLine = !singleLine;
            subjectText.setSingleLine(singleLine);
        });

        LinearLayoutManager ll = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager fileAdapterRecyclerLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        chainRecycler.setLayoutManager(ll);
        attachmentsRecycler.setLayoutManager(fileAdapterRecyclerLayoutManager);

        // Returning false lets the touch go on to the view's usual handling after the keyboard is
        // hidden.
        View.OnTouchListener hideKeyboard = (view, event) -> {
            UiHelpers.hideKeyboard(view);
            return false;
        };

        View.OnFocusChangeListener enableButtons = (view, hasFocus) -> {
            if (hasFocus) {
                setEditingEnabled(true);
            }
        };

        headerLayout.setOnTouchListener(hideKeyboard);
        rootLayout.setOnTouchListener(hideKeyboard);
        chainRecycler.setOnTouchListener(hideKeyboard);
        chainRecycler.setNestedScrollingEnabled(false);
        attachmentsRecycler.setNestedScrollingEnabled(false);

        bodyEdit.setOnFocusChangeListener(enableButtons);
        subjectEdit.setOnFocusChangeListener(enableButtons);

        // While a finger is on the body, the scroll view may not take over the gesture, so the
        // field can scroll its own text; ACTION_UP gives scrolling back. ACTION_MASK strips the
        // pointer index bits from multi-touch actions.
        bodyEdit.setOnTouchListener((v, event) -> {
            scrollView.requestDisallowInterceptTouchEvent(true);

            int act = event.getAction() & MotionEvent.ACTION_MASK;

            if (act == MotionEvent.ACTION_UP) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            }

            return false;
        });

        // The body limit arrives as text. When present, it sets both the input length cap and the
        // counter maximum; for example "500" allows 500 characters.
        String bodySize = AppSettings.getInstance()
                .getPostConstants().getLETTER_BODY_SIZE();

        if (!TextUtils.isEmpty(bodySize)) {
            bodyEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(bodySize))});
            bodyLayout.setCounterMaxLength(Integer.parseInt(bodySize));
        }

        // Send chooses the request by letter state: no letter sends a new signed one, a draft is
        // updated to Signed, and any other letter gets a signed reply. The keyboard is hidden even
        // when validation fails.
        sendButton.setOnClickListener(v -> {
            if (validateInput()) {
                if (mail == null) {
                    sendNewLetter("Signed");
                } else if (mail.getDocumentStatus().equals("Draft")) {
                    updateLetter("Signed");
                } else {
                    signLetter();
                }
            }

            UiHelpers.hideKeyboard(sendButton);
        });

        // An existing draft is saved in place, while a new letter or any non-draft creates a new
        // Draft.
        updateButton.setOnClickListener(v -> {
            if (validateInput()) {
                if (mail == null || !mail.getDocumentStatus().equals("Draft")) {
                    sendNewLetter("Draft");
                } else {
                    updateLetter("Draft");
                }
            }

            UiHelpers.hideKeyboard(updateButton);
        });

        // Focusing a field clears the error left by the last failed validation.
        bodyEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                bodyLayout.setError(null);
            }
        });

        subjectEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                subjectLayout.setError(null);
            }
        });

        updateVisibility();

        // Only existing letters are fetched, so a new letter starts with the empty form.
        if (mail != null) {
            loadMailDetails();
        }

        // Drafts bind attachments in showDraft once the draft loads, so this branch covers only
        // new and non-draft letters.
        if (mail == null || !mail.getDocumentStatus().equals("Draft")) {
            AttachedFilesManager.instance.bindViews(attachmentsRecycler, attachIcon,
                    "MAIL_SEND_FILES",
                    false);
        }
    }

    public void setMailRow(MailRow mail) {
        this.mail = mail;
    }

    /**
     * The send button shows only while the shared SelectedIds set holds message_sent. It returns
     * early before the views exist.
     */
    @Override
    public void updateFabVisibility() {
        if (getActivity() == null) return;

        if (sendButton == null) return;

        Set<String> availableIds = SelectedIds.getInstance().getIds();

        sendButton.setVisibility(availableIds.contains("message_sent") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResult(boolean success) {
        // Runs before the getActivity() check, so the loader is hidden even if the fragment is gone. On
        // failure the buttons are enabled again for another try.
        AppContextHolder.getInstance().getCallback().hideProgress();

        if (getActivity() == null) return;

        // On success the activity goes back, leaving this screen.
        if (success) {
            getActivity().onBackPressed();
        } else {
            setEditingEnabled(true);
        }
    }
}
