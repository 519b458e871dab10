/*
 * Presenter for the main filters screen that keeps the list of filter sections and the user's
 * selected options, and drives a listing count preview. The constructor injects dependencies,
 * binds the view, registers on the event bus, shows loading and starts a debounced subscription on
 * filtersSubject. Filter sections arrive through FiltersLoadedEvent or a saved Bundle, while
 * selections come from restoreSelectedFilters or updateSelectedFilters. Selections are then pruned
 * against the new sections before both are shown. One of the two restore or update methods must
 * run before clearFilters or a loaded event, because those dereference selectedFilters without a
 * null check.
 */
package com.stepstone.feature.filters.presentation.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.FilterOption;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.db.model.util.SectionKeyPredicate;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.domain.model.ListingCount;
import com.stepstone.feature.filters.service.SCFiltersService;

import reactive.RxSubject;
import reactive.Subjects;

import mvp.BasePresenter;

import observer.ResultObserver;

import subscription.Subscription;

import filtersview.FiltersView;

import events.FiltersLoadedEvent;

import resources.FormattedStringResourceIds;
import resources.StringResourceIds;

import eventbus.EventSubscribe;

import logging.Logger;

import collections.CollectionUtils;

import injection.Injector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class SCMainFiltersPresenter extends BasePresenter<FiltersView> {
    /**
     * Publish subject fed by publishListingCount; the subscription made in observeListingCount
     * debounces it so only the last count request in a 300 ms burst reaches the use case.
     */
    RxSubject<ListingCount> filtersSubject = Subjects.createPublishSubject();

    @Inject
    SCGetListingCountUseCase getListingCountUseCase;

    @Inject
    SCResourcesRepository resourcesRepository;

    @Inject
    SCFilterSectionUtil filterSectionUtil;

    @Inject
    SCEventBusProvider eventBusProvider;

    @Inject
    SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;

    /**
     * Current filter sections, set from a loaded event or a saved Bundle; saveState writes state
     * only while this holds at least one section.
     */
    private List<FilterSection> filters;

    private final String searchType;

    /**
     * Selected options keyed by section; it may be the same map the caller passed in, and
     * pruneSelectedFilters edits it and its option lists in place.
     */
    private HashMap<FilterSection, ArrayList<FilterOption>> selectedFilters;
    Subscription subscription;

    /**
     * The activity type must be both an Activity, for injection, and a FiltersView, so one object
     * serves as injection target and view. Injection runs before bindView because bindView uses
     * the injected eventBusProvider.
     */
    public <T extends Activity & FiltersView> SCMainFiltersPresenter(T activity, String searchType) {
        this.searchType = searchType;
        Injector.inject(this, activity);
        FiltersView view = (FiltersView) activity;
        bindView(view);
        view.showLoading();
        view.initViews();
        observeListingCount();
    }

    /**
     * Stamps the currently selected filters, mapped to alert filters, onto the request object
     * before running the count use case, so the count reflects the latest selection at debounce
     * time rather than at publish time.
     */
    private void showListingCount(ListingCount listingCount) {
        listingCount.setAlertFilters(recentSearchAlertFilterMapper.map(selectedFilters));
        getListingCountUseCase.execute(new ListingCountObserver(), listingCount);
    }

    /**
     * Returns null when it had to unsubscribe, and otherwise returns the argument unchanged (null,
     * or an already unsubscribed subscription); callers assign the result back to their field.
     */
    private Subscription disposeSubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        return subscription;
    }

    @SuppressWarnings("unchecked")
    private List<FilterSection> extractFilters(FiltersLoadedEvent event) {
        if (searchType != null) {
            List<FilterSection> filters = CollectionUtils.filter(event.getFilters(), new SectionKeyPredicate(searchType));
            return new ArrayList<>(filters);
        }
        return event.getFilters();
    }

    /**
     * Drops selections that no longer fit the new filters. For example, if section A had options x
     * and y selected and the new list has A offering x and z, y is removed and A stays with x. A
     * section absent from the new list is removed entirely. Removal goes through the iterators so
     * the map and lists can change while being walked.
     */
    private void pruneSelectedFilters() {
        Iterator<FilterSection> sectionIterator = selectedFilters.keySet().iterator();
        while (sectionIterator.hasNext()) {
            FilterSection selectedFilterSection = sectionIterator.next();
            // if there is no such a filter section in a new list,
            // remove it from selected list
            if (!filters.contains(selectedFilterSection)) {
                sectionIterator.remove();
            } else {
                ArrayList<FilterOption> selectedFilterOptions = selectedFilters.get(selectedFilterSection);
                // Options of the new section with the same key, looked up by key because the
                // selected section object may be an older instance.
                Collection<FilterOption> options = CollectionUtils.extractOptions(
                        filters, new FilterSection.FilterSectionMatcher(selectedFilterSection.getKey()))
                        .toCollection();
                if (CollectionUtils.isNotEmpty(selectedFilterOptions)) {
                    Iterator<FilterOption> optionIterator = selectedFilterOptions.iterator();
                    while (optionIterator.hasNext()) {
                        if (!options.contains(optionIterator.next())) {
                            optionIterator.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Results may arrive after the view is detached, so both callbacks check getView before
     * touching it.
     */
    private class ListingCountObserver extends ResultObserver<Integer> {
        @Override
        public void onSuccess(Integer listingCount) {
            if (getView() != null) {
                getView().setListingCount(listingCount);
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.e("Error: %s -> %s, thread: %s", e.getClass().getSimpleName(),
                    e.getLocalizedMessage(), Thread.currentThread().toString());

            if (getView() != null) {
                getView().showListingCountError();
            }
        }
    }

    private void observeListingCount() {
        // Any earlier subscription is disposed first so that repeated calls never leave two
        // subscribers running the use case.
        subscription = disposeSubscription(subscription);
        subscription = filtersSubject.debounce(300L, TimeUnit.MILLISECONDS)
                .subscribe(listingCount -> showListingCount(listingCount));
    }

    @Override
    public void onDestroy() {
        // Unregistering comes first so no event handler runs while the subscription and use case
        // are torn down.
        eventBusProvider.getEventBus().unregister(this);
        subscription = disposeSubscription(subscription);
        getListingCountUseCase.dispose();
        super.onDestroy();
    }

    public void bindView(FiltersView view) {
        super.attachView(view);
        // Registration here is what makes the handle methods below receive load results.
        eventBusProvider.getEventBus().register(this);
    }

    public void clearFilters() {
        selectedFilters.clear();
        FiltersView view = getView();
        if (view != null) {
            view.setFiltersText(resourcesRepository.getString(StringResourceIds.search_form_no_filters_selected));
            view.applyFilters();
        }
    }

    /**
     * For the "alert" search type no count is requested at all.
     */
    public void publishListingCount(ListingCount listingCount) {
        if (!"alert".equals(searchType)) {
            filtersSubject.onNext(listingCount);
        }
    }

    @SuppressWarnings("unchecked")
    public void restoreSelectedFilters(HashMap<FilterSection, ArrayList<FilterOption>> previousSelectedFilters, Bundle savedInstanceState) {
        // A saved Bundle wins over the map passed in; if neither is available an empty map is
        // used, so selectedFilters is never null after this call.
        if (savedInstanceState != null && savedInstanceState.containsKey("selected_filters")) {
            selectedFilters = (HashMap<FilterSection, ArrayList<FilterOption>>) savedInstanceState.getSerializable("selected_filters");
        } else {
            selectedFilters = previousSelectedFilters != null ? previousSelectedFilters : new HashMap<>();
        }
    }

    @SuppressWarnings("unchecked")
    public void restoreFilters(Bundle savedInstanceState, SCFiltersService.FiltersServiceCallback filtersServiceCallback) {
        FiltersView view = getView();
        // Without saved filters the callback's onFailure is called and the loading state shown by
        // the constructor is left in place.
        if (savedInstanceState != null && savedInstanceState.containsKey("filters")) {
            filters = (List<FilterSection>) savedInstanceState.getSerializable("filters");
            if (view != null) {
                view.showFilters(filters, selectedFilters);
                view.hideLoading();
            }
        } else {
            filtersServiceCallback.onFailure();
        }
    }

    public void updateSelectedFilters(HashMap<FilterSection, ArrayList<FilterOption>> selectedFilters, boolean applyFilters) {
        this.selectedFilters = selectedFilters;
        // For example, three selected options give the formatted label with 3 passed for both
        // format arguments, while zero gives the no-filters text.
        int selectedFiltersCount = filterSectionUtil.getSelectedCount(selectedFilters);
        FiltersView view = getView();
        if (view != null) {
            view.setFiltersText(selectedFiltersCount == 0 ?
                    resourcesRepository.getString(StringResourceIds.search_form_no_filters_selected)
                    : resourcesRepository.getFormattedString(FormattedStringResourceIds.
                    search_form_filters_selected_count_label, selectedFiltersCount, selectedFiltersCount));
            if (applyFilters) {
                view.applyFilters();
            }
        }
    }

    public void saveState(Bundle outState) {
        if (CollectionUtils.isNotEmpty(filters)) {
            // Both keys are written together so the restore methods find a matching pair; the cast
            // fails at runtime if the list is not Serializable.
            outState.putSerializable("filters", (Serializable) filters);
            outState.putSerializable("selected_filters", selectedFilters);
        }
    }

    HashMap<FilterSection, ArrayList<FilterOption>> getSelectedFilters() {
        return selectedFilters;
    }

    /**
     * Runs on the main thread, so it may touch the view directly.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void handleFiltersLoadErrorEvent() {
        FiltersView view = getView();
        if (view != null) {
            view.showLoadError();
            view.hideLoading();
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void handleFiltersLoadedEvent(FiltersLoadedEvent event) {
        FiltersView view = getView();
        // When no view is attached the event is ignored and filters and selections stay as they
        // were.
        if (view != null) {
            this.filters = extractFilters(event);
            pruneSelectedFilters();
            view.showFilters(filters, selectedFilters);
            view.hideLoading();
        }
    }
}
