/*
 * Holds the seven views of a return document row: amounts, date, type, receiver, sender account,
 * payer and the row container.
 */
package adapter.document;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

/**
 * Its fields are filled by its binding class.
 */
class RvDocumentsReturnAdapter$ReturnsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvAmountDoc)
    TextView tvAmountDoc;
    @BindView(R.id.tvDateDoc)
    TextView tvDateDoc;
    @BindView(R.id.tvTypeDoc)
    TextView tvTypeDoc;
    @BindView(R.id.tvReceiver)
    TextView tvReceiver;
    @BindView(R.id.tvSenderAccount)
    TextView tvSenderAccount;
    @BindView(R.id.rlDoc)
    RelativeLayout rlDoc;
    @BindView(R.id.tvPayerDoc)
    TextView tvPayerDoc;

    /**
     * Does no view lookup itself, so every field reads null until the binding is built with this
     * holder and its item view.
     */
    protected RvDocumentsReturnAdapter$ReturnsViewHolder(View itemView) {
        super(itemView);
    }
}
