/*
 * Turns a SalaryDetailsModel into one display string by filling a localized pattern with the
 * rounded min and max amounts, the currency symbol, a period label and a prediction subheader; a
 * null model yields null.
 */
package com.stepstone.base.domain.interactor

import app.labels.StringResources
import app.model.SalaryDetailsModel
import app.model.SalaryPeriod
import app.resources2.CurrencySymbols
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.NumberUtil
import dagger.hilt.android.scopes.ActivityScoped
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@ActivityScoped
class GetSalaryDetailsHumanReadableFormUseCase @Inject constructor(
    private val resources: SCResourcesRepository
) {
    /**
     * Amounts are rounded to whole numbers before locale formatting, e.g. 45999.6 becomes 46000;
     * NaN throws IllegalArgumentException and values beyond the Int range clamp to its limits.
     */
    private fun formatAmount(amount: Double): String = NumberUtil.formatNumber(
        Locale.getDefault(),
        amount.roundToInt()
    )

    private fun getPeriodLabel(period: SalaryPeriod): String = resources.getString(
        when (period) {
            SalaryPeriod.HOURLY -> StringResources.general_hour
            SalaryPeriod.DAILY -> StringResources.general_day
            SalaryPeriod.WEEKLY -> StringResources.general_week
            SalaryPeriod.MONTHLY -> StringResources.general_month
            SalaryPeriod.YEARLY -> StringResources.general_year
        }
    )

    fun formatSalaryDetails(salaryDetails: SalaryDetailsModel?): String? = salaryDetails?.run {
        // Without explicit indexes in the pattern, placeholders are filled in this order: min,
        // max, symbol, period, subheader.
        String.format(
            resources.getString(StringResources.job_header_salary_details_pattern),
            formatAmount(min),
            formatAmount(max),
            CurrencySymbols.getSymbol(currency),
            getPeriodLabel(period),
            resources.getString(StringResources.listing_salary_section_subheader_prediction)
        )
    }
}
