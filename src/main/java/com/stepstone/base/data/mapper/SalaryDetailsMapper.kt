/*
 * Converts the salary block of an API response into the app's salary model, translating the API
 * period and estimate enums into their domain counterparts. toSalaryDetails returns a model only
 * when all five parts are present. Both enum mappings are exhaustive when expressions, so a new
 * API constant fails to compile until a branch is added for it.
 */
package com.stepstone.base.data.mapper

import alerts.SalaryDetailsApi
import alerts.SalaryPeriodApi
import alerts.SalaryType
import app.model.SalaryDetailsModel
import app.model.SalaryEstimateType
import app.model.SalaryPeriod
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SalaryDetailsMapper @Inject constructor() {

    fun toSalaryDetails(salaryDetailsApi: SalaryDetailsApi?): SalaryDetailsModel? {

        // Each part is read through a safe call, so a null API object leaves all five locals null
        // and the method returns null.
        val minSalary = salaryDetailsApi?.min
        val maxSalary = salaryDetailsApi?.max
        val currency = salaryDetailsApi?.currency
        val period = salaryDetailsApi?.period
        val estimateType = salaryDetailsApi?.type

        // Any single missing part drops the whole salary to null; for example, a min and max with
        // no currency gives null. These checks also smart-cast the locals to non-null for the
        // constructor.
        return if (
            minSalary != null &&
            maxSalary != null &&
            currency != null &&
            period != null &&
            estimateType != null
        ) {
            SalaryDetailsModel(
                minSalary,
                maxSalary,
                currency,
                toSalaryPeriod(period),
                toDomain(estimateType)
            )
        } else {
            null
        }
    }

    /**
     * Each API period maps one to one onto the domain period with the same name.
     */
    fun toSalaryPeriod(salaryPeriodApi: SalaryPeriodApi) = when (salaryPeriodApi) {
        SalaryPeriodApi.HOURLY -> SalaryPeriod.HOURLY
        SalaryPeriodApi.DAILY -> SalaryPeriod.DAILY
        SalaryPeriodApi.WEEKLY -> SalaryPeriod.WEEKLY
        SalaryPeriodApi.MONTHLY -> SalaryPeriod.MONTHLY
        SalaryPeriodApi.YEARLY -> SalaryPeriod.YEARLY
    }

    fun toDomain(salaryTypeApi: SalaryType): SalaryEstimateType = when(salaryTypeApi) {
        SalaryType.EXACT -> SalaryEstimateType.EXACT
        SalaryType.PREDICTED -> SalaryEstimateType.PREDICTED
    }
}
