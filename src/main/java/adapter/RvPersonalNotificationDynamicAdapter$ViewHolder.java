/*
 * Holds one text input layout and the auto-complete field inside it. The constructor only calls
 * super; the matching _ViewBinding class assigns both fields.
 */
package adapter;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

class RvPersonalNotificationDynamicAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textInputLayoutField)
    TextInputLayout textInputLayoutField;

    @BindView(R.id.actvField)
    AutoCompleteTextView actvField;

    protected RvPersonalNotificationDynamicAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
