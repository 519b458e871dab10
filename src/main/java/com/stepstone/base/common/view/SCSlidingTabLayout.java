package com.stepstone.base.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Displays a horizontal strip of tabs for a {@link ViewPager}.
 */
public class SCSlidingTabLayout extends HorizontalScrollView {

    //region variables

    private int tabViewLayoutId;
    private int tabViewTextId;

    private boolean distributeEvenly;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private CustomTabViewProvider customTabViewProvider;

    /**
     * Created once in the constructor. It holds one child view per pager page, in page order.
     */
    private final SlidingTabStrip tabStrip;
    private int titleOffset;
    // Content descriptions of the tabs, by position
    private SparseArray<String> tabContentDescriptions = new SparseArray<>();

    //endregion


    //region construction

    public SCSlidingTabLayout(Context context) {
        this(context, null);
    }

    public SCSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // Scroll margin kept left of the selected tab: 24dp, e.g. 48 px at density 2.
        titleOffset = (int) (24 * getResources().getDisplayMetrics().density);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    //endregion


    //region defaults

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-aligns the strip to the current page on attach. scrollToTab ignores indexes that have
        // no tab yet.
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    //endregion


    //region contract

    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedValue outValue = new TypedValue();
        // The theme's selectable background gives default tabs touch feedback.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        textView.setBackgroundResource(outValue.resourceId);

        // 16dp on every side, e.g. 48 px at density 3.
        final int sixteenDps = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(sixteenDps, sixteenDps, sixteenDps, sixteenDps);

        return textView;
    }

    /**
     * Only called after a non-null pager is set, and that pager must already have an adapter. Tabs
     * are built once here, so the view provider and distributeEvenly must be set before
     * setViewPager.
     */
    private void populateTabs() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final TabClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            if (customTabViewProvider != null) {
                // If there is a custom tab view provider, use it to create a view for the tab
                tabView = customTabViewProvider.getTabView(i);
            } else if (tabViewLayoutId != 0) {
                // Else if we have been passed a tab view layout, inflate it and use it
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(tabViewTextId);
            }

            if (tabView == null) {
                // Else, create a default tab view instead
                tabView = createDefaultTabView(getContext());
            }

            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                // If we don't have a title view yet, and the returned view is a TextView,
                // set tabTitleView to it
                tabTitleView = (TextView) tabView;
            }

            // Tab views must carry LinearLayout.LayoutParams or none at all. Views with no params
            // get wrap-content width and full height.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                tabView.setLayoutParams(layoutParams);
            }

            // Zero width with equal weight splits the strip width evenly among the tabs.
            if (distributeEvenly) {
                layoutParams.width = 0;
                layoutParams.weight = 1;
            }

            if (tabTitleView != null) {
                tabTitleView.setText(adapter.getPageTitle(i));
            }

            tabView.setOnClickListener(tabClickListener);
            // A content description is applied only to positions that have one.
            String desc = tabContentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }

            tabStrip.addView(tabView);
            // Only the current page's tab starts selected. Later changes happen in onPageSelected.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    /**
     * Out-of-range indexes, including any index on an empty strip, are ignored. The target is the
     * tab's left edge plus the in-page offset, minus titleOffset. For example, left 300, offset 0
     * and titleOffset 48 give 252. Only the first tab at rest keeps its own edge.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= titleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    //endregion


    //region implementation

    /**
     * Set the custom {@link TabColorizer} to be used.
     * <p/>
     * If you only require simple custmisation then you can use
     * {@link #setSelectedIndicatorColors(int...)} to achieve
     * similar effects.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setCustomTabViewProvider(CustomTabViewProvider customTabViewProvider) {
        this.customTabViewProvider = customTabViewProvider;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener}. When using {@link SCSlidingTabLayout} you are
     * required to set any {@link ViewPager.OnPageChangeListener} through this method. This is so
     * that the layout can update it's scroll position correctly.
     *
     * @see ViewPager#setOnPageChangeListener(ViewPager.OnPageChangeListener)
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Sets the colors to be used for indicating the selected tab.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Set the {@link ViewPager} to use as the data source. Setting this
     * method <strong>will</strong> populate the view.
     */
    public void setViewPager(ViewPager view) {
        // Old tabs are removed first so a second call does not duplicate them. Passing null leaves
        // the strip empty.
        tabStrip.removeAllViews();
        this.viewPager = view;

        if (view != null) {
            // This replaces any listener already on the pager. Outside listeners only get events
            // forwarded from InternalPageChangeListener.
            view.setOnPageChangeListener(new InternalPageChangeListener());
            populateTabs();
        }
    }

    /**
     * Interface definition for a callback to be invoked to indicate the color of the tab indicator.
     */
    public interface TabColorizer {

        /**
         * Return the color of the indicator used when {@code position} is selected.
         */
        int getIndicatorColor(int position);
    }

    /**
     * Provides custom views for the tabs.
     */
    public interface CustomTabViewProvider {

        View getTabView(int position);
    }

    //endregion


    //region classes

    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Last state the pager reported. It starts at 0, which is SCROLL_STATE_IDLE.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            final int tabStripChildCount = tabStrip.getChildCount();
            // Pages without a tab are ignored.
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }

            tabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = tabStrip.getChildAt(position);
            // The scroll follows the drag. For example, offset 0.5 on a 200 px tab adds 100 px.
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);

            // The outside listener is called only after the strip has updated.
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While dragging or settling, onPageScrolled already moves the strip, and doing it
            // again here would make it jump. Only selections reported while idle are aligned here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }

            // Exactly one tab is marked selected: the one for the selected page.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }

    private class TabClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // The clicked view is matched by identity. A view that is not in the strip does
            // nothing.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    //endregion
}
