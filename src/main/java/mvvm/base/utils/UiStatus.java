/*
 * UI states: loading shown or hidden, error, and three success variants.
 */
package mvvm.base.utils;

public enum UiStatus {
    SHOW_LOADING,
    HIDE_LOADING,
    ERROR,
    SUCCESS,
    SUCCESS_TYPE_ONE,
    SUCCESS_TYPE_TWO
}
