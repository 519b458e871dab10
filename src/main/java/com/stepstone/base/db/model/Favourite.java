/*
 * ORMLite entity for the favourites table that links a listing server id and a country code to a
 * local sync state. The database assigns the id, and equals and hashCode cover all four fields.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "favourites")
public class Favourite implements Serializable {

    /**
     * generatedId means the database assigns the id on insert; until then it stays 0 unless it is
     * set.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;
    @DatabaseField(columnName = "listing_server_id", canBeNull = false)
    private String listingServerId;
    /**
     * Initialised to LOCAL so that constructors that take no status, including the ORMLite one,
     * satisfy canBeNull = false.
     */
    @DatabaseField(columnName = "status", canBeNull = false)
    private LocalSyncState status = LocalSyncState.LOCAL;
    @DatabaseField(columnName = "country_code")
    private String countryCode;

    public Favourite() {
        // Required by Ormlite
    }

    public Favourite(final String listingServerId, final String countryCode) {
        this.listingServerId = listingServerId;
        this.countryCode = countryCode;
    }

    public Favourite(final LocalSyncState status, final String listingServerId, final String countryCode) {
        this(listingServerId, countryCode);
        this.status = status;
    }

    /**
     * The id is unboxed, so passing null throws NullPointerException.
     */
    public Favourite(Integer id, String listingServerId, LocalSyncState status, String countryCode) {
        this.id = id;
        this.listingServerId = listingServerId;
        this.status = status;
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getId() {
        return id;
    }

    public String getListingServerId() {
        return listingServerId;
    }

    public LocalSyncState getStatus() {
        return status;
    }

    public void setId(final int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Favourite that = (Favourite) o;

        // Because id takes part, the same favourite compares unequal before insert (id 0) and
        // after the database has assigned an id.
        if (id != that.id) {
            return false;
        }
        if (listingServerId != null ? !listingServerId.equals(that.listingServerId) : that.listingServerId != null) {
            return false;
        }
        if (status != that.status) {
            return false;
        }
        return countryCode != null ? countryCode.equals(that.countryCode) : that.countryCode == null;
    }

    public void setStatus(final LocalSyncState status) {
        this.status = status;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with the multiplier 31, covering the same fields as equals so that
        // equal objects hash alike.
        int result = id;
        result = 31 * result + (listingServerId != null ? listingServerId.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        return result;
    }
}
