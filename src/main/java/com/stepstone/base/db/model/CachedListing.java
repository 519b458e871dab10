/*
 * ORMLite entity for one job listing kept on the device, keyed by its server id. Apply status and
 * favourite are foreign rows that ORMLite loads with each listing. Getters and setters pass fields
 * through unchanged; dates stay strings and salary details a serialized blob. Java-serializing a
 * listing also serializes its status, favourite and salary details when set.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import app.model.SalaryDetailsModel;

/**
 * A job offer kept on the device (saved, applied to or viewed), one row per listing server id.
 * The apply status and the favourite are rows of their own tables.
 */
@DatabaseTable(tableName = "CachedListing")
public class CachedListing implements Serializable {

    /**
     * The primary key is not generated by the database, so it must be set before create.
     * createOrUpdate matches existing rows by it, so changing it on a loaded object saves a new
     * row instead of updating the old one.
     */
    @DatabaseField(id = true, columnName = "listing_server_id")
    private String serverId;
    /**
     * Stored apart from the server id; nothing in this class ties the two together.
     */
    @DatabaseField(columnName = "local_id")
    private String localId;
    @DatabaseField(columnName = "title")
    private String title;
    @DatabaseField(columnName = "company_name")
    private String companyName;
    @DatabaseField(columnName = "company_logo_url")
    private String companyLogoUrl;
    /**
     * The three dates are stored as text, so database ordering on them is by string, not by time.
     */
    @DatabaseField(columnName = "date_posted")
    private String datePosted;
    @DatabaseField(columnName = "date_expire")
    private String dateExpire;
    @DatabaseField(columnName = "date_original")
    private String dateOriginal;
    @DatabaseField(columnName = "url")
    private String url;
    @DatabaseField(columnName = "location")
    private String location;
    @DatabaseField(columnName = "salary")
    private String salary;
    @DatabaseField(columnName = "short_url")
    private String shortUrl;
    @DatabaseField(columnName = "content")
    private String content;
    /**
     * Boxed, so null means no coordinate; unboxing a null into a double throws.
     */
    @DatabaseField(columnName = "latitude")
    private Double latitude;
    @DatabaseField(columnName = "longitude")
    private Double longitude;
    @DatabaseField(columnName = "sector_type")
    private String sectorType;
    /**
     * Primitive, so a listing never given a value reads as false; wasSeen below is boxed and can
     * also be null.
     */
    @DatabaseField(columnName = "up_to_date")
    private boolean upToDate;
    @DatabaseField(columnName = "was_seen")
    private Boolean wasSeen;
    /**
     * Only the ApplyStatus id is stored in this row; foreignAutoRefresh makes ORMLite load the
     * full status with an extra query each time a listing is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "apply_status_id")
    private ApplyStatus applyStatus;
    @DatabaseField(columnName = "apply_url")
    private String applyUrl;
    @DatabaseField(columnName = "apply_type")
    private ApplicationMethod applyType;
    /**
     * Loaded on each read like applyStatus; null when no favourite row is linked.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "favourite_id")
    private Favourite favourite;
    @DatabaseField(columnName = "sector")
    private String sector;
    /**
     * Preset by the two-argument constructor, together with the language code; otherwise null
     * until set.
     */
    @DatabaseField(columnName = "country_code")
    private String countryCode;
    @DatabaseField(columnName = "language_code")
    private String languageCode;
    /**
     * Boxed, so an absent company id stays null rather than zero.
     */
    @DatabaseField(columnName = "company_id")
    private Long companyId;
    @DatabaseField(columnName = "zip_and_region")
    private String zipAndRegion;
    @DatabaseField(columnName = "job_category")
    private String jobCategory;
    @DatabaseField(columnName = "employment_type")
    private String employmentType;
    @DatabaseField(columnName = "type")
    private SearchVariant type;
    @DatabaseField(columnName = "source_site_id")
    private String sourceSiteId;
    @DatabaseField(columnName = "job_country_code")
    private String jobCountryCode;
    @DatabaseField(columnName = "customer_type")
    private String customerType;
    @DatabaseField(columnName = "listing_performance")
    private Double listingPerformance;
    /**
     * Stored as Java-serialized bytes, so SalaryDetailsModel must be serializable, and a change to
     * its class can stop older rows from being read.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE, columnName = "salary_details")
    private SalaryDetailsModel salaryDetails;
    @DatabaseField(columnName = "integration_status")
    private String integrationStatus;
    /**
     * One text column, stored and returned as given; this class does not interpret its contents.
     */
    @DatabaseField(columnName = "listing_labels")
    private String listingLabels;

