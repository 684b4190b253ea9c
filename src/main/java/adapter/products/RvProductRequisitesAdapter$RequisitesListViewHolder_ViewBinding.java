/*
 * Links the views of one requisites row to the holder's fields with ButterKnife: the constructor
 * fills them from the inflated view, and unbind sets them to null. A missing id or a wrong view
 * type makes the lookup fail when the holder is created.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvProductRequisitesAdapter$RequisitesListViewHolder_ViewBinding implements Unbinder 
{
     private RvProductRequisitesAdapter.RequisitesListViewHolder target;
 
     public RvProductRequisitesAdapter$RequisitesListViewHolder_ViewBinding(RvProductRequisitesAdapter.RequisitesListViewHolder target, View view) {
          this.target = target;
          target.tvLabel = Utils.findRequiredViewAsType(view, R.id.tvLabel, "field 'tvLabel'", TextView.class);
          target.tvValue = Utils.findRequiredViewAsType(view, R.id.tvValue, "field 'tvValue'", TextView.class);
          target.vIBChangeName = Utils.findRequiredViewAsType(view, R.id.ibChangeName, "field 'vIBChangeName'", ImageButton.class);
     }
 
     /**
      * Can run only once: the second call finds target already cleared and throws
      * IllegalStateException.
      */
     @Override
     public void unbind() {
          RvProductRequisitesAdapter.RequisitesListViewHolder target = this.target;
          if (target == null) {
               throw new IllegalStateException("Bindings already cleared.");
          } else {
               this.target = null;
               target.tvLabel = null;
               target.tvValue = null;
               target.vIBChangeName = null;
          }
     }
}
