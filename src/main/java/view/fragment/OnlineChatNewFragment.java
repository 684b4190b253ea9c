/*
 * Wires the online chat fragment to its layout using the androidannotations view-change pattern.
 * onCreate installs this instance's notifier while the parent onCreate runs and registers the
 * fragment with it. onViewCreated then fires onViewChanged, which finds each view by id under the
 * root view, hooks the send and settings buttons to the parent's onClick, and calls setupViews.
 * onMessage is moved onto the UI thread, and onDestroyView drops all view references.
 */
package view.fragment;

import org.androidannotations.api.UiThreadExecutor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import java.util.HashMap;

import models.retrofit_models.online_chat.ChatMessage;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

public final class OnlineChatNewFragment extends OnlineChatFragment2 implements HasViews, OnViewChangedListener {

    public OnlineChatNewFragment() {
        new HashMap<>();
    }

    /**
     * Held from onCreateView to onDestroyView. internalFindViewById searches only under it.
     */
    private View rootView;
    private final OnViewChangedNotifier eventBus = new OnViewChangedNotifier();

    private void registerEventBus(final Bundle savedInstanceState) {
        // The registration goes to the notifier that was made current by the replaceNotifier call
        // just before it in onCreate, which is eventBus.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Same save-and-restore as in the parent pattern: the value returned by the static call is
        // put back after super.onCreate.
        final OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(eventBus);
        registerEventBus(savedInstanceState);
        OnlineChatNewFragment.super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(old);
    }

    @Override
    public void onMessage(ChatMessage message) {
        // The parent's onMessage runs inside this Runnable, passed with "" and 0L. Its checks on
        // getActivity() and chatRecycler happen when the Runnable runs, not on this call.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                OnlineChatNewFragment.super.onMessage(message);
            }
        }, 0L);

    }

    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // Returns null when no root view is held. The unchecked cast means a wrong view type fails
        // where the caller assigns the result.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Uses the parent's view if it returns one. Otherwise it inflates the chat layout.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container.
            rootView = inflater.inflate(R.layout.fragment_online_chat_new, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs first, closing chatSender and clearing the store. Nulling chatRecycler
        // afterwards makes onMessage, addOrUpdateMessage and onResult return early.
        super.onDestroyView();
        rootView = null;

        chatRecycler = null;

        attachedFilesRecycler = null;

        messageInput = null;

        titleText = null;

        managerTypingText = null;

        settingsRipple = null;

        managerTypingLayout = null;

        blockLayout = null;

        attachFileButton = null;

        messageInputLayout = null;

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after the parent's onViewCreated has finished.
        eventBus.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        // A missing id leaves its field null. setupViews calls methods on titleText,
        // messageInputLayout, managerTypingText, settingsRipple and chatRecycler without checks,
        // so those ids must be in the layout.
        this.chatRecycler = (RecyclerView) finder.internalFindViewById(R.id.rvChatMessage);

        this.attachedFilesRecycler = (RecyclerView) finder.internalFindViewById(R.id.rvAttachedFiles);

        this.messageInput = (EditText) finder.internalFindViewById(R.id.etMassage);

        this.titleText = (TextView) finder.internalFindViewById(R.id.tv_title);

        this.managerTypingText = (TextView) finder.internalFindViewById(R.id.tvManagerIsWrite);

        this.settingsRipple = (MaterialRippleLayout) finder.internalFindViewById(R.id.rippleSetting);

        this.managerTypingLayout = (RelativeLayout) finder.internalFindViewById(R.id.rlManagerWrited);

        this.blockLayout = (RelativeLayout) finder.internalFindViewById(R.id.rlBlock);

        this.attachFileButton = (ImageView) finder.internalFindViewById(R.id.btnAttachtFile);

        this.messageInputLayout = (TextInputLayout) finder.internalFindViewById(R.id.textInputLayoutMessage);

        View imgSendLetterView  = finder.internalFindViewById(R.id.imgSendLetter);

        View imgSettingView = finder.internalFindViewById(R.id.imgSetting);

        // Each button is wired only if it is found. Both route to the parent's onClick, which
        // chooses by view id.
        if (imgSendLetterView != null) imgSendLetterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnlineChatNewFragment.this.onClick(view);
            }
        });

        if (imgSettingView != null) imgSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnlineChatNewFragment.this.onClick(view);
            }
        });

        // Runs last, after every field above has been assigned.
        setupViews();
    }

}
