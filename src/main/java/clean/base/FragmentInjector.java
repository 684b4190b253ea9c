package clean.base;

public final class FragmentInjector {

    // Assigns the injected child fragment injector to the fragment
    public static void setChildFragmentInjector(BaseFragment baseFragment, dagger.android.DispatchingAndroidInjector<Object> childFragmentInjector) {
        // Overwrites any earlier value; until it is set, androidInjector() throws instead of returning null.
        baseFragment.childFragmentInjector = childFragmentInjector;
    }

}
