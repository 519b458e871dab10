/*
 * Holds lazily created Volley request queues and an image loader as one injected singleton. The
 * primary queue comes from the factory's OkHttp3 queue and the secondary from its plain queue. The
 * image loader wraps the secondary queue with the injected bitmap cache, so the first use of the
 * loader also creates that queue.
 */
package com.stepstone.base.util.volley

import android.app.Application
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.RequestFuture
import com.stepstone.base.toolbox.SCBitmapLruCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCVolleyUtil @Inject constructor(
    application: Application,
    private val requestQueueFactory: SCRequestQueueFactory,
    bitmapLruCache: SCBitmapLruCache,
) {

    /**
     * Returns a new future on each call; nothing here ties it to either queue.
     */
    fun <V> createFuture(): RequestFuture<V> {
        return RequestFuture.newFuture()
    }

    val primaryRequestQueue: RequestQueue by lazy { createPrimaryRequestQueue(application) }

    val secondaryRequestQueue by lazy {
        createSecondaryRequestQueue(application)
    }

    val imageLoader: ImageLoader by lazy { createImageLoader(bitmapLruCache) }

    private fun createPrimaryRequestQueue(application: Application): RequestQueue {
        return requestQueueFactory.createOkHttp3RequestQueue(application)
    }

    private fun createSecondaryRequestQueue(application: Application): RequestQueue {
        return requestQueueFactory.createRequestQueue(application)
    }

    private fun createImageLoader(bitmapLruCache: SCBitmapLruCache): ImageLoader {
        return ImageLoader(secondaryRequestQueue, bitmapLruCache)
    }

}
