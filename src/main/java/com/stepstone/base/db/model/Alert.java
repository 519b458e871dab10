/*
 * ORMLite entity for the alerts table that adds an alert id, locale codes, sync status, dates, a
 * pause flag, frequency and a new-jobs count to the search fields it inherits. Identity rests on
 * alertId alone: equals, hashCode and toString all use only that field, so other fields may change
 * without affecting set or map membership.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

/**
 * Object handling alert data and respective persistence layer implementation.
 */
@DatabaseTable(tableName = "alerts")
public class Alert extends SCAbstractSearch {

    @DatabaseField(columnName = "is_active")
    private boolean isActive;
    /**
     * id = true makes this caller-supplied string the primary key; it is not generated.
     */
    @DatabaseField(id = true, columnName = "alert_id")
    private String alertId;
    /**
     * The default applies at the column level when no value is given, and the column cannot be
     * null.
     */
    @DatabaseField(canBeNull = false, defaultValue = "gb", columnName = "country_code")
    private String countryCode;
    @DatabaseField(canBeNull = false, defaultValue = "en", columnName = "language_code")
    private String languageCode;
    @DatabaseField(columnName = "alert_status")
    private SyncStatus status;
    @DatabaseField(columnName = "creation_date")
    private long creationDate;
    @DatabaseField(columnName = "last_interaction_date")
    private long lastInteractionDate;
    @DatabaseField(columnName = "paused")
    private boolean paused;
    @DatabaseField(columnName = "frequency")
    private AlertFrequency frequency;
    @DatabaseField(columnName = "new_jobs")
    private int newJobs;

    /**
     * The no-argument constructor lets ORMLite build instances when it reads rows.
     */
    public Alert() {
        super();
    }

    /**
     * Runs the superclass no-argument constructor implicitly, so criteria starts as an empty list
     * and what stays null.
     */
    public Alert(final String alertId) {
        this.alertId = alertId;
    }

    public Alert(SearchKeyword what, String where, int radius, long sinceDate, Collection<AlertCriteria> criteria) {
        super(what, where, radius, sinceDate, criteria);
    }

    /**
     * Fields not set here keep Java defaults: paused false, status null, newJobs 0 and both dates
     * 0.
     */
    public Alert(SearchKeyword what, String where, int radius, long sinceDate, Collection<AlertCriteria> criteria, AlertFrequency frequency, boolean isActive) {
        this(what, where, radius, sinceDate, criteria);
        this.frequency = frequency;
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setActive(boolean active) {
        isActive = active;
    }


    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreationDate(final long creationDate) {
        this.creationDate = creationDate;
    }

    public void setFrequency(final AlertFrequency frequency) {
        this.frequency = frequency;
    }

    public void setLanguageCode(final String languageCode) {
        this.languageCode = languageCode;
    }

    public void setNewJobs(final int newJobs) {
        this.newJobs = newJobs;
    }

    public void setStatus(final SyncStatus status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Alert alert = (Alert) o;

        // Two alerts with null ids are equal, and two alerts with the same id are equal even if
        // every other field differs.
        return alertId != null ? alertId.equals(alert.alertId) : alert.alertId == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null id hashes to 0.
        return alertId != null ? alertId.hashCode() : 0;
    }

    public String getAlertId() {
        return alertId;
    }

    @Override
    public String toString() {
        // A null id prints as "alertId: " with nothing after it.
        return "alertId: " + ((alertId != null) ? alertId : "");
    }

    public String getCountryCode() {
        return countryCode;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public AlertFrequency getFrequency() {
        return frequency;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public int getNewJobs() {
        return newJobs;
    }

    public SyncStatus getStatus() {
        return status;
    }
}
