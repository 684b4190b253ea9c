/*
 * Runs a chat screen on top of a ChatSocket. onCreateView inflates and binds the views and sets up
 * the list, whose adapter is built from the messages list. onViewCreated opens the socket with
 * this fragment as its listener and wires the send button. Sent text and messages reported through
 * onMessageSender both go through showMessage, which appends to messages and refreshes the list on
 * the UI thread. onDestroyView closes the socket and then releases the view bindings.
 */
package view.fragment;

import adapter.RvOnlineChatAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ChatSocket;
import app.network2.UiHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import interfaces.OnChatListener;

import java.util.ArrayList;
import java.util.List;

import models.OnlineChatMessageSender;
import models.retrofit_models.online_chat.ChatMessage;

/**
 * Chat screen that sends typed text through ChatSocket and shows sent and received messages
 * in one list.
 */
@Deprecated
public class OnlineChatFragment extends Fragment implements OnChatListener {

    @BindView(R.id.rv_mail_chain)
    RecyclerView rv_mail_chain;
    @BindView(R.id.letter_text)
    EditText letter_text;
    @BindView(R.id.btn_letter_send)
    ImageView btn_letter_send;
    @BindView(R.id.btn_attachment)
    ImageView btn_attachment;
    @BindView(R.id.textInputLayout_text)
    TextInputLayout textInputLayout_text;
    @BindView(R.id.tv_title)
    TextView tv_title;

    Unbinder unbinder;
    RvOnlineChatAdapter adapter;
    /**
     * Grows by one entry for each shown message and is never cleared, so it holds the whole
     * session for as long as this fragment instance lives.
     */
    List<OnlineChatMessageSender> messages = new ArrayList<>();
    /**
     * Created anew in each onViewCreated and closed in onDestroyView, so each view lifetime gets
     * its own socket.
     */
    ChatSocket presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_chat, container, false);
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(false);
        tv_title.setText("Чат");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setStackFromEnd(true);
        rv_mail_chain.setLayoutManager(linearLayoutManager);
        adapter = new RvOnlineChatAdapter(messages, getActivity(), "manager");
        // keep the last message visible when the keyboard shrinks the list
        rv_mail_chain.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a shrink triggers the scroll, meaning the new bottom sits above the old one. It
            // also requires a last item to scroll to.
            if (bottom < oldBottom && adapter != null && adapter.getItemCount() > 0) {
                rv_mail_chain.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onViewCreated has run, since that is where presenter is set. The socket is
        // closed before the views are released.
        presenter.close();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new ChatSocket(this);

        MaterialRippleLayout.RippleBuilder mh = MaterialRippleLayout.on(letter_text);
        mh.rippleColor(Color.GRAY);
        mh.create();
        btn_letter_send.setOnClickListener(v -> {
            // Empty input is ignored, but whitespace-only text still counts as non-empty and is
            // sent.
            if (!letter_text.getText().toString().isEmpty()) {
                OnlineChatMessageSender message = new OnlineChatMessageSender(letter_text.getText().toString(), "customer", "message");
                presenter.sendMessage(message);
                // Shown locally at once, through the same path that messages from onMessageSender
                // take.
                showMessage(message);
                letter_text.setText("");
                UiHelpers.hideKeyboard(btn_letter_send);
            }
        });
    }

    @Override
    public void onMessage(ChatMessage message) {

    }

    @Override
    public void onMessageSender(OnlineChatMessageSender message) {
       // Adds the message to the list through the same path that locally sent messages use.
       showMessage(message);
    }

    private void showMessage(OnlineChatMessageSender message) {
        // A message arriving while getActivity() is null or the view is unbound is dropped. It is never
        // added to messages, so it will not appear later either.
        if (getActivity() == null) return;
        if (rv_mail_chain != null) {
            messages.add(message);
            // The view updates are posted to the UI thread, so they run correctly whichever thread
            // called showMessage.
            getActivity().runOnUiThread(() -> {
                rv_mail_chain.invalidate();
                // Reattaching the adapter makes the list redraw with the new entry. The scroll
                // then targets the last index, for example item 4 when five messages are held.
                rv_mail_chain.setAdapter(adapter);
                rv_mail_chain.scrollToPosition(adapter.getItemCount() - 1);
            });
        }
    }

}
