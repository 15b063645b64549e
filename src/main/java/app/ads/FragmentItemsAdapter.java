package app.ads;

import java.util.ArrayList;

/**
 * Pager adapter holding fragments and titles in two parallel lists. The title at index i belongs
 * to the fragment at index i.
 */
public final class FragmentItemsAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();
    public final int type;

    public FragmentItemsAdapter(androidx.fragment.app.FragmentManager manager, int type) {
        super(manager);
        this.type = type;
    }

    /**
     * The page count is the fragment count for every type value.
     */
    @Override
    public final int getCount() {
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
    public final androidx.fragment.app.Fragment getItem(int i) {
        return (androidx.fragment.app.Fragment) this.fragments.get(i);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }

    /**
     * Every type appends to both lists, keeping them the same length.
     */
    public final void addFragment(androidx.fragment.app.Fragment fragment, String str) {
        switch (this.type) {
            case 0:
                this.fragments.add(fragment);
                this.titles.add(str);
                break;
            case 1:
                this.fragments.add(fragment);
                this.titles.add(str);
                break;
            case 2:
                this.fragments.add(fragment);
                this.titles.add(str);
                break;
            default:
                this.fragments.add(fragment);
                this.titles.add(str);
                break;
        }
    }
}
