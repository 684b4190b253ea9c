/*
 * Holds one label/value row of a receipt list, tied to the item_receipt_info layout, with a
 * ViewHolder that shows it.
 */
package view.fragment.documents.receipt;

import android.view.View;
import android.widget.TextView;

import infinit.vtb.R;

import mvvm.base.utils.BaseViewHolder;
import mvvm.base.utils.IndexedSerializable;

public final class ReceiptInfoItem extends IndexedSerializable {
  private final String key;
  private final String value;

  public ReceiptInfoItem(String key, String value) {
    super(R.layout.item_receipt_info);
    this.key = key;
    this.value = value;
  }


  public static final class ViewHolder extends BaseViewHolder<ReceiptInfoItem> {

    public ViewHolder(View view) {
      super(view);
    }

    /**
     * Casts the row's root view to TextView and shows key and value separated by one space.
     */
    @Override
    public void bind(ReceiptInfoItem item) {
      ((TextView) itemView).setText(item.key + " " + item.value);
    }
  }
}
