package com.pelsanor.exodia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric, the Android host here, as a phone would: MainActivity through
 * its lifecycle. It prints what the screen shows and writes the screen to target/start-screen.png.
 * No surefire pattern picks this class up; the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        // Runs create, start and resume, as a launch would.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        PagerAdapter adapter = pager.getAdapter();

        // Strips the shared prefix: SimpleFragmentPagerAdapterEventsTechnical prints as Technical.
        System.out.println("Category: " + adapter.getClass().getSimpleName().replace("SimpleFragmentPagerAdapterEvents", ""));
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A separator goes before every title but the first: "A | B | C".
            tabs.append(i == 0 ? "" : " | ").append(adapter.getPageTitle(i));
        }
        System.out.println("Tabs: " + tabs);
        View page = Screen.shownPage(pager);
        System.out.println("Page: " + ((TextView) page.findViewById(R.id.tv_title)).getText());
        System.out.println("Schedule: " + ((TextView) page.findViewById(R.id.tv_schedule)).getText());
        System.out.println("Prize money: " + ((TextView) page.findViewById(R.id.tv_money)).getText());

        View screen = activity.getWindow().getDecorView();
        // A zero width or height from the decor view would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels come only because the class runs in NATIVE graphics mode.
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; with no target folder, FileOutputStream throws.
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getPath());
    }
}
