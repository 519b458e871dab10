/*
 * Converts job listings between the stored ListingDb, the domain Listing and the short
 * ListingModel summary, and builds a stored listing from an API application record. Nested parts
 * use paired helpers: Application2 to and from ApplyStatusModel with its interviews, and
 * LocationDb to and from LocationModel. The enum types are matched by constant name. Each enum
 * helper returns null for null input and throws IllegalArgumentException when the target enum has
 * no constant of that name. The mapper has no fields, so one instance is shared from the root
 * scope.
 */
package com.stepstone.base.data.mapper;

import com.stepstone.base.api.ApiApplication;
import com.stepstone.base.api.ApiInterview;
import app.model.ListingModel;
import com.stepstone.base.api.ListingType;
import com.stepstone.base.db.model.Application2;
import app.model.ApplyType;
import com.stepstone.base.db.model.Interview;
import com.stepstone.base.db.model.ListingDb;
import com.stepstone.base.db.model.LocationDb;
import com.stepstone.base.db.model.LocationStatus;
import app.model.ApplyStatusModel;
import com.stepstone.base.domain.model.ApplyTypeModel;
import com.stepstone.base.domain.model.InterviewModel;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.LocationModel;
import com.stepstone.base.domain.model.LocationStatusModel;
import com.stepstone.base.domain.model.WorkplaceTypeModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Singleton;

@Singleton
public final class SCListingMapper {

    public final Listing toListingModel(ListingDb listingDb) {
        Intrinsics.checkParameterIsNotNull(listingDb, "listingDb");
        String serverId = listingDb.getServerId();
        // Throws when the stored row has no serverId. Every other field may be null and is passed
        // on unchanged.
        Intrinsics.checkExpressionValueIsNotNull((Object) (serverId), "listingDb.serverId");
        String title = listingDb.getTitle();
        String companyName = listingDb.getCompanyName();
        String companyId = listingDb.getCompanyId();
        String url = listingDb.getUrl();
        String description = listingDb.getDescription();
        String dateExpire = listingDb.getDateExpire();
        String datePosted = listingDb.getDatePosted();
        String locationName = listingDb.getLocationName();
        String logoUrl = listingDb.getLogoUrl();
        String sector = listingDb.getSector();
        String shareUrl = listingDb.getShareUrl();
        String referenceNumber = listingDb.getReferenceNumber();
        Double latitude = listingDb.getLatitude();
        Double longitude = listingDb.getLongitude();
        String salary = listingDb.getSalary();
        Boolean isInstantApply = listingDb.isInstantApply();
        Boolean isTopAd = listingDb.isTopAd();
        // toSalaryModel maps the stored Application2 record, keeping only interviews not marked
        // deleted, into an ApplyStatusModel. It gives null when the listing has no application.
        ApplyStatusModel salaryModel = toSalaryModel(listingDb.getApplication());
        String applyUrl = listingDb.getApplyUrl();
        // The apply type is matched by constant name, so ApplyType and ApplyTypeModel must share
        // names or this throws.
        ApplyTypeModel applyType = mapEmploymentType(listingDb.getApplyType());
        LocationModel locationModel = toLocationModel(listingDb.getLocation());
        String category = listingDb.getCategory();
        String countryCode = listingDb.getCountryCode();
        String industry = listingDb.getIndustry();
        Long timestamp = listingDb.getTimestamp();
        String entryLevel = listingDb.getEntryLevel();
        String domain = listingDb.getDomain();
        String section = listingDb.getSection();
        WorkplaceTypeModel mapWorkplaceType = mapWorkplaceType(listingDb.getWorkplaceType());
        String jobType = listingDb.getJobType();
        String contractType = listingDb.getContractType();
        String companyProfileUrl = listingDb.getCompanyProfileUrl();

        // The argument order differs from the read order above, with countryCode second, right
        // after serverId. A new field must be placed to match Listing's constructor order, not
        // this list.
        return new Listing(serverId, countryCode, title, companyName, companyId, url, description, dateExpire, datePosted, locationName, logoUrl, sector, shareUrl, referenceNumber, latitude, longitude, salary, isInstantApply, isTopAd, salaryModel, applyUrl, applyType, locationModel, category,
                industry, timestamp, entryLevel, domain, section, mapWorkplaceType, jobType, contractType, companyProfileUrl);
    }

