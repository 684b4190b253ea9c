package clean.base;

public final class ActivityInjector {

    // Assigns the injected child fragment injector to the activity
    public static void setChildFragmentInjector(BaseActivity baseActivity, dagger.android.DispatchingAndroidInjector<Object> childFragmentInjector) {
        // Overwrites any earlier value; if null is passed, the next androidInjector() call throws.
        baseActivity.childFragmentInjector = childFragmentInjector;
    }

}
