/*
 * Serves fragment pages with tab titles to a ViewPager; addFragment appends a page and its title
 * together, so a title's index in the titles list matches its fragment's index in the fragments
 * list.
 */
package adapter.products;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager adapter for {@link Fragment} pages with titles.
 *
 */
public final class FragmentTabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Parallel to titles: addFragment is the only place either list grows, so both always hold the
     * same number of entries and getCount also bounds getPageTitle.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String>   titles;

    public FragmentTabsPagerAdapter(FragmentManager manager) {
        super(manager);
        fragments = new ArrayList();
        titles = new ArrayList();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
