/*
 * Puts job ad actions behind one injected class: building share links, building the web config
 * used to show an ad, and saving or unsaving an ad locally.
 */
package com.stepstone.search.jobad.jobad.usecase

import android.net.Uri
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.search.jobad.jobad.repository.networking.JobAdNetworkRepository
import com.stepstone.search.jobad.jobad.repository.shareUrl.JobAdShareURLRepository
import jobad.config.JobAdWebConfig
import javax.inject.Inject
import jobad.LocalJobAdRepository

class JobAdUseCase @Inject constructor(
	private val networkRepository: JobAdNetworkRepository,
	private val localRepository: LocalJobAdRepository,
	private val shareURLRepository: JobAdShareURLRepository,
	private val webTrackingProvider: AdobeCatalystWebTrackingProvider
) {

	fun getShareUri(jobAdId: String): Uri {
		return shareURLRepository.buildShareUrl(jobAdId)
	}

	/**
	 * Asks the network repository for the ad's config, passes its URI through the web tracking
	 * provider, and returns the config given that returned URI.
	 */
	suspend fun getJobAdWebConfig(jobAdId: String): JobAdWebConfig {
		val config = networkRepository.buildJobAdUrl(jobAdId)
		val trackedUri = webTrackingProvider.appendAdobeSiteCatalystIdentityForUri(config.uri)
		return config.withUri(trackedUri)
	}

	/**
	 * A null id is skipped, and no save is made.
	 */
	fun saveJobAd(jobAdId: String?) {
		jobAdId?.let {
			localRepository.saveJobAd(it)
		}
	}

	/**
	 * Follows the same null rule as saveJobAd, so nothing is removed for a null id.
	 */
	fun removeJobAd(jobAdId: String?) {
		jobAdId?.let {
			localRepository.unsaveJobAd(it)
		}
	}
}
