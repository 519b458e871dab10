/*
 * Contract for an object that exposes a mutable jobAd typed as SearchCriteriaModel.
 */
package common.contract

import com.stepstone.base.domain.model.SearchCriteriaModel

interface JobAdHolder {
	var jobAd: SearchCriteriaModel
}
