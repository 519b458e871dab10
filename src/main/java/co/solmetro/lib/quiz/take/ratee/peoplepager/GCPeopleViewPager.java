/*
 * Extends a multi-page view pager with unit selection. When a page is selected, it reports the
 * matching unit from the unit source to a listener and toggles loading flags on the page holders.
 * The selected page is marked loading and up to two pages on each side are cleared. Bounds checks
 * keep it from touching any index below 0 or at or past the unit count.
 */
package co.solmetro.lib.quiz.take.ratee.peoplepager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import co.solmetro.android.core.api.model.response.UnitResponse;

public class GCPeopleViewPager extends GCMultiViewPager {
    private UnitSource units;
    private GCViewPagerArrowIndicator arrowIndicator;
    private GCPeopleViewPager.UnitSelectedListener unitSelectedListener;

    public interface UnitSelectedListener {
        void onUnitSelected(UnitResponse unit);
    }

    public GCPeopleViewPager(Context context) {
        super(context);
        initPageListener();
    }

    public GCPeopleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPageListener();
    }

    /**
     * Relies on the adapter returning a UnitHolder from instantiateItem for this pager.
     */
    private void setPageLoading(int number, boolean loading) {
        ((UnitHolder) getAdapter()
                .instantiateItem(this, number))
                .setLoading(loading);
    }

    private void onPageChanged(int position) {
        // Ignores a selection when there is no unit source or the position is out of range.
        if (units == null || position < 0 || position >= units.getCount()) {
            return;
        }

        if (unitSelectedListener != null) {
            unitSelectedListener.onUnitSelected(units.getUnit(position));
        }

        if (arrowIndicator != null) {
            arrowIndicator.setLoading(false);
        }

        setPageLoading(getCurrentItem(), true);

        // With 5 units at position 0, only the next two pages are cleared; at position 4, only the
        // previous two are.
        if (position > 0) {
            setPageLoading(getCurrentItem() - 1, false);
        }
        if (position > 1) {
            setPageLoading(getCurrentItem() - 2, false);
        }
        if (position < units.getCount() - 1) {
            setPageLoading(getCurrentItem() + 1, false);
        }
        if (position < units.getCount() - 2) {
            setPageLoading(getCurrentItem() + 2, false);
        }
    }

    private void initPageListener() {
        // Only selection matters, so the scroll callbacks are left empty.
        addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });
    }

    public void setUnitSelectedListener(GCPeopleViewPager.UnitSelectedListener unitSelectedListener) {
        this.unitSelectedListener = unitSelectedListener;
    }
}
