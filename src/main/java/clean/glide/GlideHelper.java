package clean.glide;

import android.content.Context;
import android.view.View;

/**
 * Each method casts the result to GlideRequests; a ClassCastException follows if another type
 * comes back.
 */
public final class GlideHelper {
    public static GlideRequests getGlideRequests(final Context context) {
        return (GlideRequests) com.bumptech.glide.c.t(context);
    }

    public static GlideRequests getGlideRequests(final View view) {
        return (GlideRequests) com.bumptech.glide.c.u(view);
    }

    public static GlideRequests getGlideRequests(final androidx.fragment.app.d_2 fragment) {
        return (GlideRequests) com.bumptech.glide.c.w(fragment);
    }
}
