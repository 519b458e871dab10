/*
 * Base class for persisted searches, holding a keyword, a free-text location, a radius, a
 * since-date and a collection of criteria. Its helpers split the criteria into location and
 * non-location groups: they filter by kind for reading, and for replacing they remove one group
 * and append new entries. Readers get new lists, while getCriteria exposes the stored collection
 * itself.
 */
package com.stepstone.base.db.model;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import app.jobalert3.StringUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public abstract class SCAbstractSearch implements Serializable {

    /**
     * Eager loading fills the collection together with its parent row.
     */
    @ForeignCollectionField(eager = true, columnName = "sector_types")
    protected Collection<AlertCriteria> criteria = new ArrayList<>();

    /**
     * Stored as a reference in the "what" column; it is refreshed when the parent is loaded and
     * auto-created when the parent is created.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "what", foreignAutoCreate = true)
    protected SearchKeyword what;

    @DatabaseField(columnName = "where")
    protected String where;

    @DatabaseField(columnName = "radius")
    protected int radius;

    @DatabaseField(columnName = "sinceDate")
    protected long sinceDate;

    public SCAbstractSearch() {
        // Empty constructor required by ORMLite
    }

    /**
     * Builds a new SearchKeyword from description, type and keyword id, and copies criteria into a
     * new list, so later changes to the caller's objects do not reach this search. A null what or
     * criteria throws NullPointerException.
     */
    public SCAbstractSearch(final SearchKeyword what, final String where, final int radius, final long sinceDate, final Collection<AlertCriteria> criteria) {
        this.what = new SearchKeyword(what.getDescription(), what.getType(), what.getKeywordId());
        this.where = where;
        this.radius = radius;
        this.sinceDate = sinceDate;
        this.criteria = new ArrayList<>(criteria);
    }

    private void removeNonLocationCriteria() {
        criteria.removeIf(criterion -> criterion.getCriterion().isNotLocation());
    }

    private void removeLocationCriteria() {
        criteria.removeIf(criterion -> criterion.getCriterion().isLocation());
    }

    /**
     * Falls back to the free-text where when there are no location criteria; otherwise it joins
     * the location criteria names, so "London" typed as where is ignored once a location criterion
     * exists.
     */
    public String getLocationText() {
        final Collection<AlertCriteria> locationCriteria = getLocationCriteria();
        if (locationCriteria.isEmpty()) {
            return getWhere();
        } else {
            return StringUtilsKt.joinToString(locationCriteria, c ->  c.getCriterion().getName());
        }
    }

    public Collection<AlertCriteria> getFlaggedCriteria() {
        final Collection<AlertCriteria> flaggedCriteria = new ArrayList<>();
        for (AlertCriteria criterion : criteria) {
            // Selection uses the FilterItem's flag, not the criterion's kind.
            if (criterion.getFilterItem().isFlagged()) {
                flaggedCriteria.add(criterion);
            }
        }
        return flaggedCriteria;
    }

    public Collection<AlertCriteria> getLocationCriteria() {
        final Collection<AlertCriteria> locationCriteria = new ArrayList<>();
        for (AlertCriteria criterion : criteria) {
            if (criterion.getCriterion().isLocation()) {
                locationCriteria.add(criterion);
            }
        }
        return locationCriteria;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Only non-location entries are removed, so with criteria [L1, S1] and new [S2] the result is
     * [L1, S2].
     */
    public void replaceNonLocationCriteria(final Collection<AlertCriteria> newCriteria) {
        removeNonLocationCriteria();
        Collections.addAll(this.criteria, newCriteria.toArray(new AlertCriteria[0]));
    }

    /**
     * The mirror of replaceNonLocationCriteria: with [L1, S1] and new [L2] the result is [S1, L2].
     */
    public void replaceLocationCriteria(final Collection<AlertCriteria> newCriteria) {
        removeLocationCriteria();
        Collections.addAll(this.criteria, newCriteria.toArray(new AlertCriteria[0]));
    }

    public void setRadius(final int radius) {
        this.radius = radius;
    }

    @Keep
    public Collection<AlertCriteria> getCriteria() {
        // Returns the live collection, so callers' changes alter this search.
        return criteria;
    }

    @Keep
    public void setCriteria(final Collection<AlertCriteria> criteria) {
        // Stores the collection as given; the replace methods later call removeIf and add on it,
        // so it must be modifiable.
        this.criteria = criteria;
    }

    public Collection<AlertCriteria> getSectorCriteria() {
        final Collection<AlertCriteria> sectorCriteria = new ArrayList<>();
        for (AlertCriteria criterion : criteria) {
            if (criterion.getCriterion().isSector()) {
                sectorCriteria.add(criterion);
            }
        }
        return sectorCriteria;
    }

    public void setSinceDate(long sinceDate) {
        this.sinceDate = sinceDate;
    }

    public long getSinceDate() {
        return sinceDate;
    }

    public SearchKeyword getWhat() {
        return what;
    }

    public String getWhere() {
        return where;
    }

    public void setWhat(SearchKeyword what) {
        // Copies the current keyword's id onto the new one so the same stored keyword row is kept;
        // passing null while a keyword is already set throws NullPointerException.
        if (this.what != null) {
            what.setId(this.what.getId());
        }
        this.what = what;
    }

    public void setWhere(String where) {
        this.where = where;
    }
}
