package view.fragment.documents.receipt;

import android.view.View;

import infinit.vtb.R;

import mvvm.base.utils.BaseViewHolder;
import mvvm.base.utils.IndexedSerializable;

/**
 * Row type for the receipt list. Every item uses the item_receipt_info layout.
 */
public final class ReceiptInfoItem extends IndexedSerializable {

  public ReceiptInfoItem(String key, String value) {
    super(R.layout.item_receipt_info);
  }


  public static final class ViewHolder extends BaseViewHolder<ReceiptInfoItem> {

    public ViewHolder(View view) {
      super(view);
    }

    @Override
    public void bind(ReceiptInfoItem item) {
    }
  }
}
