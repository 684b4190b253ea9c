/*
 * Request manager subclass whose request-building methods return GlideRequest instead of the
 * superclass request type. It also turns any options passed to z into GlideOptions before handing
 * them to the superclass. l builds requests directly, while m, n, s, t and u cast what the
 * superclass returns.
 */
package clean.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.k_2;
import com.bumptech.glide.o.h_2;
import com.bumptech.glide.o.m_2;

public class GlideRequests extends k_2 {


    public GlideRequests(final com.bumptech.glide.c glide, final h_2 lifecycle, final m_2 treeNode, final Context context) {
        // Arguments go to the superclass unchanged; this class adds no state of its own.
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> l(final Class<ResourceType> resourceType) {
        // Builds the request from inherited fields d and e, with this instance as its manager and
        // the requested resource class as its type.
        return new GlideRequest<>(d, this, resourceType, e);
    }

    @Override
    public GlideRequest<Bitmap> m() {
        // Like the casts in n, s, t and u, this succeeds only when the superclass result is a
        // GlideRequest.
        return (GlideRequest<Bitmap>) super.m();
    }

    @Override
    public GlideRequest<Drawable> n() {
        return (GlideRequest<Drawable>) super.n();
    }

    @Override
    public GlideRequest<Drawable> s(final Uri uri) {
        return (GlideRequest<Drawable>) super.s(uri);
    }

    @Override
    public GlideRequest<Drawable> t(final Object model) {
        return (GlideRequest<Drawable>) super.t(model);
    }

    @Override
    public GlideRequest<Drawable> u(final String string) {
        return (GlideRequest<Drawable>) super.u(string);
    }

    @Override
    protected void z(final com.bumptech.glide.r.f_2 options) {
        // A GlideOptions passes through as is; any other options object is given to b on a new
        // GlideOptions, so super.z always receives a GlideOptions.
        super.z(options instanceof GlideOptions ?
                (GlideOptions) options :
                new GlideOptions().b(options));
    }
}
