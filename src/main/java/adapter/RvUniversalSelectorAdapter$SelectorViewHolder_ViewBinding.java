/*
 * Looks up the value text and state checkbox of a selector row as required views when it is
 * constructed. On unbind it clears both fields and its target. A second unbind throws because the
 * target is already null, so each binding is cleared at most once.
 */
package adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvUniversalSelectorAdapter$SelectorViewHolder_ViewBinding implements Unbinder {
    private RvUniversalSelectorAdapter$SelectorViewHolder target;

    public RvUniversalSelectorAdapter$SelectorViewHolder_ViewBinding(RvUniversalSelectorAdapter$SelectorViewHolder rvUniversalSelectorAdapter$SelectorViewHolder, View view) {
        this.target = rvUniversalSelectorAdapter$SelectorViewHolder;
        // The lookup fails with the field name in its message if the id is missing or its view is
        // not a TextView.
        rvUniversalSelectorAdapter$SelectorViewHolder.tvValue = Utils.findRequiredViewAsType(view, R.id.tvValue, "field 'tvValue'", TextView.class);
        rvUniversalSelectorAdapter$SelectorViewHolder.cbState = Utils.findRequiredViewAsType(view, R.id.cbState, "field 'cbState'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RvUniversalSelectorAdapter$SelectorViewHolder rvUniversalSelectorAdapter$SelectorViewHolder = this.target;
        if (rvUniversalSelectorAdapter$SelectorViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        rvUniversalSelectorAdapter$SelectorViewHolder.tvValue = null;
        rvUniversalSelectorAdapter$SelectorViewHolder.cbState = null;
    }
}
