/*
 * Copies the dynamic-data RecyclerView from the layout into the fragment's field; unbind clears it
 * again.
 */
package view.fragment.documents.tab_documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class TabDemandDynamicDataFragment_ViewBinding implements Unbinder {
    private TabDemandDynamicDataFragment target;

    public TabDemandDynamicDataFragment_ViewBinding(TabDemandDynamicDataFragment target, View source) {
        this.target = target;

        target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TabDemandDynamicDataFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_dynamic = null;
    }
}
