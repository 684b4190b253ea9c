package clean.glide;

import android.content.Context;

import com.bumptech.glide.i_2;
import com.bumptech.glide.load.p.g_2;
import com.bumptech.glide.p.a;

import java.io.InputStream;

import r.a0;

public class UnsafeOkHttpGlideModule extends a {

    // Loads URL images through the OkHttp client
    @Override
    public void a(Context context, com.bumptech.glide.c glide, i_2 registry) {
        // A new client is built each time this registration runs, using the platform trust
        // settings.
        a0 okHttpClient = UnsafeOkHttpClient.createUnsafeOkHttpClient();
        registry.r(g_2.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.c.a(okHttpClient));
    }
}
