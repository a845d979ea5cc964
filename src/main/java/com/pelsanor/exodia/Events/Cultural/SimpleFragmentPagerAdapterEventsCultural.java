/*
 * Supplies a pager with twelve cultural-event fragments, one per page, and a tab title for each.
 * The pager reads getCount for the page total, then calls getItem to build a page's fragment and
 * getPageTitle for its label, both keyed by the same zero-based position, so the three must stay
 * in step: position 3 builds the Game of Street list and is titled "Game of Street". As a state
 * pager adapter, it can drop pages far from view and rebuild them later through getItem.
 */
package com.pelsanor.exodia.Events.Cultural;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class SimpleFragmentPagerAdapterEventsCultural extends FragmentStatePagerAdapter {

    private Context mContext;

    /**
     * The fragment manager goes to the base class, which adds and removes the page fragments; the
     * context is only stored.
     */
    public SimpleFragmentPagerAdapterEventsCultural(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Every branch builds a new fragment instead of reusing one, since the base class keeps any
     * live instance itself. Any position not matched from 0 to 10, so 11 and anything outside the
     * range, falls to the final branch and gets the Doodle list.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {

            return new EventListCuturalListCouture();

        }
        else if (position == 1) {

            return new EventListCuturalListSynchronians();

        }
        else if (position == 2) {

            return new EventListCuturalListGrooveFanatics();

        }
        else if (position == 3) {

            return new EventListCuturalListGameOfStreet();

        }
        else if (position == 4) {

            return new EventListCuturalListStreetPlay();

        }
        else if (position == 5) {

            return new EventListCuturalListExodiaIdol();

        }
        else if (position == 6) {

            return new EventListCuturalListBandSlam();

        }
        else if (position == 7) {

            return new EventListCuturalListArtOfDesign();

        }
        else if (position == 8) {

            return new EventListCuturalListPortraitPhotography();

        }
        else if (position == 9) {

            return new EventListCuturalListLandscapePhotography();

        }
        else if (position == 10) {

            return new EventListCuturalListCanvas();

        }
        else {
            return new EventListCuturalListDoodle();
        }

    }

    /**
     * The total of 12 covers positions 0 through 11; adding a page means raising it and adding a
     * branch to both getItem and getPageTitle.
     */
    @Override
    public int getCount() {
        return 12;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:
                return "Couture";
            case 1:
                return "Synchronians";
            case 2:
                return "Groove Fanatics";
            case 3:
                return "Game of Street";
            case 4:
                return "Street Play";
            case 5:
                return "Exodia Idol";
            case 6:
                return "Band Slam";
            case 7:
                return "Art of Design";
            case 8:
                return "Portrait Photography";
            case 9:
                return "Landscape Photography";
            case 10:
                return "Canvas";
            case 11:
                return "Doodle";
        }
        // Positions outside 0 to 11 get no title.
        return null;
    }

}
