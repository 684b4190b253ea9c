package interfaces;

import android.content.Intent;

/**
 * Starts intents and the exit for the navigation drawer.
 */
public interface OnIntentListener {
    void onExit();

    void startIntent(Intent intent);
}
