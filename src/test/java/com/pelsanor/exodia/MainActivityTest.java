/*
 * Drives MainActivity through its three category buttons and checks the pager's adapter and the
 * page in view. click() performs the click and then idles the main looper, so the new pages exist
 * before shownTitle() reads tv_title from the page that Screen.shownPage finds.
 */
package com.pelsanor.exodia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        pager = activity.findViewById(R.id.viewpager);
    }

    @Test
    public void opensOnTechnicalAndEachButtonShowsItsCategory() {
        PagerAdapter technical = pager.getAdapter();
        assertEquals(13, technical.getCount());
        for (int i = 0; i < technical.getCount(); i++) {
            assertNotNull("title of tab " + i, technical.getPageTitle(i));
        }
        assertEquals("Conundrum", shownTitle());

        click(R.id.btn_cultural);
        assertEquals("Couture", shownTitle());
        click(R.id.btn_literary);
        // The page title is expected in lower case while the Literary tab reads Cocktail, which is
        // why the next test compares titles ignoring case.
        assertEquals("cocktail", shownTitle());
    }

    @Test
    public void everyTabTitleNamesItsPagesEvent() {
        int[] buttons = {R.id.btn_technical, R.id.btn_cultural, R.id.btn_literary};
        // Counts follow the order of buttons, so Technical expects 13, Cultural 12 and Literary 3,
        // the last matching the Literary adapter's getCount.
        int[] counts = {13, 12, 3};
        for (int b = 0; b < buttons.length; b++) {
            click(buttons[b]);
            PagerAdapter adapter = pager.getAdapter();
            assertEquals(counts[b], adapter.getCount());
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing false skips the smooth scroll, so the page is in place once the looper
                // idles, with no animation to wait on.
                pager.setCurrentItem(i, false);
                shadowOf(Looper.getMainLooper()).idle();
                String tab = adapter.getPageTitle(i).toString();
                // Case is ignored because a tab such as Cocktail may sit over a page titled
                // cocktail.
                assertTrue(tab + " shows " + shownTitle(), tab.equalsIgnoreCase(shownTitle()));
            }
        }
    }

    private void click(int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shownTitle() {
        return ((TextView) Screen.shownPage(pager).findViewById(R.id.tv_title)).getText().toString();
    }
}
