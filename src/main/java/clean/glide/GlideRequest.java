/*
 * Request type whose chainable overrides return GlideRequest, so chained calls keep this type
 * rather than the superclass type. Two patterns are used. r0, E0, F0, G0 and J0 call super and
 * then return this, ignoring what super returned. Every other override casts the superclass
 * result. Instances are created only inside clean.glide, by GlideRequests.l, which passes in its
 * own manager and inherited fields.
 */
package clean.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.g_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.q.d.l_2;
import com.bumptech.glide.r.a;

public class GlideRequest<TranscodeType> extends j_2<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only clean.glide code can build a request; GlideRequests.l passes its d
     * field, itself as the manager, the resource class and its e field.
     */
    GlideRequest(com.bumptech.glide.c glide, k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> r0(com.bumptech.glide.r.e_2<TranscodeType> requestListener) {
        // Returns this rather than super's result, so the listener call chains on the same
        // instance without a cast.
        super.r0(requestListener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> b(a<?> requestOptions) {
        // Here and in the overrides below that cast, a superclass result that is not a
        // GlideRequest raises ClassCastException.
        return (GlideRequest<TranscodeType>) super.b(requestOptions);
    }

    @Override
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest<TranscodeType>) super.d();
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Keeps clone typed as GlideRequest, matching the Cloneable declaration.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> g(Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>) super.g(decodeClass);
    }

    @Override
    public GlideRequest<TranscodeType> h(com.bumptech.glide.load.o.j_2 strategy) {
        return (GlideRequest<TranscodeType>) super.h(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> j(l_2 downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.j(downsampleStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> E0(Uri url) {
        super.E0(url);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> F0(Object model) {
        super.F0(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> G0(String string) {
        super.G0(string);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> W() {
        return (GlideRequest<TranscodeType>) super.W();
    }

    @Override
    public GlideRequest<TranscodeType> X() {
        return (GlideRequest<TranscodeType>) super.X();
    }

    @Override
    public GlideRequest<TranscodeType> Y() {
        return (GlideRequest<TranscodeType>) super.Y();
    }

    @Override
    public GlideRequest<TranscodeType> c0(int width, int height) {
        return (GlideRequest<TranscodeType>) super.c0(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> d0(int resourceId) {
        return (GlideRequest<TranscodeType>) super.d0(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> e0(g_2 priority) {
        return (GlideRequest<TranscodeType>) super.e0(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> i0(h_2<Y> option, Y value) {
        return (GlideRequest<TranscodeType>) super.i0(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> j0(com.bumptech.glide.load.g_2 key) {
        return (GlideRequest<TranscodeType>) super.j0(key);
    }

    @Override
    public GlideRequest<TranscodeType> k0(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.k0(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> l0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.l0(skipMemoryCache);
    }

    @Override
    public GlideRequest<TranscodeType> J0(float thumbSizeMultiplier) {
        // Like r0, J0 returns this instead of the superclass result.
        super.J0(thumbSizeMultiplier);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> m0(m_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.m0(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> q0(boolean isTransformationRequired) {
        return (GlideRequest<TranscodeType>) super.q0(isTransformationRequired);
    }
}
