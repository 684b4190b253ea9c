// Shared-element transition from the splash screen to the login screen.
package global;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * Shared-element transition from the splash screen to the login screen: the logo and the title
 * move and resize together.
 */
public class FragmentTransition extends TransitionSet {

    public FragmentTransition() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds());
        addTransition(new ChangeTransform());
        addTransition(new ChangeImageTransform());
    }
}
