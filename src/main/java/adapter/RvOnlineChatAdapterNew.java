/*
 * Shows a list of ChatMessage items as customer or manager chat bubbles. The activity context and
 * server localization are captured once, in the constructor. Each bind resets the recycled row
 * (hides both bubbles, stops the status dots, resets the status text) and animates rows past the
 * highest position seen so far. It then fills only the chosen side: name label, text, date, and a
 * nested list of attachment names. For a customer message whose status is "sent", it also starts
 * jumping dots on the status label. refresh rebinds every row without resetting the animation
 * mark.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.LocalizationData;

import global.AppContextHolder;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.online_chat.ChatMessage;
import models.retrofit_models.online_chat.ChatMessageAttachment;

import net.frakbot.jumpingbeans.JumpingBeans;

import app.network2.UiHelpers;

public class RvOnlineChatAdapterNew extends RecyclerView.Adapter<RvOnlineChatAdapterNew.OnlineChatViewHolder> {
    /**
     * Starts at -1, so the first bind at position 0 animates. Shared by all rows and never
     * lowered, including by refresh.
     */
    private int lastAnimatedPosition = -1;
    private Context context;
    private List<ChatMessage> messages;
    /**
     * Fetched once in the constructor and reused on every bind for the "sending" text and the
     * customer label.
     */
    private LocalizationFromServer localization;

    public RvOnlineChatAdapterNew(List<ChatMessage> messages) {
        this.messages = messages;
        // Taken from the activity callback at construction. It is later used to load row
        // animations and to build nested LayoutManagers, so that callback must be set before the
        // adapter is created.
        this.context = AppContextHolder.getInstance().getCallback().getActivityContext();
        localization = LocalizationData.getInstance().getLocalization();
    }

    @Override
    public OnlineChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_online_chat, parent, false);
        return new OnlineChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OnlineChatViewHolder holder, int position) {
        ChatMessage model = messages.get(position);
        // The reset comes first because the holder may carry state from another message. Only the
        // branch below makes one bubble visible again.
        holder.rl_user.setVisibility(View.GONE);
        holder.rl_manager.setVisibility(View.GONE);
        holder.stopStatusAnimation();
        // The text is reset on every bind while the label is hidden, before startStatusAnimation
        // may add its dots to it.
        holder.tvStatus.setText(localization.getMobSending());
        // true - клиент
        boolean isUser = model.getIsFromCustomer();

        // Same animate-once rule as the deprecated adapter: only a holder.getAdapterPosition() above the stored
        // mark animates, and that value becomes the new mark.
        if (holder.getAdapterPosition() > lastAnimatedPosition) {
            if (isUser) {
                holder.rl_user.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_right_to_left));
            } else {
                holder.rl_manager.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_left_to_right));
            }
            lastAnimatedPosition = holder.getAdapterPosition();
        }

        if (isUser) {
            holder.rl_user.setVisibility(View.VISIBLE);
            holder.tvUser.setText(String.format("%s:", localization.getMobYou()));
            // TextUtils.isEmpty treats null and "" alike. A message with only attachments
            // therefore shows no text line, just the file list.
            holder.tv_desc.setVisibility(!TextUtils.isEmpty(model.getMessageText()) ? View.VISIBLE : View.GONE);
            holder.tv_desc.setText(model.getMessageText());
            bindDate(holder.tvDateCustomer, model.getMessageDate());
            bindFiles(holder.rvCustomerFiles, model.getFiles(), position, model.getStatus());

            // The isEmpty check keeps equals from being called on a null status. Only exactly
            // "sent" shows the dots; any other status leaves tvStatus hidden by the reset above.
            if (!TextUtils.isEmpty(model.getStatus())) {
                if (model.getStatus().equals("sent")) {
                    holder.startStatusAnimation();
                }
            }

        } else {
            holder.rl_manager.setVisibility(View.VISIBLE);
            // The manager label comes from the message itself, not from localization, so each
            // message can carry its own name.
            holder.tvManager.setText(String.format("%s:", model.getManagerName()));

            bindDate(holder.tvDateManager, model.getMessageDate());
            bindFiles(holder.rvManagerFiles, model.getFiles(), position, model.getStatus());

            holder.tv_manager_text.setVisibility(!TextUtils.isEmpty(model.getMessageText()) ? View.VISIBLE : View.GONE);
            holder.tv_manager_text.setText(model.getMessageText());
        }
    }

    /**
     * getFiles() must be non-null, because the loop reads it directly. The nested list is hidden
     * when there are no names, for example zero attachments. The position and status are passed to
     * RvMultiFileAdapter unchanged.
     */
    private void bindFiles(RecyclerView recyclerView, List<ChatMessageAttachment> files, int position, String status) {
        List<String> filesNamesList = new ArrayList<>();
        for (ChatMessageAttachment file : files) {
            filesNamesList.add(file.getName());
        }

        recyclerView.setVisibility(filesNamesList.isEmpty() ? View.GONE : View.VISIBLE);

        // On the first bind of a holder, this sets up the layout manager and adapter once. Later
        // binds of a recycled holder reuse that adapter through updateFiles instead of building a
        // new one.
        if (recyclerView.getAdapter() == null) {

            RvMultiFileAdapter adapterMultiFiles = new RvMultiFileAdapter(filesNamesList, "CHAT_RECEIVE_FILES", position, status);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            recyclerView.setAdapter(adapterMultiFiles);
        } else {

            // The cast holds because the branch above is the only place in this class that sets an
            // adapter on these nested lists.
            RvMultiFileAdapter adapterMultiFiles = (RvMultiFileAdapter) recyclerView.getAdapter();
            adapterMultiFiles.updateFiles(filesNamesList, position, status);
        }
    }

    private void bindDate(TextView textView, String date) {
        // A null or empty date hides the label. The early return then leaves its old text in
        // place, but unseen.
        textView.setVisibility(TextUtils.isEmpty(date) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(date)) {
            return;
        }

        // UiHelpers.isoDateTimeToDisplay converts the stored date string into the text shown to
        // the user.
        date = UiHelpers.isoDateTimeToDisplay(date);
        textView.setText(date);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Created once per inflated row and reused across binds, so statusAnimation can outlive the
     * message that started it.
     */
    class OnlineChatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_manager_text)
        TextView tv_manager_text;
        @BindView(R.id.img_bank)
        ImageView img_bank;
        @BindView(R.id.tvUser)
        TextView tvUser;
        @BindView(R.id.tvManager)
        TextView tvManager;
        @BindView(R.id.rl_user)
        RelativeLayout rl_user;
        @BindView(R.id.rl_manager)
        RelativeLayout rl_manager;
        @BindView(R.id.rvManagerFiles)
        RecyclerView rvManagerFiles;
        @BindView(R.id.rvCustomerFiles)
        RecyclerView rvCustomerFiles;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvDateCustomer)
        TextView tvDateCustomer;
        @BindView(R.id.tvDateManager)
        TextView tvDateManager;

        /**
         * The last JumpingBeans built for tvStatus. Null until the first startStatusAnimation, and
         * kept so the next stopStatusAnimation can end it.
         */
        JumpingBeans statusAnimation;

        OnlineChatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Can be called before any start, because the null check skips stopping when no animation
         * exists yet.
         */
        void stopStatusAnimation() {
            tvStatus.setVisibility(View.GONE);
            if (statusAnimation != null) {
                statusAnimation.stopJumping();
            }
        }

        /**
         * Each call builds a new wave of dots with a 1000 ms loop and replaces the reference
         * without stopping the old one. onBindViewHolder keeps this correct by calling
         * stopStatusAnimation first.
         */
        void startStatusAnimation() {
            tvStatus.setVisibility(View.VISIBLE);
            JumpingBeans.Builder builder = JumpingBeans.with(tvStatus);
            builder.appendJumpingDots();
            builder.setIsWave(true);
            builder.setLoopDuration(1000);
            statusAnimation = builder.build();
        }
    }

    /**
     * Rebinds every row. Rows at or below lastAnimatedPosition do not animate again.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
