/*
 * Loads an image from a URL as a Bitmap through Glide, tied to the activity supplied by injection.
 * The result goes to a caller-supplied Glide target rather than being returned.
 */
package com.stepstone.base.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCBitmapLoader {
	private final Activity activity;

	@Inject
	public SCBitmapLoader(Activity activity) {
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		this.activity = activity;
	}

	public final void loadBitmap(String url, Target<Bitmap> callbackTarget) {
		Intrinsics.checkParameterIsNotNull(callbackTarget, "callbackTarget");
		// Glide.with(activity) ties the request to this activity's lifecycle, and asBitmap makes
		// the target receive a decoded Bitmap.
		BitmapTypeRequest<String> bitmapLoader = Glide.with(activity).load(url).asBitmap();
		bitmapLoader.into(callbackTarget);
	}
}
