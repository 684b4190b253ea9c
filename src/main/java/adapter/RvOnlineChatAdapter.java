/*
 * Shows a list of OnlineChatMessageSender items as chat rows inflated from item_online_chat. On
 * each bind, the row's side is chosen by comparing getUser() with "customer". A slide-in animation
 * plays only for rows past the highest position animated so far, and the message text goes into
 * the visible bubble. The animation mark is kept in one field across every bind, so all rows of
 * the adapter share it. The OnlineChatViewHolder views are filled by ButterKnife when the holder
 * is built.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import infinit.vtb.R;

import java.util.List;

import models.OnlineChatMessageSender;

@Deprecated
public class RvOnlineChatAdapter extends RecyclerView.Adapter<RvOnlineChatAdapter.OnlineChatViewHolder> {
    /**
     * Starts at -1 so any non-negative holder.getAdapterPosition() passes the check in onBindViewHolder on first
     * bind.
     */
    private int lastAnimatedPosition = -1;

    /**
     * Stored as passed, not copied. getItemCount and onBindViewHolder read this same list on every
     * call.
     */
    private List<OnlineChatMessageSender> messages;
    private Context context;

    public RvOnlineChatAdapter(List<OnlineChatMessageSender> messages, Context context, String customerFIO) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public OnlineChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_online_chat, parent, false);
        return new OnlineChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OnlineChatViewHolder holder, int position) {
        OnlineChatMessageSender model = messages.get(position);
        // getUser() must be non-null. Any value other than exactly "customer" (case-sensitive) is
        // drawn as a manager message.
        boolean isUser = model.getUser().equals("customer");

        // The animation plays only when holder.getAdapterPosition() is above the stored mark. Rebinding at or below
        // it, as when scrolling back, shows the row without animation.
        if (holder.getAdapterPosition() > lastAnimatedPosition) {
            if (isUser) {
                holder.rl_user.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_right_to_left));
            } else {
                holder.rl_manager.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_left_to_right));
            }
            // For example, after rows 0, 1 and 2 the mark is 2. If row 5 is bound next, the mark
            // jumps to 5, and rows 3 and 4 bound later appear without animation.
            lastAnimatedPosition = holder.getAdapterPosition();
        }

        TextView tvDesc;
        // Both bubbles get an explicit visibility on every bind, because holders are recycled.
        // Without this, a row could keep the bubble of the message it last showed.
        if (isUser) {
            holder.rl_user.setVisibility(View.VISIBLE);
            holder.rl_manager.setVisibility(View.GONE);
            holder.tv_user.setText(" Вы: ");
            tvDesc = holder.tv_desc;
        } else {
            holder.tvManager.setText(" Менеджер ");
            holder.rl_manager.setVisibility(View.VISIBLE);
            holder.rl_user.setVisibility(View.GONE);
            tvDesc = holder.tv_manager_text;
        }
        // tvDesc points at the visible bubble's text view, so a single setText serves both
        // branches.
        tvDesc.setText(model.getMessage());

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Its fields are null until ButterKnife.bind in the constructor assigns them through the
     * matching _ViewBinding class.
     */
    class OnlineChatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_manager_text)
        TextView tv_manager_text;
        @BindView(R.id.img_bank)
        ImageView img_bank;
        @BindView(R.id.tvUser)
        TextView tv_user;
        @BindView(R.id.tvManager)
        TextView tvManager;
        @BindView(R.id.rl_user)
        RelativeLayout rl_user;
        @BindView(R.id.rl_manager)
        RelativeLayout rl_manager;

        public OnlineChatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