    public final ListingModel toListingSummary(ListingDb listingDb) {
        ListingModel listingModel;
        // A null row maps to null instead of throwing.
        if (listingDb == null) {
            listingModel = null;
        } else {
            String serverId = listingDb.getServerId();
            Intrinsics.checkExpressionValueIsNotNull((Object) (serverId), "it.serverId");
            String companyName = listingDb.getCompanyName();
            String dateExpireText = listingDb.getDateExpire();
            // dateExpire is stored as text and must hold a decimal long, or Long.parseLong throws
            // NumberFormatException. A null value fails the check here. toNullableId then turns 0
            // into null, so "0" gives null and "1500" gives 1500.
            Intrinsics.checkExpressionValueIsNotNull((Object) (dateExpireText), "it.dateExpire");
            Long dateExpire = toNullableId(Long.parseLong(dateExpireText));
            String locationName = listingDb.getLocationName();
            String logoUrl = listingDb.getLogoUrl();
            String sector = listingDb.getSector();
            listingModel = new ListingModel(serverId, companyName, dateExpire, locationName, logoUrl, sector);
        }

        return listingModel;
    }

    public final ListingDb toListingDb(Listing listingModel) {
        Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");
        ListingDb listingDb = new ListingDb();
        listingDb.setServerId(listingModel.getServerId());
        listingDb.setTitle(listingModel.getTitle());
        listingDb.setCompanyName(listingModel.getCompanyName());
        listingDb.setCompanyId(listingModel.getCompanyId());
        listingDb.setUrl(listingModel.getUrl());
        listingDb.setDescription(listingModel.getDescription());
        listingDb.setDateExpire(listingModel.getDateExpire());
        listingDb.setDatePosted(listingModel.getDatePosted());
        listingDb.setLocationName(listingModel.getLocationName());
        listingDb.setLogoUrl(listingModel.getLogoUrl());
        listingDb.setSector(listingModel.getSector());
        listingDb.setShareUrl(listingModel.getShareUrl());
        listingDb.setReferenceNumber(listingModel.getReferenceNumber());
        // Boxed numbers and booleans are copied only when present. A null leaves the new
        // ListingDb's own default in place instead of unboxing null.
        Number latitude = listingModel.getLatitude();
        if (latitude != null) {
            listingDb.setLatitude(latitude.doubleValue());
        }
        Number longitude = listingModel.getLongitude();
        if (longitude != null) {
            listingDb.setLongitude(longitude.doubleValue());
        }
        listingDb.setSalary(listingModel.getSalary());
        Boolean instantApply = listingModel.isInstantApply();
        if (instantApply != null) {
            listingDb.setInstantApply(instantApply);
        }
        Boolean topAd = listingModel.isTopAd();
        if (topAd != null) {
            listingDb.setTopAd(topAd);
        }
        // Nested objects go through the helpers that convert toward the stored types, and each of
        // them passes null through.
        listingDb.setApplication(toSalaryModelDb(listingModel.getApplication()));
        listingDb.setApplyUrl(listingModel.getApplyUrl());
        listingDb.setApplyType(mapEmploymentTypeDb(listingModel.getApplyType()));
        listingDb.setLocation(toLocationDb(listingModel.getLocation()));
        listingDb.setCategory(listingModel.getCategory());
        listingDb.setCountryCode(listingModel.getCountryCode());
        listingDb.setIndustry(listingModel.getIndustry());
        Number timestamp = listingModel.getTimestamp();
        if (timestamp != null) {
            listingDb.setTimestamp(timestamp.longValue());
        }
        listingDb.setEntryLevel(listingModel.getEntryLevel());
        listingDb.setDomain(listingModel.getDomain());
        listingDb.setWorkplaceType(mapWorkplaceTypeDb(listingModel.getWorkplaceType()));
        listingDb.setJobType(listingModel.getJobType());
        listingDb.setContractType(listingModel.getContractType());
        listingDb.setEntryLevel(listingModel.getEntryLevel());
        listingDb.setSection(listingModel.getSection());
        listingDb.setWorkplaceType(mapWorkplaceTypeDb(listingModel.getWorkplaceType()));
        listingDb.setJobType(listingModel.getJobType());
        listingDb.setContractType(listingModel.getContractType());
        listingDb.setCompanyProfileUrl(listingModel.getCompanyProfileUrl());
        return listingDb;
    }

