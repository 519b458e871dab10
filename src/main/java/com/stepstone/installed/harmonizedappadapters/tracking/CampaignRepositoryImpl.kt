/*
 * Keeps one campaign id in memory as a ProfileStore.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import javax.inject.Inject
import javax.inject.Singleton
import tealium3.ProfileStore

@Singleton
class CampaignRepositoryImpl @Inject constructor() : ProfileStore {
  /**
   * Starts as null. Each setProfile call replaces it, including with null, and the value is lost
   * when the process ends.
   */
  private var campaignId: String? = null

  override fun setProfile(profileId: String?) {
    campaignId = profileId
  }

  override fun getProfile(): String? {
    return campaignId
  }
}
