/*
 * Holds the views of one awaiting-signing document card: the card, details button, amount, date,
 * receiver name and account, document number, payer and a selection checkbox. Its separate
 * ViewBinding class fills the fields; the constructor only passes the row view to
 * RecyclerView.ViewHolder.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvDocumentsAwaitsSigningAdapter$AwaitsSigningViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cv_full_accounts)
    CardView cv;
    @BindView(R.id.img_details) ImageButton img_details;
    @BindView(R.id.tv_amount_doc_list) TextView tv_amount_doc_list;
    @BindView(R.id.tv_date_doc_list) TextView tv_date_doc_list;
    @BindView(R.id.tv_receiver) TextView tv_receiver;
    @BindView(R.id.tv_receiver_acc) TextView tv_receiver_acc;
    @BindView(R.id.tv_doc_num) TextView tv_doc_num;
    @BindView(R.id.tv_payer_doc_list) TextView tv_payer_doc_list;
    @BindView(R.id.cb_check) CheckBox cb_check;

    protected RvDocumentsAwaitsSigningAdapter$AwaitsSigningViewHolder(View itemView) {
        super(itemView);
    }
}