    public final ListingDb toApplicationDb(ApiApplication apiApplication, String countryCode, String lastApplyStatus) {
        Intrinsics.checkParameterIsNotNull(apiApplication, "apiApplication");
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        // If the last stored status is INTERVIEW_ROUND_FINISHED and the API now reports INTERVIEW,
        // the stored INTERVIEW_ROUND_FINISHED is kept. Otherwise the API status is used, or
        // APPLIED when the API gives none. For example, last INTERVIEW_ROUND_FINISHED with API
        // INTERVIEW stays INTERVIEW_ROUND_FINISHED. Last null with API INTERVIEW gives INTERVIEW,
        // and last INTERVIEW_ROUND_FINISHED with API null gives APPLIED.
        String status = "INTERVIEW_ROUND_FINISHED";
        if (!(Intrinsics.areEqual((Object) lastApplyStatus, (Object) "INTERVIEW_ROUND_FINISHED") && Intrinsics.areEqual((Object) apiApplication.getStatus(), (Object) "INTERVIEW"))) {
            status = apiApplication.getStatus();
            if (status == null) {
                status = "APPLIED";
            }
        }

        String applicationServerId = apiApplication.getServerId();
        String jobTitle = apiApplication.getJobTitle();
        // The stored dateStatus is the decimal text of the API's numeric value, so 1500 becomes
        // "1500".
        String dateStatus = String.valueOf(apiApplication.getDateStatus());
        boolean hidden = apiApplication.isHidden();
        Long dateStatusExact = apiApplication.getDateStatusExact();
        // sortDate prefers the exact timestamp and falls back to the numeric dateStatus when the
        // API omits it.
        long sortDate = dateStatusExact != null ? dateStatusExact.longValue() : apiApplication.getDateStatus();
        // Each company field is read separately, so a missing company block gives null for all
        // four.
        ApiApplication.Company logoDb = apiApplication.getCompany();
        String companyName = logoDb != null ? logoDb.getCompanyName() : null;
        ApiApplication.Company logoDb2 = apiApplication.getCompany();
        String logo = logoDb2 != null ? logoDb2.getLogo() : null;
        ApiApplication.Company logoDb3 = apiApplication.getCompany();
        String clientType = logoDb3 != null ? logoDb3.getClientType() : null;
        ApiApplication.Company logoDb4 = apiApplication.getCompany();
        String profileUrl = logoDb4 != null ? logoDb4.getProfileUrl() : null;
        // connectionDetected is true only when the API supplied a job title.
        boolean connectionDetected = apiApplication.getJobTitle() != null;

        // The application record is written with sync status FINISHED, a null sync error and an
        // empty interview list. No interviews are taken from the API here.
        Application2 applicationDb = new Application2(applicationServerId, dateStatus, "FINISHED", null, status, jobTitle, hidden, sortDate, companyName,
                logo, clientType, profileUrl, connectionDetected, new ArrayList<>(), 8, null);
        // The listing reuses the application's serverId. Only serverId, title, companyId, url,
        // countryCode and the application are set, and instant apply is forced off. All other
        // fields keep ListingDb defaults.
        ListingDb databasePostLight = new ListingDb();
        databasePostLight.setServerId(apiApplication.getServerId());
        databasePostLight.setTitle(apiApplication.getTitle());
        databasePostLight.setCompanyId(apiApplication.getCompanyId());
        databasePostLight.setUrl(apiApplication.getUrl());
        databasePostLight.setInstantApply(false);
        databasePostLight.setCountryCode(countryCode);
        databasePostLight.setApplication(applicationDb);
        return databasePostLight;
    }

    public final ApplyTypeModel mapEmploymentType(ApplyType typeDb) {
        if (typeDb != null) {
            return ApplyTypeModel.valueOf(typeDb.name());
        }
        return null;
    }

    public final ApplyType mapEmploymentTypeDb(ApplyTypeModel typeModel) {
        if (typeModel != null) {
            return ApplyType.valueOf(typeModel.name());
        }
        return null;
    }

    /**
     * Used in both read and write directions. A constant present in only one of ListingType and
     * WorkplaceTypeModel throws in that direction.
     */
    public final WorkplaceTypeModel mapWorkplaceType(ListingType listingType) {
        if (listingType != null) {
            return WorkplaceTypeModel.valueOf(listingType.name());
        }
        return null;
    }

    public final ListingType mapWorkplaceTypeDb(WorkplaceTypeModel workplaceType) {
        if (workplaceType != null) {
            return ListingType.valueOf(workplaceType.name());
        }
        return null;
    }

    /**
     * Every field is carried across except connectionDetected, which ApplyStatusModel has no slot
     * for. Interviews marked deleted are dropped. A round trip through toSalaryModel and
     * toSalaryModelDb therefore leaves deleted interviews out.
     */
    public final ApplyStatusModel toSalaryModel(Application2 salaryDb) {
        if (salaryDb != null) {
            return new ApplyStatusModel(salaryDb.getServerId(), salaryDb.getDateStatus(), salaryDb.getSyncStatus(), salaryDb.getSyncError(), salaryDb.getStatus(), salaryDb.getJobTitle(), salaryDb.isHidden(), salaryDb.getSortDate(), salaryDb.getCompanyName(), salaryDb.getLogo(), salaryDb.getClientType(), salaryDb.getProfileUrl(), toActiveInterviewModels(salaryDb.getInterviews()));
        }

        return null;
    }

