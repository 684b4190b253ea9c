/*
 * Callback that receives the new on or off state of a toggle.
 */
package clean.ui.cardlimit;

public interface CheckedChangeCallback {
    void onChecked(boolean on);
}
