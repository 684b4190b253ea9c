/*
 * Binds the four views of DocumentConvertCreatorFragment_backup from the inflated layout and
 * clears them on unbind. Clearing them is what lets that fragment's tabLayout and vPager checks
 * detect a destroyed view. findRequiredViewAsType fails when an id is missing or has the wrong
 * type, so the layout must contain all four.
 */
package view.fragment.documents;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import infinit.vtb.R;

public class DocumentConvertCreatorFragment_backup_ViewBinding implements Unbinder
{
    /**
     * Held only until unbind, so a second unbind can be detected.
     */
    private DocumentConvertCreatorFragment_backup target;

    public DocumentConvertCreatorFragment_backup_ViewBinding(DocumentConvertCreatorFragment_backup target, View source)
    {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    }

    @Override
    public void unbind()
    {
        DocumentConvertCreatorFragment_backup target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vPager = null;
        target.tvTitle = null;
        target.fab = null;
    }
}
