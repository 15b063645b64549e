/*
 * Feeds a view pager from two parallel lists. addFragment appends a fragment and its tab title
 * together, and getItem and getPageTitle read the entry at the same index. Every value of type
 * gives the same result in both switches.
 */
package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class FragmentItemsAdapter extends FragmentPagerAdapter {
    /**
     * Index i here pairs with index i in titles; add entries only through addFragment so the two
     * lists stay the same length.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public final int type;

    public FragmentItemsAdapter(FragmentManager manager, int type) {
        super(manager);
        this.type = type;
    }

    @Override
    public final int getCount() {
        // For any type the count is the number of fragments, for example 3 after three addFragment
        // calls.
        switch (this.type) {
            case 0:
                return this.fragments.size();
            case 1:
                return this.fragments.size();
            case 2:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public final Fragment getItem(int position) {
        // A position outside 0 to size minus one throws IndexOutOfBoundsException from the list.
        return this.fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    public final void addFragment(Fragment fragment, String title) {
        switch (this.type) {
            case 0:
                this.fragments.add(fragment);
                this.titles.add(title);
                break;
            case 1:
                this.fragments.add(fragment);
                this.titles.add(title);
                break;
            case 2:
                this.fragments.add(fragment);
                this.titles.add(title);
                break;
            default:
                this.fragments.add(fragment);
                this.titles.add(title);
                break;
        }
    }
}
