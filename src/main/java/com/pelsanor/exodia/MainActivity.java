/*
 * Sets up the event screen as one ViewPager whose set of pages changes by replacing its adapter.
 * onCreate inflates the layout and gives the pager the Technical adapter. It then wires three
 * buttons, and each listener hands the same pager a fresh adapter of its category, all built on
 * the activity's support FragmentManager.
 */
package com.pelsanor.exodia;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelsanor.exodia.Events.Cultural.SimpleFragmentPagerAdapterEventsCultural;
import com.pelsanor.exodia.Events.Literary.SimpleFragmentPagerAdapterEventsLiterary;
import com.pelsanor.exodia.Events.Technical.SimpleFragmentPagerAdapterEventsTechnical;

/**
 * The launcher: the events of one category as swipeable pages with tab titles, and a button for
 * each category. It opens on Technical; each button puts a new adapter of its category on the
 * pager.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which find nothing until the layout is inflated.
        setContentView(R.layout.activity_main);

        // Final because the three anonymous click listeners below capture it.
        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new SimpleFragmentPagerAdapterEventsTechnical(this, getSupportFragmentManager()));

        findViewById(R.id.btn_technical).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new adapter is built on every click, so tapping the category already shown
                // still replaces the adapter.
                viewPager.setAdapter(new SimpleFragmentPagerAdapterEventsTechnical(MainActivity.this, getSupportFragmentManager()));
            }
        });
        findViewById(R.id.btn_cultural).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.this is needed because inside the listener plain this is the
                // anonymous listener, not a Context.
                viewPager.setAdapter(new SimpleFragmentPagerAdapterEventsCultural(MainActivity.this, getSupportFragmentManager()));
            }
        });
        findViewById(R.id.btn_literary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setAdapter(new SimpleFragmentPagerAdapterEventsLiterary(MainActivity.this, getSupportFragmentManager()));
            }
        });
    }
}
