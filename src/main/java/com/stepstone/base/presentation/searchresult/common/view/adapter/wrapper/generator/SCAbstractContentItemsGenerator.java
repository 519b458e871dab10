/*
 * Turns job listings into an ordered list of result rows with group boundaries and spacing, and
 * records which row each offer lands in. buildWrapper raises the group flag, calls the subclass's
 * createItems, appends a loading or retry row when needed, and packs the rows and the position map
 * into an SCContentListItemsWrapper. addListing and addSeparator are the protected building steps
 * for subclasses: each listing is classified as archived, applied, separated or regular, and the
 * group flag plus finishLastRow mark where groups begin and end. Rows and counters live in
 * instance fields shared by these methods, and the injected providers must be set before any
 * listing is classified.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.generator;

import android.util.SparseIntArray;

import com.stepstone.base.R;
import com.stepstone.base.presentation.searchresult.common.view.adapter.type.RowType;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCContentListItemsWrapper;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.model.ListItemData;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.model.OfferRowState;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.model.ResultListItem;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.model.data.JobOfferListItem;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.model.data.RetryListItem;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.model.data.SeparatorListItem;
import com.stepstone.base.screen.newlisting.component.stepper.AppStepperStateProvider;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCResourcesRepository;
import com.stepstone.base.util.di.Injector;
import app.model.ApplyStatusModel;
import com.stepstone.base.data.model.JobListingModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractContentItemsGenerator {
    static final KProperty[] delegatedProperties;
    @Inject
    public SCJobApplicationStateDataProvider jobApplicationStateDataProvider;
    /**
     * Evaluated on first read, not at construction, so the resource lookup happens only after the
     * constructor's injection call has run.
     */
    private final Lazy defaultItemMarginTopLazy;
    /**
     * The mainOffers list passed to the constructor; subclasses reach it through getMainOffers.
     */
    private List<JobListingModel> items;
    /**
     * Rows accumulated so far; getItems hands subclasses this same list, not a copy.
     */
    private final List<ResultListItem<?>> listItems;
    /**
     * Number of offer rows added so far. It is used as the key for the next offer row and is given
     * to that row's JobOfferListItem.
     */
    private int listingPosition;
    /**
     * Number of rows added through addListItem, separators included, so before each add it equals
     * the index the new row will take.
     */
    private int itemCount;
    private boolean loading;
    private boolean retryVisible;
    // When set, the next offer row is marked as the first one of a new group.
    private boolean startsNewGroup;
    /**
     * Maps each offer's listing position to its row index. Keys are added in increasing order,
     * which suits SparseIntArray.append.
     */
    private final SparseIntArray rowIndexesForListingPositions = new SparseIntArray();
    @Inject
    public SCResourcesRepository resourcesRepository;
    @Inject
    public AppStepperStateProvider appStepperStateProvider;

    /**
     * Supplies the lazily computed top margin: invoke boxes the offset of the sc_margin_small
     * dimension, read through the generator's resource repository.
     */
    static final class DefaultItemMarginTopInitializer extends Lambda implements Function0 {
        final SCAbstractContentItemsGenerator generator;

        DefaultItemMarginTopInitializer(SCAbstractContentItemsGenerator generator) {
            super(0);
            this.generator = generator;
        }

        public final int computeMargin() {
            return this.generator.getResourcesRepository().getDimensionOffset(R.dimen.sc_margin_small);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(computeMargin());
        }
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.a(SCAbstractContentItemsGenerator.class), "defaultItemMarginTop", "getDefaultItemMarginTop()I");
        delegatedProperties = new KProperty[]{Reflection.a(property)};
    }

    protected abstract List<ResultListItem<?>> createItems();

    /**
     * Null-checks all three lists and keeps mainOffers as the listing source. The margin lazy is
     * created before the injection call but is only read later.
     */
    public SCAbstractContentItemsGenerator(List<JobListingModel> mainOffers, List<JobListingModel> regionalExtendedOffers, List<JobListingModel> recommendedOffers) {
        Intrinsics.checkParameterIsNotNull(mainOffers, "mainOffers");
        Intrinsics.checkParameterIsNotNull(regionalExtendedOffers, "regionalExtendedOffers");
        Intrinsics.checkParameterIsNotNull(recommendedOffers, "recommendedOffers");
        this.defaultItemMarginTopLazy = LazyKt.a(new DefaultItemMarginTopInitializer(this));
        this.items = mainOffers;
        this.listItems = new ArrayList();
        Injector.inject(this);
    }

    /**
     * Gives this listing a group of its own. The previous row is closed, this row takes the
     * default top margin and is marked first through addRow, and raising the flag afterwards makes
     * the next row open a new group.
     */
    private final void addSeparatedOfferRow(JobListingModel listing) {
        finishLastRow();
        addRow(new ResultListItem(new OfferRowState(true, true, getDefaultItemMarginTop(), false, 8, null), RowType.OFFER_ROW, new JobOfferListItem(this.listingPosition, listing)));
        this.startsNewGroup = true;
    }

    /**
     * True only when the stepper is enabled and the listing has an apply status whose isFinished
     * is false. A missing apply status yields null, which never equals false, so the result is
     * then false.
     */
    private final boolean isIncompleteStepperApplication(JobListingModel listing) {
        ApplyStatusModel applyStatus = listing.getApplyStatus();
        Boolean finished = applyStatus != null ? Boolean.valueOf(applyStatus.isFinished()) : null;
        AppStepperStateProvider appStepperStateProvider = this.appStepperStateProvider;
        if (appStepperStateProvider != null) {
            return appStepperStateProvider.isEnabled() && Intrinsics.areEqual(finished, Boolean.valueOf(false));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appStepperStateProvider");
            throw null;
        }
    }

    /**
     * Checks whether the last row so far has both a positive top margin and group spacing. With no
     * rows the result is false.
     */
    private final boolean isLastItemSpaced() {
        boolean z = false;
        ResultListItem resultListItem = (ResultListItem) CollectionsKt.h(this.listItems);
        if (resultListItem != null) {
            boolean hasMarginTop = resultListItem.getRowState().getMarginTop() > 0;
            boolean hasGroupSpacing = resultListItem.getRowState().hasGroupSpacing();
            if (hasMarginTop && hasGroupSpacing) {
                z = true;
            }
        }
        return z;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setRetryVisible(boolean retryVisible) {
        this.retryVisible = retryVisible;
    }

    /**
     * Each classification reads the injected provider and throws
     * UninitializedPropertyAccessException if the field is still null.
     */
    private final boolean isArchivedListing(JobListingModel listing) {
        SCJobApplicationStateDataProvider sCJobApplicationStateDataProvider = this.jobApplicationStateDataProvider;
        if (sCJobApplicationStateDataProvider != null) {
            return sCJobApplicationStateDataProvider.isArchived(listing);
        }
        Intrinsics.throwUninitializedPropertyAccessException("jobApplicationStateDataProvider");
        throw null;
    }

    protected final List<JobListingModel> getMainOffers() {
        return this.items;
    }

    public final SCResourcesRepository getResourcesRepository() {
        SCResourcesRepository sCResourcesRepository = this.resourcesRepository;
        if (sCResourcesRepository != null) {
            return sCResourcesRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourcesRepository");
        throw null;
    }

    /**
     * Marks whatever row is last, separator or offer, as last in its group. It does nothing on an
     * empty list.
     */
    protected final void finishLastRow() {
        if (!this.listItems.isEmpty()) {
            List list = this.listItems;
            ((ResultListItem) list.get(list.size() - 1)).getRowState().setLastInGroup(true);
        }
    }

    /**
     * Archived offers take the default top margin only right after a spaced row; otherwise they
     * get a zero margin. This path neither closes nor opens a group itself.
     */
    private final void addArchivedOfferRow(JobListingModel listing) {
        OfferRowState offerRowState;
        if (isLastItemSpaced()) {
            offerRowState = new OfferRowState(true, false, getDefaultItemMarginTop(), false, 10, null);
        } else {
            offerRowState = new OfferRowState(false, false, 0, false, 15, null);
        }
        addRow(new ResultListItem(offerRowState, RowType.ARCHIVED_OFFER_ROW, new JobOfferListItem(this.listingPosition, listing)));
    }

    /**
     * Uses the same spacing rule as archived rows but with the OFFER_ROW type, and stays in the
     * current group.
     */
    private final void addRegularOfferRow(JobListingModel listing) {
        ResultListItem resultListItem;
        if (isLastItemSpaced()) {
            resultListItem = new ResultListItem(new OfferRowState(true, false, getDefaultItemMarginTop(), false, 10, null), RowType.OFFER_ROW, new JobOfferListItem(this.listingPosition, listing));
        } else {
            resultListItem = new ResultListItem(new OfferRowState(false, false, 0, false, 15, null), RowType.OFFER_ROW, new JobOfferListItem(this.listingPosition, listing));
        }
        addRow(resultListItem);
    }

    public final SCContentListItemsWrapper buildWrapper() {
        // Raising the flag here makes the first offer row built by createItems get marked first in
        // its group.
        this.startsNewGroup = true;
        List list = createItems();
        // A status row is added only after real content, and loading takes precedence over retry.
        // For example, loading true with retryVisible true gives one LOADING_OFFERS_INDICATOR row,
        // and with both flags false nothing is appended.
        if (!list.isEmpty()) {
            ResultListItem resultListItem;
            if (this.loading) {
                resultListItem = new ResultListItem(null, RowType.LOADING_OFFERS_INDICATOR, RetryListItem.INSTANCE, 1, null);
            } else if (this.retryVisible) {
                resultListItem = new ResultListItem(null, RowType.RETRY_REQUEST, RetryListItem.INSTANCE, 1, null);
            } else {
                resultListItem = null;
            }
            if (resultListItem != null) {
                list.add(resultListItem);
            }
        }
        // The position map is passed as the same instance, so the wrapper sees the generator's
        // map.
        return new SCContentListItemsWrapper(list, this.rowIndexesForListingPositions);
    }

    protected final List<ResultListItem<?>> getItems() {
        return this.listItems;
    }

    /**
     * An unfinished stepper application is set apart like a separated offer. Any other applied
     * listing is added with the default row state and stays in the current group.
     */
    private final void addAppliedOfferRow(JobListingModel listing) {
        if (isIncompleteStepperApplication(listing)) {
            ResultListItem resultListItem = new ResultListItem(new OfferRowState(true, true, getDefaultItemMarginTop(), false, 8, null), RowType.APPLIED_OFFER_ROW, new JobOfferListItem(this.listingPosition, listing));
            finishLastRow();
            addRow(resultListItem);
            this.startsNewGroup = true;
            return;
        }
        addRow(new ResultListItem(null, RowType.APPLIED_OFFER_ROW, new JobOfferListItem(this.listingPosition, listing), 1, null));
    }

    private final boolean isSeparatedListing(JobListingModel listing) {
        SCJobApplicationStateDataProvider sCJobApplicationStateDataProvider = this.jobApplicationStateDataProvider;
        if (sCJobApplicationStateDataProvider != null) {
            return sCJobApplicationStateDataProvider.shouldBeSeparated(listing);
        }
        Intrinsics.throwUninitializedPropertyAccessException("jobApplicationStateDataProvider");
        throw null;
    }

    private final boolean isAppliedListing(JobListingModel listing) {
        SCJobApplicationStateDataProvider sCJobApplicationStateDataProvider = this.jobApplicationStateDataProvider;
        if (sCJobApplicationStateDataProvider != null) {
            return sCJobApplicationStateDataProvider.isApplied(listing);
        }
        Intrinsics.throwUninitializedPropertyAccessException("jobApplicationStateDataProvider");
        throw null;
    }

    // Picks the row type for the listing from its application state.
    protected final void addListing(JobListingModel listing) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        // Order matters: archived wins over applied, and applied wins over separated, so a listing
        // matching several checks takes the first.
        if (isArchivedListing(listing)) {
            addArchivedOfferRow(listing);
        } else if (isAppliedListing(listing)) {
            addAppliedOfferRow(listing);
        } else if (isSeparatedListing(listing)) {
            addSeparatedOfferRow(listing);
        } else {
            addRegularOfferRow(listing);
        }
    }

    /**
     * Consumes the flag once, so only the first offer row after a group start is marked first.
     * Separators never consume it.
     */
    private final void markFirstInGroupIfNeeded(ResultListItem<JobOfferListItem> resultListItem) {
        if (this.startsNewGroup) {
            resultListItem.getRowState().setFirstInGroup(true);
            this.startsNewGroup = false;
        }
    }

    /**
     * Closes the current group and raises the flag so the next offer row starts a new one. The
     * separator goes through addListItem, so it takes a row index but no listing position.
     */
    protected final void addSeparator(String separatorText, boolean hasGroupSpacing) {
        Intrinsics.checkParameterIsNotNull(separatorText, "separatorText");
        finishLastRow();
        this.startsNewGroup = true;
        addListItem(new ResultListItem(new OfferRowState(false, false, 0, hasGroupSpacing, 7, null), RowType.OTHER_OFFERS_SEPARATOR, new SeparatorListItem(separatorText)));
    }

    // Adds an offer row and maps its listing position to the row index.
    private final void addRow(ResultListItem<JobOfferListItem> resultListItem) {
        markFirstInGroupIfNeeded(resultListItem);
        // The mapping is recorded before the add, while itemCount still equals the new row's
        // index. Example: a separator followed by two offers maps positions 0 and 1 to rows 1 and
        // 2.
        this.rowIndexesForListingPositions.append(this.listingPosition, this.itemCount);
        addListItem(resultListItem);
        this.listingPosition++;
    }

    private final <T extends ListItemData> void addListItem(ResultListItem<? extends T> resultListItem) {
        this.listItems.add(resultListItem);
        this.itemCount++;
    }

    /**
     * Reads the lazy value and computes it on the first call. That first call throws if
     * resourcesRepository is still unset.
     */
    private final int getDefaultItemMarginTop() {
        Lazy lazy = this.defaultItemMarginTopLazy;
        KProperty property = delegatedProperties[0];
        return ((Number) lazy.getValue()).intValue();
    }
}
