/*
 * Glide app module that routes GlideUrl-to-InputStream loads through the OkHttp client from
 * UnsafeOkHttpClient.
 */
package clean.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class UnsafeOkHttpGlideModule extends AppGlideModule {

    // Loads URL images through the OkHttp client
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // A new client is built on each registerComponents call; if building fails, the
        // RuntimeException propagates out of registration.
        OkHttpClient okHttpClient = UnsafeOkHttpClient.createUnsafeOkHttpClient();
        // replace drops any loaders already registered for this model and data pair, so only
        // OkHttpUrlLoader serves them.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
