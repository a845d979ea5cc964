package com.pelsanor.exodia;

import android.support.v4.view.ViewPager;
import android.view.View;

/** What the screen shows of the pager, for the start and the tests. */
final class Screen {
    private Screen() {
    }

    /** The event page in view: the pager also keeps its neighbours beside it. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Only the child whose left edge equals the scroll offset is in view; tv_title skips
            // children that are not event pages.
            if (page.getLeft() == pager.getScrollX() && page.findViewById(R.id.tv_title) != null) {
                return page;
            }
        }
        throw new IllegalStateException("no event page in view");
    }
}
