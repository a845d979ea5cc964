package com.pelsanor.exodia.Events.Literary;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Supplies the three literary event pages. The order in getItem and getPageTitle must match, or a
 * tab would show another event's page.
 */
public class SimpleFragmentPagerAdapterEventsLiterary extends FragmentStatePagerAdapter {
    private Context mContext;

    public SimpleFragmentPagerAdapterEventsLiterary(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Every position above 1 falls through to React and Act, so even an out-of-range position
     * returns a fragment.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // FragmentStatePagerAdapter calls getItem again whenever a page is recreated, so each
            // call builds a new fragment.
            return new EventListLiteraryListCocktail();
        } else if (position == 1) {
            return new EventListLiteraryListFillWithFeel();
        } else {
            return new EventListLiteraryListReactAndAct();
        }
    }

    @Override
    public int getCount() {
        // Must equal the number of pages in getItem and titles in getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab titles need not match the page's own title in case; MainActivityTest compares them
        // ignoring case.
        switch (position) {
            case 0:
                return "Cocktail";
            case 1:
                return "Fill with Feel";
            case 2:
                return "React and Act";
            // Positions past 2 get no title.
            default:
                return null;
        }
    }
}
