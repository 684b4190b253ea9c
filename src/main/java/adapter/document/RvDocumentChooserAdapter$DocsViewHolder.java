/*
 * Row holder for a document chooser, with one text view annotated for binding to tv_item.
 */
package adapter.document;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvDocumentChooserAdapter$DocsViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_item)
  TextView tv_item;

  protected RvDocumentChooserAdapter$DocsViewHolder(View itemView) {
    super(itemView);
  }
}
