/*
 * Resolves the notification card and its six numbered text views from a row and stores them in a
 * RvPersonalNotificationAdapter$NotificationViewHolder. unbind releases them. The constructor
 * assigns all seven fields, and unbind nulls the same seven. A binding can be unbound once; a
 * second call throws.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvPersonalNotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings were cleared.
     */
    private RvPersonalNotificationAdapter$NotificationViewHolder target;

    public RvPersonalNotificationAdapter$NotificationViewHolder_ViewBinding(RvPersonalNotificationAdapter$NotificationViewHolder target, View source) {
        this.target = target;
        // ButterKnife throws IllegalStateException, naming the quoted field, if this id or any of
        // the six below is missing or of a different type. An incomplete layout therefore fails
        // during binding, not later in use.
        target.cv_dir_universal_my = Utils.findRequiredViewAsType(source, R.id.cv_dir_universal_my, "field 'cv_dir_universal_my'",
                CardView.class);
        target.tv_dir_universal_my_1 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_1, "field 'tv_dir_universal_my_1'",
                TextView.class);
        target.tv_dir_universal_my_2 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_2, "field 'tv_dir_universal_my_2'",
                TextView.class);
        target.tv_dir_universal_my_3 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_3, "field 'tv_dir_universal_my_3'",
                TextView.class);
        target.tv_dir_universal_my_4 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_4, "field 'tv_dir_universal_my_4'",
                TextView.class);
        target.tv_dir_universal_my_5 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_5, "field 'tv_dir_universal_my_5'",
                TextView.class);
        target.tv_dir_universal_my_6 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_6, "field 'tv_dir_universal_my_6'",
                TextView.class);
    }

    @Override
    public void unbind() {
        RvPersonalNotificationAdapter$NotificationViewHolder target = this.target;
        // A second unbind fails here rather than passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared ahead of the fields, so this binding no longer refers to the holder.
        this.target = null;
        target.cv_dir_universal_my = null;
        target.tv_dir_universal_my_1 = null;
        target.tv_dir_universal_my_2 = null;
        target.tv_dir_universal_my_3 = null;
        target.tv_dir_universal_my_4 = null;
        target.tv_dir_universal_my_5 = null;
        target.tv_dir_universal_my_6 = null;
    }
}
