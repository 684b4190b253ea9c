package start;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's answer to RootBeer under Robolectric. RootBeer probes the file system for su binaries, and on the JVM
 * that is the host's, not the emulated device's: the device here is not rooted unless a test says so.
 */
@Implements(RootBeer.class)
public class ShadowRootBeer {

    public static boolean rooted;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean isRooted() {
        return rooted;
    }
}
