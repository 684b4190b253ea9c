/*
 * Names two ways of presenting a notification: alert or toast.
 */
package mvvm.base.extensions;

public enum NotificationType {
    ALERT,
    TOAST;
}
