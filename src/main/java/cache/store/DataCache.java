// Invalidation of cached server data after a payment (SmsConfirmFragment).
package cache.store;

/**
 * Marks cached server data as stale after a payment. The app keeps no such cache apart from what
 * each screen reloads itself, so there is nothing to drop.
 */
public class DataCache {

    public static void invalidate() {
    }
}
