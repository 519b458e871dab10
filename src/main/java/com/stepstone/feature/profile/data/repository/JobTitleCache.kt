/*
 * Cache of JobDetailsModel for job titles; its own subclass gives it a separate injectable type.
 */
package com.stepstone.feature.profile.data.repository

import cache.Cache
import com.stepstone.base.domain.model.JobDetailsModel
import toothpick.InjectConstructor

@InjectConstructor
internal class JobTitleCache : Cache<JobDetailsModel>()