    /**
     * ORMLite creates each loaded row through this constructor and then fills the fields
     * reflectively.
     */
    public CachedListing() {
        // Required by ORMLite
    }

    /**
     * Leaves the server id null, so it must be set before the listing is saved.
     */
    public CachedListing(String countryCode, String languageCode) {
        this.countryCode = countryCode;
        this.languageCode = languageCode;
    }


    public String getServerId() {
        return serverId;
    }

    /**
     * Changing this on a listing already stored makes the next createOrUpdate write a separate
     * row.
     */
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public String getDatePosted() {
        return datePosted;
    }

    public void setDatePosted(String datePosted) {
        this.datePosted = datePosted;
    }

    public String getDateExpire() {
        return dateExpire;
    }

    public void setDateExpire(String dateExpire) {
        this.dateExpire = dateExpire;
    }

    public String getDateOriginal() {
        return dateOriginal;
    }

    public void setDateOriginal(String dateOriginal) {
        this.dateOriginal = dateOriginal;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getSectorType() {
        return sectorType;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    public boolean isUpToDate() {
        return upToDate;
    }

    public void setUpToDate(boolean upToDate) {
        this.upToDate = upToDate;
    }

    /**
     * Null when never set, which is distinct from false.
     */
    public Boolean getWasSeen() {
        return wasSeen;
    }

    public void setWasSeen(Boolean wasSeen) {
        this.wasSeen = wasSeen;
    }

    /**
     * The status ORMLite loaded with the listing, or the one last set.
     */
    public ApplyStatus getApplyStatus() {
        return applyStatus;
    }

    /**
     * Saving the listing writes only the status's id column, not the ApplyStatus row itself.
     */
    public void setApplyStatus(ApplyStatus applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public void setApplyUrl(String applyUrl) {
        this.applyUrl = applyUrl;
    }

    public ApplicationMethod getApplyType() {
        return applyType;
    }

    public void setApplyType(ApplicationMethod applyType) {
        this.applyType = applyType;
    }

    public Favourite getFavourite() {
        return favourite;
    }

    /**
     * As with setApplyStatus, saving the listing writes only the favourite's id.
     */
    public void setFavourite(Favourite favourite) {
        this.favourite = favourite;
    }

    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getZipAndRegion() {
        return zipAndRegion;
    }

    public void setZipAndRegion(String zipAndRegion) {
        this.zipAndRegion = zipAndRegion;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public SearchVariant getType() {
        return type;
    }

    public void setType(SearchVariant type) {
        this.type = type;
    }

    public String getSourceSiteId() {
        return sourceSiteId;
    }

    public void setSourceSiteId(String sourceSiteId) {
        this.sourceSiteId = sourceSiteId;
    }

    public String getJobCountryCode() {
        return jobCountryCode;
    }

    public void setJobCountryCode(String jobCountryCode) {
        this.jobCountryCode = jobCountryCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public Double getListingPerformance() {
        return listingPerformance;
    }

    public void setListingPerformance(Double listingPerformance) {
        this.listingPerformance = listingPerformance;
    }

    public SalaryDetailsModel getSalaryDetails() {
        return salaryDetails;
    }

    /**
     * The model is Java-serialized into its column when the listing is saved.
     */
    public void setSalaryDetails(SalaryDetailsModel salaryDetails) {
        this.salaryDetails = salaryDetails;
    }

    public String getIntegrationStatus() {
        return integrationStatus;
    }

    public void setIntegrationStatus(String integrationStatus) {
        this.integrationStatus = integrationStatus;
    }

    public String getListingLabels() {
        return listingLabels;
    }

    public void setListingLabels(String listingLabels) {
        this.listingLabels = listingLabels;
    }
}
