/*
 * Shows a popup menu anchored to a view, with item icons forced visible, built directly on the
 * appcompat MenuBuilder and MenuPopupHelper. The constructor registers this object as both the
 * menu callback and the popup's presenter callback. Item clicks, closing and submenu requests
 * therefore all come back here and are forwarded to the optional listeners. Fill getMenu(), for
 * example with getMenuInflater(), before calling show().
 */
package global;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;

public class PopupMenuHelper implements MenuBuilder.Callback, MenuPresenter.Callback {

    private OnMenuItemClickListener itemListener;
    private OnDismissListener dismissListener;
    private Context context;
    private MenuBuilder menu;
    private View anchor;
    private MenuPopupHelper popup;

    public PopupMenuHelper(Context context, View anchor) {
        this.context = context;
        menu = new MenuBuilder(context);
        menu.setCallback(this);
        this.anchor = anchor;
        popup = new MenuPopupHelper(context, menu, anchor);
        popup.setPresenterCallback(this);
        popup.setForceShowIcon(true);
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public interface OnDismissListener {
        void onDismiss(PopupMenuHelper menu);
    }

    public Menu getMenu() {
        return menu;
    }

    public MenuInflater getMenuInflater() {
        // Returns a new inflater on each call, bound to the stored context.
        return new androidx.appcompat.view.SupportMenuInflater(context);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener callback) {
        itemListener = callback;

    }

    public void show() {
        popup.show();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Without a listener the click is reported as not handled.
        return itemListener != null ? itemListener.onMenuItemClick(item) : false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Runs whenever the menu closes; the dismiss listener is notified only if one has been
        // set.
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        // A null submenu is not handled. A submenu without visible items is consumed but not
        // shown. Otherwise the submenu opens in its own popup on the same anchor.
        if (subMenu == null) {
            return false;
        } else if (!subMenu.hasVisibleItems()) {
            return true;
        } else {
            MenuPopupHelper popup = new MenuPopupHelper(context, subMenu, anchor);
            popup.show();
            return true;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder subMenu) {
    }
}
