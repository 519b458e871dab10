/*
 * Binds the listing screen's views onto fields of an SCListingActivity after the base activity
 * binding has run. Each field is looked up by resource id under a root view. The one-argument
 * constructor uses the activity window's decor view as that root, so the activity's content must
 * already be set before binding.
 */
package com.stepstone.base.screen.newlisting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.view.SCHackyViewPager;
import com.viewpagerindicator.TitlePageIndicator;

public class SCListingActivity_ViewBinding extends SCActivity_ViewBinding
{
	public SCListingActivity_ViewBinding( SCListingActivity target )
	{
		this( target, target.getWindow().getDecorView() );
	}

	public SCListingActivity_ViewBinding( SCListingActivity target, View view )
	{
		// The superclass binds its own fields first, with the same target and root view.
		super( target, view );

		// viewPager is the only field bound through c; the others go through b, each passing the
		// expected class and a field description.
		target.viewPager = butterknife.b.c_2.c( view, ResourceIds.pager, "field 'viewPager'", SCHackyViewPager.class );
		// toolbar is read with a plain findViewById, so it gets no type check and is null if the
		// layout has no view with that id.
		View toolbar = view.findViewById( ResourceIds.toolbar );
		target.toolbar = toolbar;
		target.actionBarJobDetailLabel = butterknife.b.c_2.b( view, ResourceIds.sc_activity_listing_action_bar_job_details_label, "field 'actionBarJobDetailLabel'", LinearLayout.class );
		target.toolbarLayout = butterknife.b.c_2.b( view, ResourceIds.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class );
		target.toolbarFixedLayout = butterknife.b.c_2.b( view, ResourceIds.toolbar_fixed_layout, "field 'toolbarFixedLayout'", LinearLayout.class );
		target.actionBarJobTitleText = butterknife.b.c_2.b( view, ResourceIds.st_tv_listing_action_bar_job_title, "field 'actionBarJobTitleText'", TextView.class );
		target.fixedActionBarJobTitleText = butterknife.b.c_2.b( view, ResourceIds.st_tv_listing_fixed_action_bar_job_title, "field 'fixedActionBarJobTitleText'", TextView.class );
		target.actionBarJobDescriptionText = butterknife.b.c_2.b( view, ResourceIds.st_tv_listing_action_bar_job_description, "field 'actionBarJobDescriptionText'", TextView.class );
		target.fixedActionBarJobDescriptionText = butterknife.b.c_2.b( view, ResourceIds.st_tv_listing_fixed_action_bar_job_description, "field 'fixedActionBarJobDescriptionText'", TextView.class );
		target.currentPageIndicatorStripe = butterknife.b.c_2.b( view, ResourceIds.view_pager_current_page_indicator_stripe, "field 'currentPageIndicatorStripe'", TitlePageIndicator.class );
	}
}
