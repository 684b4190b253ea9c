/*
 * Holds the three views of one smart-search result row. The constructor only stores the item view,
 * so the label, details and payment purpose fields stay null until the matching _ViewBinding class
 * assigns them.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvDocumentsSmartSearch$DocumentSmartSearchViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_label)
    TextView label;
    @BindView(R.id.llDetail)
    LinearLayout llDetails;
    @BindView(R.id.txt_paymen_purpose)
    TextView paymentPurposeTxtView;

    protected RvDocumentsSmartSearch$DocumentSmartSearchViewHolder(View itemView) {
        super(itemView);
    }
}
