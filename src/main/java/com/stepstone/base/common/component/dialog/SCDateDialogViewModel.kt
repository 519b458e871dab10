/*
 * Keeps the month and year picked in a date dialog within optional minimum and maximum dates. The
 * view writes the month and year LiveData, which are combined into one selected date. A permanent
 * observer clamps that date to the limits and, when it changed, writes the clamped year and month
 * back, which fires the combination again until the value is stable. Limit changes publish their
 * years for the view, and month names come from the time utility.
 */
package com.stepstone.base.common.component.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.stepstone.base.util.SCTimeUtil
import com.stepstone.base.util.YearMonthDateUtil
import javax.inject.Inject
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.joda.time.LocalDate
import app.util2.LiveDataUtils

class SCDateDialogViewModel @Inject constructor(timeUtil: SCTimeUtil) : ViewModel() {

    private val dateFormats = MutableLiveData(timeUtil.monthNames)
    val monthLiveData: MutableLiveData<Int> by lazy { createMonthLiveData() }
    val yearLiveData: MutableLiveData<Int> by lazy { createYearLiveData() }
    val minYearLiveData: MutableLiveData<Int> by lazy { createMaxDateLiveData() }
    val maxYearLiveData: MutableLiveData<Int> by lazy { createMinDateLiveData() }
    /**
     * Must be declared above the init block, because initializers and init run in textual order
     * and observeForever needs a non-null observer.
     */
    private val dateObserver = Observer<LocalDate> { date ->
        onDateChanged(date)
    }

    private val selectedDate: LiveData<LocalDate> = LiveDataUtils.combine(monthLiveData, yearLiveData) { month, year ->
        month.toLocalDate(year)
    }

    init {
        selectedDate.observeForever(dateObserver)
    }

    private val minDateLimitDelegate = object : ObservableProperty<LocalDate?>(null) {
        // postValue delivers the year on the main thread later; clearing the limit posts null.
        override fun afterChange(property: KProperty<*>, oldValue: LocalDate?, newValue: LocalDate?) = minYearLiveData.postValue(newValue?.year)
    }

    private val maxDateLimitDelegate = object : ObservableProperty<LocalDate?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: LocalDate?, newValue: LocalDate?) = maxYearLiveData.postValue(newValue?.year)
    }

    var minDateLimit: LocalDate? by minDateLimitDelegate
    var maxDateLimit: LocalDate? by maxDateLimitDelegate

    fun getFormats(): MutableLiveData<Array<String>> {
        return dateFormats
    }

    private fun isBeforeMinDate(date: LocalDate): Boolean {
        return minDateLimit != null && date.isBefore(minDateLimit)
    }

    private fun isAfterMaxDate(date: LocalDate): Boolean {
        return maxDateLimit != null && date.isAfter(maxDateLimit)
    }

    private fun onDateChanged(date: LocalDate) {
        val newDate = clampDate(date)
        if (newDate != null) {
            applyDate(newDate)
        }
    }

    private fun createMonthLiveData() = MutableLiveData<Int>()
    private fun createYearLiveData() = MutableLiveData<Int>()
    private fun createMaxDateLiveData() = MutableLiveData<Int>()
    private fun createMinDateLiveData() = MutableLiveData<Int>()

    private fun setYearAndMonth(year: Int, month: Int) {
        // Year is set first, then month.
        yearLiveData.setValue(year)
        monthLiveData.setValue(month)
    }

    private fun applyDate(date: LocalDate) {
        val currentDate = selectedDate.getValue()

        // Stops the feedback loop: writing year and month fires selectedDate again, so an
        // unchanged date must not be written back.
        if (date.isEqual(currentDate)) {
            return
        }

        val (year, month) = YearMonthDateUtil.toYearMonth(date)
        setYearAndMonth(year, month)
    }

    /**
     * Example: with minDateLimit 2020-03-01, a selection of May 2019 yields the limit date, so the
     * dialog moves to March 2020; dates within the limits pass through unchanged.
     */
    private fun clampDate(date: LocalDate): LocalDate? {
        return when {
            isBeforeMinDate(date) -> minDateLimit
            isAfterMaxDate(date) -> maxDateLimit
            else -> date
        }
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is not tied to a lifecycle, so the observer must be removed here or it
        // keeps receiving dates after the ViewModel is cleared.
        selectedDate.removeObserver(dateObserver)
    }
}

/**
 * A missing month or year, as before the view has set both, falls back to today.
 */
private fun Int?.toLocalDate(year: Int?): LocalDate {
    return if (this == null || year == null) {
        LocalDate.now()
    } else {
        YearMonthDateUtil.createDate(year, this)
    }
}
