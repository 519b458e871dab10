/*
 * Fills the views of a job listing row: text with matching visibility, the applied-date icon and
 * label, the title color, the listing date label and the company logo. Listing dates arrive as
 * strings holding numeric timestamps, and SCListingDateLabelProvider turns them into a label. Logo
 * URLs are resolved through SCUriUtil and loaded with the Volley image loader from SCVolleyUtil.
 * Each method writes straight to the views it is given and returns nothing.
 */
package com.stepstone.base.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.ColorResources;
import com.stepstone.base.util.volley.SCVolleyUtil;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Carries no scope annotation, so its factory builds a new instance in whatever scope asks for
 * one.
 */
public final class SCListingViewPropertiesConfigurator {
	private final SCUriUtil uriUtils;
	private final SCVolleyUtil volleyUtil;
	private final SCListingDateLabelProvider listingDateLabelProvider;

	@Inject
	public SCListingViewPropertiesConfigurator(SCUriUtil uriUtils,
	                                           SCVolleyUtil volleyUtil,
	                                           SCListingDateLabelProvider listingDateLabelProvider) {
		Intrinsics.checkParameterIsNotNull(uriUtils, "uriUtils");
		Intrinsics.checkParameterIsNotNull(volleyUtil, "volleyUtil");
		Intrinsics.checkParameterIsNotNull(listingDateLabelProvider, "listingDateLabelProvider");

		this.uriUtils = uriUtils;
		this.volleyUtil = volleyUtil;
		this.listingDateLabelProvider = listingDateLabelProvider;
	}

	// Default-argument bridge: bit 4 of the mask drops the image view.
	public static void setTextAndVisibility(SCListingViewPropertiesConfigurator configurator,
	                                        String text,
	                                        TextView textView,
	                                        ImageView imageViewVisible,
	                                        int visibility,
	                                        int defaultsMask,
	                                        Object marker) {
		// Only bit 4 of defaultsMask is checked. A mask of 4 or 6 drops the image view, while 0 or
		// 2 keeps the caller's view.
		if ((defaultsMask & 4) != 0) {
			imageViewVisible = null;
		}

		configurator.setTextAndVisibility(text, textView, imageViewVisible, visibility);
	}

	/**
	 * Applies one visibility value to the text view and, when one is given, to its companion
	 * image, so the two show or hide together. The text is set even when the view ends up hidden.
	 */
	public final void setTextAndVisibility(String text,
	                                       TextView textView,
	                                       ImageView imageViewVisible,
	                                       int visibility) {
		Intrinsics.checkParameterIsNotNull(textView, "textView");
		textView.setText(text);
		textView.setVisibility(visibility);
		if (imageViewVisible != null) {
			imageViewVisible.setVisibility(visibility);
		}
	}

	public final void setAppliedDate(int resourceId, String formattedDate, ImageView appliedDateIcon, TextView appliedDateTextView) {
		Intrinsics.checkParameterIsNotNull(appliedDateIcon, "appliedDateIcon");
		Intrinsics.checkParameterIsNotNull(appliedDateTextView, "appliedDateTextView");

		// A resource id of 0 means no icon. Either that or a null date hides both views, so the
		// row never shows an icon without its label.
		if(resourceId == 0 || formattedDate == null) {
			appliedDateIcon.setVisibility(View.GONE);
			appliedDateTextView.setVisibility(View.GONE);
		} else {
			appliedDateIcon.setImageResource(resourceId);
			appliedDateTextView.setText(formattedDate);
			// Both branches set visibility explicitly, so views hidden by an earlier call are
			// shown again.
			appliedDateIcon.setVisibility(View.VISIBLE);
			appliedDateTextView.setVisibility(View.VISIBLE);
		}
	}

	public final void setJobTitleColor(boolean hasShortlistedResult,
	                                   boolean isItemSelected,
	                                   TextView jobTitleTextView,
	                                   Context context) {
		Intrinsics.checkParameterIsNotNull(jobTitleTextView, "jobTitleTextView");
		Intrinsics.checkParameterIsNotNull(context, "context");

		// The base color depends on the shortlisted state, and selection then overrides it. For
		// example, an item that is both shortlisted and selected ends with the selected color.
		if(hasShortlistedResult) {
			jobTitleTextView.setTextColor(ContextCompat.getColor(context, ColorResources.sc_search_result_list_row_title_visited));
		} else {
			jobTitleTextView.setTextColor(ContextCompat.getColor(context, ColorResources.sc_search_result_list_row_title));
		}

		if (isItemSelected) {
			jobTitleTextView.setTextColor(ContextCompat.getColor(context, ColorResources.sc_search_result_list_row_title_selected));
		}
	}

	public final void setListingDate(String postingDate,
	                                 String expirationDate,
	                                 String serverDate,
	                                 TextView dateTextView) {
		Intrinsics.checkParameterIsNotNull(dateTextView, "dateTextView");

		// All three strings must be present and must parse as long values, or Long.parseLong
		// throws NumberFormatException. If any is null, the text view keeps its previous text.
		if (postingDate != null && expirationDate != null && serverDate != null) {
			long timestampPostingDate = Long.parseLong(postingDate);
			long timestampExpirationDate = Long.parseLong(expirationDate);
			long timestampServerDate = Long.parseLong(serverDate);

			// The provider receives the posting, expiration and server timestamps in that order.
			String formattedListingDate =
					this.listingDateLabelProvider.getListingDateLabel(timestampPostingDate,
							timestampExpirationDate,
							timestampServerDate);
			dateTextView.setText(formattedListingDate);
		}

	}

	public final void setLogo(String logoUrl,
	                          NetworkImageView logoImageView,
	                          FrameLayout logoContainer,
	                          View logoSpace,
	                          boolean showLogo) {
		Intrinsics.checkParameterIsNotNull(logoImageView, "logoImageView");
		Intrinsics.checkParameterIsNotNull(logoContainer, "logoContainer");
		Intrinsics.checkParameterIsNotNull(logoSpace, "logoSpace");

		// The container and spacer show whenever a URL exists and showLogo is set. This holds even
		// when resolution yields an empty URL, and in that case the image view keeps its previous
		// image.
		if (logoUrl != null && showLogo) {
			String logoUrlResolved = this.uriUtils.resolveUri(logoUrl);
			if (logoUrlResolved != null && logoUrlResolved.length() != 0) {
				logoImageView.setImageUrl(logoUrlResolved, this.volleyUtil.getImageLoader());
			}

			// 0 and 8 are the values of View.VISIBLE and View.GONE.
			this.setLogoVisibility(0, logoContainer, logoSpace);
		} else {
			this.setLogoVisibility(8, logoContainer, logoSpace);
		}

	}

	/**
	 * Keeps the container and its spacer in step, so they always show or hide together.
	 */
	private final void setLogoVisibility(int visibility, FrameLayout logoContainer, View logoSpace) {
		logoContainer.setVisibility(visibility);
		logoSpace.setVisibility(visibility);
	}
}
