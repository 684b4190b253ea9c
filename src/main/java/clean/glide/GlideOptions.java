/*
 * Final subclass of the library options class that overrides its chainable methods so each call
 * hands back a GlideOptions, letting a chain keep this type from start to end. Nearly every
 * override forwards its arguments to the same-named superclass method and casts the result. V is
 * the exception: it calls super and then returns this. GlideRequests.z relies on b to turn options
 * of the parent type into a GlideOptions.
 */
package clean.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.load.q.d.l_2;
import com.bumptech.glide.r.a;

public final class GlideOptions extends com.bumptech.glide.r.f_2 implements Cloneable {

    @Override
    public GlideOptions h(j_2 strategy) {
        // Each cast like this one throws ClassCastException if the superclass returns an object
        // that is not a GlideOptions.
        return (GlideOptions) super.h(strategy);
    }

    @Override
    public GlideOptions j(l_2 transformation) {
        return (GlideOptions) super.j(transformation);
    }

    @Override
    public GlideOptions V() {
        // The superclass result is ignored and this instance is returned, so no cast is needed
        // here.
        super.V();
        return this;
    }

    @Override
    public GlideOptions W() {
        return (GlideOptions) super.W();
    }

    @Override
    public GlideOptions X() {
        return (GlideOptions) super.X();
    }

    @Override
    public GlideOptions Y() {
        return (GlideOptions) super.Y();
    }

    @Override
    public GlideOptions c0(int width, int height) {
        return (GlideOptions) super.c0(width, height);
    }

    @Override
    public GlideOptions d0(int resourceId) {
        return (GlideOptions) super.d0(resourceId);
    }

    @Override
    public GlideOptions e0(g_2 priority) {
        return (GlideOptions) super.e0(priority);
    }

    @Override
    public <Y> GlideOptions i0(h_2<Y> option, Y value) {
        return (GlideOptions) super.i0(option, value);
    }

    @Override
    public GlideOptions j0(com.bumptech.glide.load.g_2 key) {
        return (GlideOptions) super.j0(key);
    }

    @Override
    public GlideOptions k0(float sizeMultiplier) {
        return (GlideOptions) super.k0(sizeMultiplier);
    }

    @Override
    public GlideOptions l0(boolean skipMemoryCache) {
        return (GlideOptions) super.l0(skipMemoryCache);
    }

    @Override
    public GlideOptions m0(m_2<Bitmap> transformation) {
        return (GlideOptions) super.m0(transformation);
    }

    @Override
    public GlideOptions q0(boolean isTransformationRequired) {
        return (GlideOptions) super.q0(isTransformationRequired);
    }

    /**
     * GlideRequests.z calls this on a new GlideOptions to turn options of the parent type into
     * this type.
     */
    @Override
    public GlideOptions b(a<?> o) {
        return (GlideOptions) super.b(o);
    }

    @Override
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    @Override
    public GlideOptions clone() {
        // Keeps clone typed as GlideOptions, matching the Cloneable declaration.
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions g(Class<?> clazz) {
        return (GlideOptions) super.g(clazz);
    }
}