    /**
     * connectionDetected is always written as false. The interviews become new Interview objects
     * with no link to an owning application.
     */
    public final Application2 toSalaryModelDb(ApplyStatusModel salaryModel) {
        if (salaryModel != null) {
            return new Application2(salaryModel.getServerId(), salaryModel.getDateStatus(), salaryModel.getSyncStatus(), salaryModel.getSyncError(), salaryModel.getStatus(), salaryModel.getJobTitle(), salaryModel.isHidden(), salaryModel.getSortDate(), salaryModel.getCompanyName(), salaryModel.getLogo(), salaryModel.getClientType(), salaryModel.getProfileUrl(), false, toInterviewDbList(salaryModel.getInterviews()), 4096, null);
        }

        return null;
    }

    /**
     * Each interview is converted through the default entry point with bit 2 set, so the
     * application is passed as null. A null list throws NullPointerException in the loop.
     */
    private final ArrayList<Interview> toInterviewDbList(ArrayList<InterviewModel> interviewsModel) {
        ArrayList<Interview> progressDbList = new ArrayList<Interview>();
        for (InterviewModel item : interviewsModel) {
            progressDbList.add(toInterviewDb$default(this, item, null, 2, null));
        }
        return progressDbList;
    }

    /**
     * Treats 0 as no value: 0 gives null, and 1500 gives 1500.
     */
    private final Long toNullableId(long id) {
        return id == 0L ? null : id;
    }


    /**
     * Copies the six fields the model holds. Flags and the owning application on the stored
     * interview are not part of the model.
     */
    public final InterviewModel toInterviewModel(Interview interviewDb) {
        Intrinsics.checkParameterIsNotNull(interviewDb, "interviewDb");
        return new InterviewModel(
                interviewDb.getId(),
                interviewDb.getTitle(),
                interviewDb.getStartDate(),
                interviewDb.getEndDate(),
                interviewDb.getAddress(),
                interviewDb.getNotes()
        );
    }

    // Default-argument entry point: bit 2 of the mask passes no application.
    public static Interview toInterviewDb$default(SCListingMapper mapper, InterviewModel interviewModel, Application2 applicationDb, int mask, Object marker) {
        return mapper.toInterviewDb(interviewModel, (mask & 2) != 0 ? null : applicationDb);
    }

    /**
     * Copies the model's id and fields, passes both boolean arguments as false, and links the
     * given application, which may be null.
     */
    public final Interview toInterviewDb(InterviewModel interviewModel, Application2 applicationDb) {
        Intrinsics.checkParameterIsNotNull(interviewModel, "interviewModel");
        return new Interview(interviewModel.getId(), interviewModel.getTitle(), interviewModel.getStartDate(), interviewModel.getEndDate(), interviewModel.getAddress(), interviewModel.getNotes(), false, false, applicationDb, 192, null);
    }

    /**
     * Passes 0 as the id, where toInterviewDb copies the model's id. The other fields come from
     * the API interview, and the application link is the one given.
     */
    public final Interview toInterviewDbFromApi(ApiInterview interviewApi,
                                                Application2 applicationDb) {
        Intrinsics.checkParameterIsNotNull(interviewApi, "interviewApi");
        return new Interview(0, interviewApi.getTitle(), interviewApi.getStartDate(), interviewApi.getEndDate(), interviewApi.getAddress(), interviewApi.getNotes(), false, false, applicationDb, 193, null);
    }

    /**
     * Keeps name, postal code and region, and maps the status enum by name through mapStatus. A
     * null location gives null.
     */
    public final LocationModel toLocationModel(LocationDb locationDb) {
        return locationDb != null
                ? new LocationModel(locationDb.getName(), locationDb.getPostalCode(), mapStatus(locationDb.getStatus()), locationDb.getRegion())
                : null;
    }

    public final LocationDb toLocationDb(LocationModel locationModel) {
        if (locationModel != null) {
            return new LocationDb(locationModel.getName(), locationModel.getPostalCode(), mapStatusDb(locationModel.getStatus()), locationModel.getRegion());
        }
        return null;
    }

    public final LocationStatus mapStatusDb(LocationStatusModel status) {
        return status != null ? LocationStatus.valueOf(status.name()) : null;
    }

    public final LocationStatusModel mapStatus(LocationStatus status) {
        return status != null ? LocationStatusModel.valueOf(status.name()) : null;
    }

    /**
     * Two passes: the first drops interviews flagged deleted, and the second converts the rest in
     * their original order. A null collection throws NullPointerException in the first loop.
     */
    private final ArrayList<InterviewModel> toActiveInterviewModels(Collection<Interview> interviewDb) {
        ArrayList<Interview> filteredList = new ArrayList<Interview>();
        for (Interview item : interviewDb) {
            if (!item.isDeleted()) {
                filteredList.add(item);
            }
        }

        ArrayList<InterviewModel> progressModelList = new ArrayList<InterviewModel>();
        for (Interview item : filteredList) {
            progressModelList.add(toInterviewModel(item));
        }
        return progressModelList;
    }
}
