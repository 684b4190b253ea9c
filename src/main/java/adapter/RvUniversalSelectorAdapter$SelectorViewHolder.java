/*
 * Holds the checkbox and value text of one selector row; the matching _ViewBinding class fills
 * both fields.
 */
package adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

public class RvUniversalSelectorAdapter$SelectorViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cbState)
    CheckBox cbState;

    @BindView(R.id.tvValue)
    TextView tvValue;

    protected RvUniversalSelectorAdapter$SelectorViewHolder(View itemView) {
        super(itemView);
    }
}
