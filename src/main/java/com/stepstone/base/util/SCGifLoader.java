/*
 * Loads a GIF from a resource id into an ImageView with Glide, tied to the injected activity, and
 * reports the load outcome to a caller-supplied listener.
 */
package com.stepstone.base.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCGifLoader {
	private final Activity activity;

	@Inject
	public SCGifLoader(Activity activity) {
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		this.activity = activity;
	}

	public final void loadGif(int resourceId, ImageView imageView, RequestListener<Integer, GifDrawable> listener) {
		Intrinsics.checkParameterIsNotNull(imageView, "imageView");
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		// Integer.valueOf boxes the id, so Glide treats it as a resource id, matching the
		// listener's Integer model type.
		GifTypeRequest<Integer> gifLoader = Glide.with(activity).load(Integer.valueOf(resourceId)).asGif();
		// dontAnimate turns off Glide's display animation, and SOURCE caches the original data on
		// disk rather than a transformed result.
		gifLoader.dontAnimate();
		gifLoader.diskCacheStrategy(DiskCacheStrategy.SOURCE);
		gifLoader.listener(listener);
		gifLoader.into(imageView);
	}
}
