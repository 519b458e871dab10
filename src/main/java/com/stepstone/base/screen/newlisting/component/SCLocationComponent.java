/*
 * A text view that shows a location icon at its start, tinted one color while the view is disabled
 * and another color otherwise.
 */
package com.stepstone.base.screen.newlisting.component;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.stepstone.base.ColorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.util.graphics.drawable.DrawableStateBuilder;

public class SCLocationComponent extends AppCompatTextView
{
	public SCLocationComponent( final Context context, final AttributeSet attrs )
	{
		super( context, attrs );
		setup( context );
	}

	private void setup( final Context context )
	{
		// A new Drawable is made from the resource's constant state, so this view works on its own
		// instance rather than the one handed out by the resources.
		Drawable drawable = ResourcesCompat.getDrawable( context.getResources(), DrawableResources.ic_offer_localization_wrapped_16dp, null ).getConstantState().newDrawable();
		DrawableStateBuilder drawableStateBuilder = new DrawableStateBuilder();
		// The negated state_enabled entry matches a disabled view; the empty state array added
		// after it serves as the default.
		drawableStateBuilder.addState(
				new int[] { -android.R.attr.state_enabled },
				drawable,
				new PorterDuffColorFilter( getResources().getColor( ColorResources.sc_component_location_color_disabled ), PorterDuff.Mode.SRC_IN )
		);
		drawableStateBuilder.addState(
				new int[] {},
				drawable,
				new PorterDuffColorFilter( getResources().getColor( ColorResources.sc_component_location_color_default ), PorterDuff.Mode.SRC_IN )
		);

		setCompoundDrawablesRelativeWithIntrinsicBounds( drawableStateBuilder, null, null, null );
	}
}
