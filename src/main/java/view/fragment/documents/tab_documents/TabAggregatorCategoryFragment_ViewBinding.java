/*
 * Copies the eight views the fragment needs from its inflated layout into the fragment's fields,
 * and unbind clears them again.
 */
package view.fragment.documents.tab_documents;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class TabAggregatorCategoryFragment_ViewBinding implements Unbinder {
    private TabAggregatorCategoryFragment target;

    public TabAggregatorCategoryFragment_ViewBinding(TabAggregatorCategoryFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, naming the field in the message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
        target.textInputLayoutSearch = Utils.findRequiredViewAsType(source, R.id.textInputLayoutSearch, "field 'textInputLayoutSearch'", TextInputLayout.class);
        target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.paginationProgressBar, "field 'paginationProgressBar'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        TabAggregatorCategoryFragment target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the fragment.
        this.target = null;

        target.rv = null;
        target.progressBar = null;
        target.rl = null;
        target.tvName = null;
        target.etSearch = null;
        target.cvSearch = null;
        target.textInputLayoutSearch = null;
        target.paginationProgressBar = null;
    }
}
