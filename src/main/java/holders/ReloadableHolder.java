// Static holder of the screen that can currently be reloaded.
package holders;

import interfaces.Reloadable;

/**
 * The screen that can currently be reloaded (AggregatorHistoryFragment sets it while its view
 * exists), or null.
 */
public class ReloadableHolder {

    public static Reloadable current;
}
