/*
 * Finds the TextInputLayout and AutoCompleteTextView in a row and assigns them to a
 * RvPersonalNotificationDynamicAdapter$ViewHolder. unbind nulls both fields. The binding works
 * once: a second unbind throws.
 */
package adapter;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class RvPersonalNotificationDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RvPersonalNotificationDynamicAdapter$ViewHolder target;

    public RvPersonalNotificationDynamicAdapter$ViewHolder_ViewBinding(RvPersonalNotificationDynamicAdapter$ViewHolder target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException with the quoted field
        // name if the id is missing or the view type differs.
        target.textInputLayoutField = Utils.findRequiredViewAsType(source, R.id.textInputLayoutField, "field 'textInputLayoutField'",
                TextInputLayout.class);
        target.actvField = Utils.findRequiredViewAsType(source, R.id.actvField, "field 'actvField'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        RvPersonalNotificationDynamicAdapter$ViewHolder target = this.target;
        // Rejects a repeated unbind of the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textInputLayoutField = null;
        target.actvField = null;
    }
}
