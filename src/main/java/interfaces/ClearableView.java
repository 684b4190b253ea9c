package interfaces;

/**
 * A screen whose add button follows the permissions of the user; screens without one do nothing.
 */
public interface ClearableView {
    default void updateFabVisibility() {
    }
}
