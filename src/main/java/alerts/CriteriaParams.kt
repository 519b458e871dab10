package alerts

import com.stepstone.base.domain.model.SearchCriteriaModel

/**
 * The search criteria of a listings/count request: the same what/where/radius/criteria as a
 * search, built from the criteria the user has entered so far.
 */
class CriteriaParams(searchCriteriaModel: SearchCriteriaModel) : SearchApi(searchCriteriaModel)
