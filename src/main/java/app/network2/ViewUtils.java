// View helpers (visibility/enabled of several views, tabs, dp to px).
package app.network2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import infinit.vtb.R;

import view.custom.AutoCompleteWrapper;

/**
 * View helpers: visibility and enabled state of several views at once, tabs, and dp to pixel
 * conversion.
 */
public class ViewUtils {

    /**
     * End icon that AutoCompleteWrapper.setIconDrawable puts on its field; null shows none.
     */
    public static Drawable wrappedArrowDrawable;

    public static void setViewsVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    public static void setViewsEnabled(boolean enabled, View... views) {
        for (View view : views) {
            view.setEnabled(enabled);
        }
    }

    /**
     * Enables or disables the drop-down text field inside each wrapper.
     */
    public static void setAutoCompleteEnabled(boolean enabled, AutoCompleteWrapper... fields) {
        for (AutoCompleteWrapper field : fields) {
            setDropDownEnabled(enabled, field);
        }
    }

    public static void setDropDownEnabled(boolean enabled, AutoCompleteWrapper field) {
        field.getActv().setEnabled(enabled);
    }

    public static TabLayout.Tab createTab(TabLayout tabLayout, String title) {
        return tabLayout.newTab().setText(title);
    }

    /**
     * A tab with the custom layout item_tab, its title in the view R.id.title.
     */
    public static TabLayout.Tab createCustomTab(TabLayout tabLayout, String title) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(R.layout.item_tab);
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView titleView = customView.findViewById(R.id.title);
            titleView.setText(title);
        }
        return tab;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Same as dpToPx, with the system display metrics, so no context is needed.
     */
    public static int dpToPxSystem(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
