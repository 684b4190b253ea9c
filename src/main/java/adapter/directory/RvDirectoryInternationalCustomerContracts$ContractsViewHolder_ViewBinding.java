/*
 * Looks up the card, the ripple layout and the five text views of a contract row in the item view
 * and stores them into the holder. unbind releases them again. The lookups all finish inside the
 * constructor. unbind works once: the first call clears the target and every field, and a later
 * call throws.
 */
package adapter.directory;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;

import infinit.vtb.R;

public class RvDirectoryInternationalCustomerContracts$ContractsViewHolder_ViewBinding implements Unbinder {
    private RvDirectoryInternationalCustomerContracts.ContractsViewHolder target;

    public RvDirectoryInternationalCustomerContracts$ContractsViewHolder_ViewBinding(RvDirectoryInternationalCustomerContracts.ContractsViewHolder target, View view) {
        this.target = target;
        // The card's id is cv_contract_my while the field is cv_contract. The quoted field name
        // appears only in the error ButterKnife raises when the view is absent or of another type.
        target.cv_contract = Utils.findRequiredViewAsType(view, R.id.cv_contract_my, "field 'cv_contract'", CardView.class);
        target.tv_contract_1 = Utils.findRequiredViewAsType(view, R.id.tv_contract_1, "field 'tv_contract_1'", TextView.class);
        target.tv_contract_2 = Utils.findRequiredViewAsType(view, R.id.tv_contract_2, "field 'tv_contract_2'", TextView.class);
        target.tv_contract_3 = Utils.findRequiredViewAsType(view, R.id.tv_contract_3, "field 'tv_contract_3'", TextView.class);
        target.tv_contract_4 = Utils.findRequiredViewAsType(view, R.id.tv_contract_4, "field 'tv_contract_4'", TextView.class);
        target.tv_contract_5 = Utils.findRequiredViewAsType(view, R.id.tv_contract_5, "field 'tv_contract_5'", TextView.class);
        // The ripple layout is required like the text views, so the layout must contain
        // R.id.rippleCard or binding fails.
        target.rippleCard = Utils.findRequiredViewAsType(view, R.id.rippleCard, "field 'rippleCard'", MaterialRippleLayout.class);
    }

    @Override
    public void unbind() {
        // Because this.target is cleared first, a repeated call finds null and throws instead of
        // clearing again.
        RvDirectoryInternationalCustomerContracts.ContractsViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.cv_contract = null;
            target.tv_contract_1 = null;
            target.tv_contract_2 = null;
            target.tv_contract_3 = null;
            target.tv_contract_4 = null;
            target.tv_contract_5 = null;
            target.rippleCard = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
