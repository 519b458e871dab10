/*
 * Serializable value for one filter criterion, holding an id, a display value and subtitle, a
 * section kind, a name and a key, built either from separate fields or copied from a FilterItem.
 * Equality and hashCode depend only on id, and isLocation, isNotLocation and isSector classify the
 * criterion by its kind.
 */
package com.stepstone.base.db.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Criterion implements Serializable {

    private String id;
    private boolean selectable;
    private String value;
    private String subtitle;
    private FilterSectionKind type;
    private String name;
    private String key;

    public Criterion() {
    }

    /**
     * A null type throws NullPointerException with the given message; the longer constructors
     * chain here, so they get the same check.
     */
    public Criterion(final FilterSectionKind type) {
        Objects.requireNonNull(type, "Criterion type cannot be null!");
        this.type = type;
    }

    public Criterion(final boolean selectable, final String value, final String subtitle, final FilterSectionKind type) {
        this(type);
        this.selectable = selectable;
        this.value = value;
        this.subtitle = subtitle;
    }

    public Criterion(final String name, final String key, final boolean selectable, final String value, final String subtitle, final FilterSectionKind type) {
        this(selectable, value, subtitle, type);
        this.name = name;
        this.key = key;
    }

    /**
     * Unlike the typed constructors, this copies type without a null check, and the int id becomes
     * text, so 7 becomes "7".
     */
    public Criterion(final FilterItem item) {
        type = item.getType();
        id = Integer.toString(item.getId());
        selectable = item.isSelectable();
        value = item.getValue();
        subtitle = item.getSubtitle();
        name = item.getName();
        key = item.getKey();
    }

    /**
     * Null input returns null, and an empty list returns an empty array.
     */
    public static Criterion[] toArray(final List<Criterion> criteria) {
        if (criteria == null) {
            return null;
        }
        return criteria.toArray(new Criterion[criteria.size()]);
    }

    public String getValue() {
        return value;
    }

    public String getId() {
        return id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        final Criterion criteria = (Criterion) o;
        // Compares hashCode, which comes only from id, so two criteria with null ids are equal
        // whatever their other fields.
        return hashCode() == criteria.hashCode();
    }

    public FilterSectionKind getType() {
        return type;
    }

    /**
     * Returns whether this criterion is not a location, as per the {@link FilterSectionKind#LOCATIONS}
     * enum.
     */
    public boolean isNotLocation() {
        return !isLocation();
    }

    public boolean isLocation() {
        // Calling equals on the constant makes a null type safe: it yields false, so a criterion
        // with no type counts as not a location.
        return FilterSectionKind.LOCATIONS.equals(type);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Returns whether this criterion is a sector, as per the {@link FilterSectionKind#SECTORS} enum.
     */
    public boolean isSector() {
        return FilterSectionKind.SECTORS.equals(type);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Returns the name, which is null for criteria built without one.
        return name;
    }

}
