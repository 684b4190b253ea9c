// Screen switching in the host activity's container R.id.frameLayout_main.
package app.network2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import global.AppContextHolder;

import infinit.vtb.R;

import view.fragment.SplashScreenFragment;

/**
 * Switches screens in the host activity's container R.id.frameLayout_main. Every switch goes on
 * the back stack, so that Back, and a screen that leaves by popping it (the SMS screen, the P2P
 * result screens), return to the screen before it. The boolean that most methods take is false
 * for such steps of a flow and true for screens opened to be read; the callers of both need the
 * switch on the back stack. The context must be the host activity.
 */
public class FragmentRouter {

    private static final int CONTAINER = R.id.frameLayout_main;

    /**
     * First screen of the login activity: the splash screen.
     */
    public static void showMainScreen(Activity activity) {
        replaceFragmentNoArgs(new SplashScreenFragment(), false, activity);
    }

    public static void replaceFragmentNoArgs(Fragment fragment, boolean addToBackStack, Context context) {
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(CONTAINER, fragment, fragment.getClass().getName());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public static void replaceFragment(Fragment fragment, Bundle arguments, boolean addToBackStack, Context context) {
        fragment.setArguments(arguments);
        replaceFragmentNoArgs(fragment, addToBackStack, context);
    }

    public static void replaceFragmentWithArgs(Fragment fragment, boolean addToBackStack, Context context, Bundle arguments) {
        replaceFragment(fragment, arguments, addToBackStack, context);
    }

    public static void replaceFragment(Fragment fragment, boolean addToBackStack, Context context) {
        replaceFragmentNoArgs(fragment, addToBackStack, context);
    }

    public static void openFragment(Fragment fragment, boolean addToBackStack, Context context) {
        replaceFragmentNoArgs(fragment, addToBackStack, context);
    }

    public static void open(Fragment fragment, boolean addToBackStack, Context context) {
        replaceFragmentNoArgs(fragment, addToBackStack, context);
    }

    public static void showFragment(Fragment fragment, boolean addToBackStack, Context context) {
        replaceFragmentNoArgs(fragment, addToBackStack, context);
    }

    /**
     * Bottom-tab switch in the current screen's activity: a tab screen already in the container
     * is shown again as it was left, any other one is added; the other screens of the container
     * are hidden. The tab starts from an empty back stack, so that no later pop lays the screen of
     * an older entry over it; the switch itself is not on the back stack.
     */
    public static void showOrAddFragment(Fragment fragment) {
        FragmentManager manager = currentActivity().getSupportFragmentManager();
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        String tag = fragment.getClass().getName();
        Fragment shown = manager.findFragmentByTag(tag);
        if (shown == null || !shown.isAdded()) {
            shown = null;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment added : manager.getFragments()) {
            if (added.getId() == CONTAINER && added != shown) {
                transaction.hide(added);
            }
        }
        if (shown != null) {
            transaction.show(shown);
        } else {
            transaction.add(CONTAINER, fragment, tag);
        }
        transaction.commit();
    }

    /**
     * The activity of the current screen, as registered in AppContextHolder (LoginActivity or
     * MainActivity).
     */
    static FragmentActivity currentActivity() {
        return (FragmentActivity) AppContextHolder.getInstance().getCallback();
    }
}
