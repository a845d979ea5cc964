/*
 * Exercises the Conundrum page that MainActivity shows first, against the database node
 * Events/Technical/Conundrum. open() writes schedule and money before the activity starts, then
 * stores the page in view. Each test writes through the same reference and reads that page's
 * TextViews through text(), so any test that brings a new view into place must look up page again.
 */
package com.pelsanor.exodia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/** The first Technical page, Conundrum, as MainActivity opens on it. */
@RunWith(RobolectricTestRunner.class)
public class EventPageTest {
    private static final String CONUNDRUM_PDF = "https://firebasestorage.googleapis.com/v0/b/events-app.example/o/TechnicalPdf%2FConundrum.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    /**
     * Writes through this reference reach whatever listener the page registered on the same path
     * of the shared database instance.
     */
    private final DatabaseReference conundrum = FirebaseDatabase.getInstance().getReference("Events/Technical/Conundrum");
    private MainActivity activity;
    private View page;

    @Before
    public void open() {
        // Written before setupActivity so the values are already in place when the page first
        // reads them.
        conundrum.child("schedule").setValue("Day 1, 10:00 AM, Lab 1");
        conundrum.child("money").setValue(500);
        activity = Robolectric.setupActivity(MainActivity.class);
        page = Screen.shownPage((ViewPager) activity.findViewById(R.id.viewpager));
    }

    @Test
    public void showsTheEventAndFollowsTheDatabase() {
        assertEquals("Conundrum", text(R.id.tv_title));
        // The test never writes tv_detail, so this text comes from the page itself, and its
        // trailing newline must match exactly.
        assertEquals("Some basic programming skills and an eagle eye to spot the clues and hints hidden in the questions is all you need to nail this challenge. Be ready for some mind enthralling problems which will be great fun!\n", text(R.id.tv_detail));
        assertEquals("Day 1, 10:00 AM, Lab 1", text(R.id.tv_schedule));
        // The amount is shown after the rupee sign and a space. The later write of 0 shows that a
        // zero amount reads NA, the same as an absent one.
        assertEquals("\u20B9 500", text(R.id.tv_money));

        conundrum.child("schedule").setValue("Day 2, 3:00 PM, Lab 4");
        // No looper idle comes before this assertion, so the page is expected to update as soon as
        // setValue returns.
        assertEquals("Day 2, 3:00 PM, Lab 4", text(R.id.tv_schedule));
        conundrum.child("money").setValue(0);
        assertEquals("NA", text(R.id.tv_money));
    }

    @Test
    public void absentScheduleAndMoneyShowNoScheduleAndNA() {
        // Writing null deletes the node, so the listener receives a snapshot whose value is null.
        conundrum.child("schedule").setValue(null);
        conundrum.child("money").setValue(null);
        // An absent schedule shows as an empty string, unlike money, which shows NA.
        assertEquals("", text(R.id.tv_schedule));
        assertEquals("NA", text(R.id.tv_money));
    }

    @Test
    public void aPageSwipedAwayStopsFollowingTheDatabaseAndFollowsItAgainOnReturn() {
        TextView leftSchedule = (TextView) page.findViewById(R.id.tv_schedule);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // Position 5 is far enough from 0 that the Conundrum page is no longer kept beside the
        // current one. The held leftSchedule view must then stay at the seeded value despite the
        // write that follows.
        pager.setCurrentItem(5, false);
        conundrum.child("schedule").setValue("Day 3, 9:00 AM, Hall 2");
        assertEquals("Day 1, 10:00 AM, Lab 1", leftSchedule.getText().toString());

        pager.setCurrentItem(0, false);
        // Idles the main looper so the pager finishes rebuilding page 0 before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again because the view shown after returning need not be the one held before.
        page = Screen.shownPage(pager);
        assertEquals("Day 3, 9:00 AM, Hall 2", text(R.id.tv_schedule));
    }

    @Test
    public void downloadOpensThePdfWhenAnAppViewsIt() {
        page.findViewById(R.id.rl_download).performClick();
        // With no app registered to view https data, the click starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.ViewerActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // Registers an activity that accepts ACTION_VIEW on https with the default category, which
        // an implicit view intent must match to be resolved.
        packages.addActivityIfNotPresent(viewer);
        packages.addIntentFilterForActivity(viewer, filter);

        page.findViewById(R.id.rl_download).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The data string is compared whole, query included, against CONUNDRUM_PDF.
        assertEquals(CONUNDRUM_PDF, started.getDataString());
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
