package interfaces;

/**
 * Told whether the permissions asked for through MainActivity were granted.
 */
public interface DocumentResultListener {
    void onPermissionResult(boolean granted);
}
