/*
 * Fills the title and list fields of DialogMailRequisitesFragment by ID, throwing if either view
 * is absent. Both fields are set to null on the single allowed unbind call.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogMailRequisitesFragment_ViewBinding implements Unbinder {
    private DialogMailRequisitesFragment target;

    public DialogMailRequisitesFragment_ViewBinding(DialogMailRequisitesFragment target, View source) {
        this.target = target;

        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
        // The field is named listView while its ID is lv_requisites; the description string uses
        // the field name.
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_requisites, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        DialogMailRequisitesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Title = null;
        target.listView = null;
    }
}
