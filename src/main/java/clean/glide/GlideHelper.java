package clean.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Each method returns Glide's request manager for the given context, view or activity.
 */
public final class GlideHelper {
    public static RequestManager getGlideRequests(final Context context) {
        return Glide.with(context);
    }

    public static RequestManager getGlideRequests(final View view) {
        return Glide.with(view);
    }

    public static RequestManager getGlideRequests(final FragmentActivity fragment) {
        return Glide.with(fragment);
    }
}
