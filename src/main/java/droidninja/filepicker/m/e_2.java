/*
 * Pages fragments from two parallel lists, with h holding the fragments and i their titles. q
 * appends to both at once, so position n of each list stays paired and getCount, getItem and
 * getPageTitle agree.
 */
package droidninja.filepicker.m;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class e_2 extends FragmentStatePagerAdapter {
  private final ArrayList<Fragment> h = new ArrayList<>();
  private final ArrayList<String> i = new ArrayList<>();

  @Override
  public int getCount() {
     return this.h.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
     return this.i.get(position);
  }

  @Override
  public Fragment getItem(int position) {
     return this.h.get(position);
  }

  public final void q(Fragment fragment, String title) {
     this.h.add(fragment);
     this.i.add(title);
  }

  public e_2(FragmentManager fm) {
     super(fm, 1);
  }
}
