/*
 * Builds the rows of a search result list from offers, giving each offer a row state and recording
 * where it lands. A subclass implements createListItems and, while buildWrapper runs it, calls
 * addListing, addSeparator, addBanner and addLoadingItem in display order; buildWrapper then wraps
 * the rows and the position map. Two counters track rows and offers, and a dirty flag carries "the
 * next offer gets the default top margin" from one call to the next. The injected services are
 * requested at the end of the constructor, and each accessor throws if its field is still null.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator;

import android.util.SparseIntArray;

import com.stepstone.base.DimenResources;
import com.stepstone.base.db.model.Application2;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.screen.newlisting.component.stepper.AppStepperStateProvider;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.SCResultListItemsWrapper;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.ArchivedOfferResultListItem;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.BannerItem;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.CreateAlertItem;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.ListItemState;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.OfferResultListItem;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.OfferResultListItem2;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.OtherOffersSeparatorItem;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.StatefulItem;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCResourcesRepository;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractOfferResultListItemsGenerator {

    /**
     * One CreateAlertItem built once and shared by every generator; addLoadingItem appends this
     * same instance whenever the list is not empty.
     */
    private static final BannerItem placeholderItem;

    static {
      new Companion(null);
      placeholderItem = new CreateAlertItem();
    }


    @Inject
    public SCResourcesRepository resourcesRepository;

    @Inject
    public SCJobApplicationStateDataProvider jobApplicationStateDataProvider;

    @Inject
    public SCBannerProvider bannerProvider;

    @Inject
    public AppStepperStateProvider appStepperStateProvider;

    /**
     * Number of rows appended through appendListItem; while all rows go through that method it is
     * the position the next row will take.
     */
    private int itemCount;
    /**
     * Number of offer rows added so far, used both as the next offer's index and as its key in
     * positionMap.
     */
    private int wrapperCount;
    /**
     * Set by buildWrapper and after a non-offer row or an offer with the default margin is added;
     * the next offer added takes the default top margin and clears it.
     */
    private boolean dirty;
    private List<? extends Listing> mainOffers;
    private List<? extends Listing> regionalExtendedOffers;
    private List<? extends Listing> recommendedOffers;
    private List<BannerItem> listItems;
    // offer index -> position in listItems
    private final SparseIntArray positionMap;
    /**
     * Default top margin, read from the resources repository on first use only, so injection must
     * have happened by then.
     */
    private final Lazy defaultItemMarginTopLazy;

    public SCAbstractOfferResultListItemsGenerator(List<? extends Listing> mainOffers,
                                                   List<? extends Listing> regionalExtendedOffers,
                                                   List<? extends Listing> recommendedOffers) {
      Intrinsics.checkParameterIsNotNull(mainOffers, "mainOffers");
      Intrinsics.checkParameterIsNotNull(regionalExtendedOffers, "regionalExtendedOffers");
      Intrinsics.checkParameterIsNotNull(recommendedOffers, "recommendedOffers");
      this.mainOffers = mainOffers;
      this.regionalExtendedOffers = regionalExtendedOffers;
      this.recommendedOffers = recommendedOffers;
      this.listItems = new ArrayList<>();
      this.positionMap = new SparseIntArray();
      final class MarginTopProvider extends Lambda implements Function0<Object> {
        @Override
        public Object invoke() {
          return this.computeDefaultItemMarginTop();
        }

        public final int computeDefaultItemMarginTop() {
          return SCAbstractOfferResultListItemsGenerator.this.getResourcesRepository()
              .getDimensionOffset(DimenResources.sc_margin_small);
        }

        MarginTopProvider() {
          super(0);
        }
      }
      // The margin is lazy because the repository field is still null at this point and is only
      // filled by the inject call below.
      this.defaultItemMarginTopLazy = LazyKt.lazy(new MarginTopProvider());
      DependencyInjector.inject(this);
    }

    // True when the last item has a top margin equal to the default one.
    private final boolean isLastItemExpanded() {
      boolean res = false;
      BannerItem last = CollectionsKt.lastOrNull(this.listItems);
      // An empty list, or a last row that is not a StatefulItem, gives false.
      if (last != null) {
        int item = 0;
        if (last instanceof StatefulItem) {
          ListItemState state = ((StatefulItem) last).getState();
          item = state.getMarginTop() == this.getDefaultItemMarginTop() ? 1 : 0;
        }

        if (last instanceof StatefulItem ? ((StatefulItem) last).getState().hasTopMargin() : false) {
          res = item != 0;
        }
      }

      return res;
    }

    /**
     * Picks the row type and state by the first check that matches, in order: applyable, applied,
     * promoted, otherwise plain. Applyable offers, and promoted offers with the stepper available,
     * get a state with the default margin; the row before them is closed as last in its section
     * and dirty is set, so the following offer also gets a top margin. Applied and plain offers
     * take the state built with the default margin only when isLastItemExpanded holds.
     */
    protected final void addListing(Listing listing) {
      Intrinsics.checkParameterIsNotNull(listing, "listing");
      if (this.isApplyable(listing)) {
        ListItemState state = new ListItemState(true, true,
            this.getDefaultItemMarginTop(), 0, true, 8, null);
        this.updateLastItemState();
        this.addWrapperItem(new OfferResultListItem2(this.wrapperCount, listing, state));
        this.dirty = true;
      } else if (this.isApplied(listing)) {
        this.addWrapperItem(new ArchivedOfferResultListItem(this.wrapperCount, listing,
            this.isLastItemExpanded() ? new ListItemState(this.isLastItemExpanded(), false,
                this.isLastItemExpanded() ?
                    this.getDefaultItemMarginTop() : 0, 0, false, 26, null)
                    : new ListItemState(false, false, 0, 0, false, 31, null)));
      } else if (this.isPromoted(listing)) {
        if (this.isStepperAvailable(listing)) {
          ListItemState state = new ListItemState(true, true, this.getDefaultItemMarginTop(),
              0, false, 24, null);
          this.updateLastItemState();
          this.addWrapperItem(new OfferResultListItem(this.wrapperCount, listing, state));
          this.dirty = true;
        } else {
          this.addWrapperItem(new OfferResultListItem(this.wrapperCount, listing,
              new ListItemState(false, false, 0, 0, false, 31, null)));
        }
      } else {
        this.addWrapperItem(new OfferResultListItem2(this.wrapperCount, listing,
            this.isLastItemExpanded() ?
                new ListItemState(this.isLastItemExpanded(), false, this.isLastItemExpanded() ?
                    this.getDefaultItemMarginTop() : 0, 0, false, 26, null)
                    : new ListItemState(false, false, 0, 0, false, 31, null)));
      }

    }

    /**
     * Closes the previous row's section and sets dirty so an offer added after the loading row
     * gets a top margin. On an empty list a fresh CreateAlertItem(true) is used instead of the
     * shared placeholder.
     */
    protected final void addLoadingItem() {
      this.updateLastItemState();
      this.dirty = true;
      if (this.listItems.isEmpty()) {
        this.appendListItem(new CreateAlertItem(true));
      } else {
        this.appendListItem(placeholderItem);
      }

    }

    /**
     * Setting dirty first gives the first offer that createListItems adds the default top margin.
     * The wrapper receives this generator's positionMap itself, not a copy.
     */
    public final SCResultListItemsWrapper buildWrapper() {
      this.dirty = true;
      return new SCResultListItemsWrapper(this.createListItems(), this.positionMap);
    }

    protected abstract List<BannerItem> createListItems();

    /**
     * Returns the live row list; adding to it directly skips itemCount, so positions recorded
     * afterwards no longer match the rows.
     */
    protected final List<BannerItem> getListItems() {
      return this.listItems;
    }

    /**
     * Sum of the three list sizes; separators, banners and loading rows are not counted.
     */
    protected final int getTotalOffersCount() {
      return this.mainOffers.size() + this.regionalExtendedOffers.size() +
          this.recommendedOffers.size();
    }

    protected final List<Listing> getMainOffers() {
      return (List<Listing>) this.mainOffers;
    }

    protected final List<Listing> getRecommendedOffers() {
      return (List<Listing>) this.recommendedOffers;
    }

    protected final List<Listing> getRegionalExtendedOffers() {
      return (List<Listing>) this.regionalExtendedOffers;
    }

    public final SCResourcesRepository getResourcesRepository() {
      SCResourcesRepository resourcesRepository = this.resourcesRepository;
      if (resourcesRepository == null) {
        // Throws an uninitialized-property exception when injection has not filled the field, so
        // the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("resourcesRepository");
        throw null;
      }

      return resourcesRepository;
    }

    /**
     * Marks the current last row as last in its section; does nothing on an empty list or when the
     * last row has no state.
     */
    protected final void updateLastItemState() {
      Object lastItem = CollectionsKt.lastOrNull(this.listItems);
      StatefulItem statefulItem = (StatefulItem) (!(lastItem instanceof StatefulItem) ? null : lastItem);
      if (statefulItem != null) {
        statefulItem.getState().setLastInSection(true);
      }

    }

    private final boolean isApplied(Listing listing) {
      SCJobApplicationStateDataProvider provider = this.jobApplicationStateDataProvider;
      if (provider == null) {
        Intrinsics.throwUninitializedPropertyAccessException("jobApplicationStateDataProvider");
        throw null;
      } else {
        return provider.isApplied(listing);
      }
    }

    private final boolean isApplyable(Listing listing) {
      SCJobApplicationStateDataProvider provider = this.jobApplicationStateDataProvider;
      if (provider == null) {
        Intrinsics.throwUninitializedPropertyAccessException("jobApplicationStateDataProvider");
        throw null;
      } else {
        return provider.isApplyable(listing);
      }
    }

    private final boolean isPromoted(Listing listing) {
      SCJobApplicationStateDataProvider provider = this.jobApplicationStateDataProvider;
      if (provider == null) {
        Intrinsics.throwUninitializedPropertyAccessException("jobApplicationStateDataProvider");
        throw null;
      } else {
        return provider.isPromoted(listing);
      }
    }

    /**
     * Order matters: the pending top margin is applied before the row is stored, and the map entry
     * is recorded before appendListItem bumps itemCount, so it holds the row's own position.
     * Example: offer 0 at row 0, a separator at row 1, then offer 1 gives the entry 1 to 2.
     */
    private final <T extends BannerItem & StatefulItem> void addWrapperItem(T listItem) {
      this.applyPendingState(listItem);
      this.positionMap.append(this.wrapperCount, this.itemCount);
      this.appendListItem(listItem);
      ++this.wrapperCount;
    }

    /**
     * True only when the stepper is enabled and the listing has an application that is not
     * external; a null application makes the comparison fail.
     */
    private final boolean isStepperAvailable(Listing listing) {
      Application2 application = listing.getApplication();
      Boolean isExternal = application != null ? Boolean.valueOf(application.isExternal()) : null;
      AppStepperStateProvider stepperStateProvider = this.appStepperStateProvider;
      if (stepperStateProvider == null) {
        Intrinsics.throwUninitializedPropertyAccessException("appStepperStateProvider");
        throw null;
      } else {
        return stepperStateProvider.isStepperEnabled() && Intrinsics.areEqual(isExternal, Boolean.valueOf(false));
      }
    }

    /**
     * Like a loading row, a separator closes the previous section and makes the next offer take
     * the top margin.
     */
    protected final void addSeparator(String separatorText) {
      Intrinsics.checkParameterIsNotNull(separatorText, "separatorText");
      this.updateLastItemState();
      this.dirty = true;
      this.appendListItem(new OtherOffersSeparatorItem(separatorText));
    }

    /**
     * Adds a row only when the provider returns a banner; with none, neither the last row's state
     * nor dirty changes.
     */
    public final void addBanner() {
      SCBannerProvider provider = this.bannerProvider;
      if (provider == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bannerProvider");
        throw null;
      } else {
        BannerItem banner = provider.getAvailableBanner();
        if (banner != null) {
          this.updateLastItemState();
          this.dirty = true;
          this.appendListItem(banner);
        }
      }
    }

    /**
     * Single place where rows are appended, keeping itemCount equal to the number of rows added
     * through here.
     */
    protected final void appendListItem(BannerItem listItem) {
      Intrinsics.checkParameterIsNotNull(listItem, "listItem");
      this.listItems.add(listItem);
      ++this.itemCount;
    }

    /**
     * Consumes the dirty flag: the first offer after it gets hasTopMargin and the default margin,
     * overriding those values in its state, and later offers are left as built.
     */
    private final void applyPendingState(StatefulItem item) {
      if (this.dirty) {
        item.getState().setHasTopMargin(true);
        item.getState().setMarginTop(this.getDefaultItemMarginTop());
        this.dirty = false;
      }

    }

    private final int getDefaultItemMarginTop() {
      Lazy lazy = this.defaultItemMarginTopLazy;
      KProperty property = propertyDelegates[0];
      return ((Number) lazy.getValue()).intValue();
    }

    static final KProperty[] propertyDelegates = new KProperty[]{
        Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAbstractOfferResultListItemsGenerator.class),
            "defaultItemMarginTop", "getDefaultItemMarginTop()I"))};

    public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }
}
