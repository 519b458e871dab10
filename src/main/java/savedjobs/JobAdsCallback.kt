package savedjobs

import app.model.SkillModel
import repository.Repository

/**
 * [Repository] interface to be used for callbacks where we expect a [List] of
 * [SkillModel] objects to be returned.
 */
interface JobAdsCallback : Repository<List<SkillModel>>
