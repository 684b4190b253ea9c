// Lets the drawer and the main tabs ask CardLimitFragment whether the screen may be left with unsaved limits.
package clean.ui.cardlimit;

public interface CardLimitNavigator {

    void onBackPressed(CheckedChangeCallback callback);
}
