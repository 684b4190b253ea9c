// Screen switching for callers without an activity at hand; goes through FragmentRouter.
package app.network2;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Screen switches through FragmentRouter for callers that hold only a context, or none: then the
 * activity of the current screen is used. The boolean tells whether the switch goes on the back
 * stack.
 */
public class FragmentNavigator {

    public static void replaceFragmentInActivity(Fragment fragment, Context context) {
        FragmentRouter.replaceFragmentNoArgs(fragment, true, context);
    }

    public static void replaceFragmentWithArgs(Fragment fragment, Bundle arguments, boolean addToBackStack) {
        FragmentRouter.replaceFragment(fragment, arguments, addToBackStack, FragmentRouter.currentActivity());
    }

    public static void replaceFragmentNoArgs(Fragment fragment, boolean addToBackStack) {
        FragmentRouter.replaceFragmentNoArgs(fragment, addToBackStack, FragmentRouter.currentActivity());
    }
}
