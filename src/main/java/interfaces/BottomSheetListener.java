package interfaces;

/**
 * Told which action (id and title) was picked in the BottomSheetFragment list.
 */
public interface BottomSheetListener {
    void onActionSelected(int actionId, String title);
}
