package interfaces;

/**
 * Told when a row check box of the employees list changes.
 */
public interface CheckChangeListener {
    void onCheckChanged(boolean isChecked);
}
