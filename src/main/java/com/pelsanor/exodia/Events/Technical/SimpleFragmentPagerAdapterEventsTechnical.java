package com.pelsanor.exodia.Events.Technical;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Supplies the thirteen technical event pages. The order in getItem and getPageTitle must match, or
 * a tab would show another event's page.
 */
public class SimpleFragmentPagerAdapterEventsTechnical extends FragmentStatePagerAdapter {
    private Context mContext;

    public SimpleFragmentPagerAdapterEventsTechnical(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Every position above 11 falls through to Quizar, so even an out-of-range position returns a
     * fragment.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new EventListTechnicalListConundrum();
        }
        else if (position == 1) {
            return new EventListTechnicalListDementia();
        } else if (position == 2) {
            return new EventListTechnicalListRobowar();
        } else if (position == 3) {
            return new EventListTechnicalListLineFollower();
        } else if (position == 4) {
            return  new EventListTechnicalListHurdleRush();
        } else if (position == 5) {
            return  new EventListTechnicalListRCNitro();
        } else if (position == 6) {
            return new EventListTechnicalListJunkyardWars();
        } else if (position == 7) {
            return new EventListTechnicalListViaduct();
        } else if (position == 8){
            return  new EventListTechnicalListIPLAuction();
        } else if (position == 9) {
            return  new EventListTechnicalListZenithHorizon();
        } else if (position == 10) {
            return  new EventListTechnicalListGalileon();
        } else if (position == 11) {
            return  new EventListTechnicalListEngineerEmporium();
        } else {
            return  new EventListTechnicalListQuizar();
        }
    }

    @Override
    public int getCount() {
        // Must equal the number of pages in getItem and titles in getPageTitle. Raising it without
        // adding pages would repeat Quizar with no title.
        return 13;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Conundrum";
            case 1:
                return "Dementia";
            case 2:
                return "Robowars";
            case 3:
                return "Line Follower";
            case 4:
                return "Hurdle Rush";
            case 5:
                return "RC Nitro Car";
            case 6:
                return "Junkyard Wars";
            case 7:
                return "Viaduct";
            case 8:
                return "IPL Auction";
            case 9:
                return "Zenith Horizon";
            case 10:
                return "Galileon";
            case 11:
                return "Engineer's Emporium";
            case 12:
                return "Quizar";
            // Positions past 12 get no title.
            default:
                return null;
        }
    }


}
