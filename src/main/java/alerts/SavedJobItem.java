/*
 * Holds one saved job as Jackson reads it from JSON. Each field is filled from the JSON key of the
 * same name, unknown keys are skipped, and getters expose the values. The two string lists start
 * as empty lists. Their getters return a new empty list when the stored value is null, so callers
 * can iterate without a null check. Dates stay the strings the server sent. Only datePosted,
 * dateExpires and listingLabels have setters, so only those three can be rewritten after parsing.
 */
package alerts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One saved job of the members-area saved-jobs list ("items" of sp/api/members-area-bff/v1/saved-jobs).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SavedJobItem {

    @JsonProperty("listingId")
    private String listingId;

    @JsonProperty("listingTitle")
    private String listingTitle;

    @JsonProperty("companyName")
    private String companyName;

    @JsonProperty("companyLogoUrl")
    private String companyLogoUrl;

    @JsonProperty("dateExpires")
    private String dateExpires;

    @JsonProperty("datePosted")
    private String datePosted;

    @JsonProperty("redirectUrl")
    private String redirectUrl;

    @JsonProperty("location")
    private String location;

    /**
     * The empty start value covers JSON without this key; an explicit JSON null replaces it with
     * null, which the getter then covers.
     */
    @JsonProperty("listingLabels")
    private List<String> listingLabels = new ArrayList<>();

    @JsonProperty("workplaceArrangement")
    private List<String> workplaceArrangement = new ArrayList<>();

    public String getListingId() {
        return listingId;
    }

    public String getListingTitle() {
        return listingTitle;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getDateExpires() {
        return dateExpires;
    }

    public String getDatePosted() {
        return datePosted;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Never null: a missing list reads as empty.
     */
    public List<String> getListingLabels() {
        // The empty list is created anew on each call, so adding to it does not change this item.
        return listingLabels == null ? new ArrayList<>() : listingLabels;
    }

    public void setDatePosted(String datePosted) {
        this.datePosted = datePosted;
    }

    public void setDateExpires(String dateExpires) {
        this.dateExpires = dateExpires;
    }

    /**
     * Accepts null; getListingLabels then answers with an empty list.
     */
    public void setListingLabels(List<String> listingLabels) {
        this.listingLabels = listingLabels;
    }

    /**
     * Never null: a missing list reads as empty.
     */
    public List<String> getWorkplaceArrangement() {
        return workplaceArrangement == null ? new ArrayList<>() : workplaceArrangement;
    }
}
