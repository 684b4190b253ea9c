package adapter.document;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holder with a single text view, filled by its ViewBinding class.
 */
class RvDocumentChooserAdapter$DocsViewHolder extends RecyclerView.ViewHolder {
  @BindView
  TextView tv_item;

  protected RvDocumentChooserAdapter$DocsViewHolder() {
    super(null);
  }
}
