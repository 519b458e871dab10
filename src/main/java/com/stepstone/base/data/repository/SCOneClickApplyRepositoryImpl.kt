/*
 * Answers every one-click apply request with USE_APPLY_FORM, without using the URL or contacting
 * the network.
 */
package com.stepstone.base.data.repository

import iy.Single
import javax.inject.Singleton
import ki.OneClickApplyResult
import oi.OneClickApplyRepository

@Singleton
class SCOneClickApplyRepositoryImpl : OneClickApplyRepository {

    override fun applyOneClickApply(oneClickApplyUrl: String): Single<OneClickApplyResult> {
        return Single.just(OneClickApplyResult.USE_APPLY_FORM)
    }
}
