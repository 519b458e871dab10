/*
 * Holds paging and screen state for the discover screen. The constructor reads the login state
 * once from the session and computes the page window size once from remote config. After that,
 * loggedIn, allPagesLoaded and the current page change only through their setters. ScreenState is
 * the immutable value type held by the MutableLiveData, and canLoadMore decides from one
 * ScreenState whether another page may be fetched. InternalDataState wraps the current page number
 * and is replaced as a whole through setInternalDataState rather than changed in place.
 */
package com.stepstone.base.presentation.discover.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.core.common.converter.PageNumberConverter;
import com.stepstone.base.domain.model.RecommendationsPage;
import app.repository.RemoteConfigPreferencesRepository;
import com.stepstone.base.presentation.common.view.network.NetworkStatus;
import com.stepstone.base.util.SCSessionUtil;

import java.util.Objects;

import javax.inject.Inject;

public class SCAbstractDiscoverViewModel extends ViewModel {

    /**
     * Immutable holder of the current page number; the no-argument constructor starts it at 0.
     * Equality and hash depend only on that number, so two states with the same page compare
     * equal.
     */
    public static final class InternalDataState {
        private final long currentPage;

        public InternalDataState(long currentPage) {
            this.currentPage = currentPage;
        }

        public InternalDataState() {
            this(0L);
        }

        public final long getCurrentPage() {
            return currentPage;
        }

        /**
         * Returns a new instance and leaves this one untouched. The change only reaches
         * getCurrentPage after the result is passed to setInternalDataState.
         */
        public final InternalDataState copy(long currentPage) {
            return new InternalDataState(currentPage);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof InternalDataState) {
                InternalDataState other = (InternalDataState) o;
                return currentPage == other.currentPage;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(currentPage);
        }

        @Override
        public String toString() {
            return "InternalDataState(currentPage=" + currentPage + ")";
        }
    }

    /**
     * Starts false and changes only through setAllPagesLoaded. It is separate from the
     * allPagesLoaded carried inside each ScreenState, which is the flag canLoadMore reads.
     */
    private boolean allPagesLoaded;
    private final RemoteConfigPreferencesRepository remoteConfigPreferences;
    private final MutableLiveData<ScreenState> mutableScreenState;
    private InternalDataState internalDataState;
    /**
     * Snapshot of the session taken in the constructor; it does not follow later logins unless
     * setLoggedIn is called.
     */
    private boolean loggedIn;
    private final int pageWindowSize;

    @Inject
    public SCAbstractDiscoverViewModel(
        SCSessionUtil sessionUtil,
        RemoteConfigPreferencesRepository remoteConfigPreferencesRepository
    ) {
        remoteConfigPreferences = remoteConfigPreferencesRepository;
        // Created with no value, so its value stays null until a ScreenState is set.
        mutableScreenState = new MutableLiveData<>();
        internalDataState = new InternalDataState();
        loggedIn = sessionUtil.isLoggedIn();
        // Total number of items across the page window: window count times page size, so 3 pages
        // of 20 give 60. Because it is computed here once, it stays fixed for the life of this
        // view model.
        pageWindowSize = remoteConfigPreferences.getPageWindowCount() * remoteConfigPreferences.getPageSize();
    }

    public final InternalDataState getInternalDataState() {
        return internalDataState;
    }

    public final void setInternalDataState(InternalDataState internalDataState) {
        this.internalDataState = internalDataState;
    }

    /**
     * Immutable snapshot of the recommendations page, the network status and whether the last page
     * has been reached. The two object fields may be null: equals compares them with
     * Objects.equals and hashCode counts a null as 0.
     */
    public static final class ScreenState {
        private final RecommendationsPage userRecommendationsModel;
        private final NetworkStatus networkStatus;
        private final boolean allPagesLoaded;

        public ScreenState(RecommendationsPage userRecommendationsModel, NetworkStatus networkStatus, boolean allPagesLoaded) {
            this.userRecommendationsModel = userRecommendationsModel;
            this.networkStatus = networkStatus;
            this.allPagesLoaded = allPagesLoaded;
        }

        /**
         * Shorthand for states that have not reached the end, so allPagesLoaded is false.
         */
        public ScreenState(RecommendationsPage userRecommendationsModel, NetworkStatus networkStatus) {
            this(userRecommendationsModel, networkStatus, false);
        }

        public final boolean getAllPagesLoaded() {
            return allPagesLoaded;
        }

        public final NetworkStatus getNetworkStatus() {
            return networkStatus;
        }

        public final RecommendationsPage getUserRecommendationsModel() {
            return userRecommendationsModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof ScreenState) {
                ScreenState other = (ScreenState) o;
                return Objects.equals(userRecommendationsModel, other.userRecommendationsModel)
                        && Objects.equals(networkStatus, other.networkStatus)
                        && allPagesLoaded == other.allPagesLoaded;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields together with multiplier 31. For example, with both objects null
            // and allPagesLoaded true: 0*31 = 0, then (0+0)*31 = 0, then 0+1 = 1.
            int result = (userRecommendationsModel != null ? userRecommendationsModel.hashCode() : 0) * 31;
            result = (result + (networkStatus != null ? networkStatus.hashCode() : 0)) * 31;
            return result + (allPagesLoaded ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ScreenState(userRecommendationsModel=" + userRecommendationsModel + ", networkStatus=" + networkStatus + ", allPagesLoaded=" + allPagesLoaded + ")";
        }
    }

    public final MutableLiveData<ScreenState> getMutableScreenState() {
        return mutableScreenState;
    }

    public final int getPageWindowSize() {
        return pageWindowSize;
    }

    /**
     * Unlike pageWindowSize, this reads remote config on every call, so it reflects the current
     * value. The int page size is widened to long.
     */
    public final long getPageSize() {
        return remoteConfigPreferences.getPageSize();
    }

    public final boolean getLoggedIn() {
        return loggedIn;
    }

    public final void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public final boolean getAllPagesLoaded() {
        return allPagesLoaded;
    }

    public final void setAllPagesLoaded(boolean allPagesLoaded) {
        this.allPagesLoaded = allPagesLoaded;
    }

    /**
     * Reads through the current InternalDataState, so it changes only when setInternalDataState
     * replaces that object.
     */
    public final long getCurrentPage() {
        return internalDataState.getCurrentPage();
    }

    // More pages can be loaded while not all are loaded yet and the network is online or the flag allows it anyway
    protected final boolean canLoadMore(ScreenState screenState, boolean isTriggeredByScroll) {
        // A null state gives false. Network status counts as online only when it equals the Online
        // singleton; any other status is treated as offline. A scroll trigger overrides only the
        // network check and never the all-loaded check. For example, offline, triggered by scroll
        // and pages remaining gives true.
        return screenState != null &&
                !screenState.getAllPagesLoaded() &&
                (Objects.equals(screenState.getNetworkStatus(), NetworkStatus.Online.INSTANCE) || isTriggeredByScroll);
    }

    /**
     * Builds an EntryPoint with two fixed strings for the discover screen. The page number is
     * passed through PageNumberConverter rather than stored as given.
     */
    public final EntryPoint createDiscoverEntryPoint(int page) {
        return new EntryPoint("discover-page_user-recommender", "Discover", PageNumberConverter.convert(page));
    }

    /**
     * Immutable group of three ints with getters only. It defines no equals or hashCode, so two
     * triples holding the same values are not equal.
     */
    public static final class IntTriple {
        private final int first;
        private final int second;
        private final int third;

        public IntTriple(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public final int getSecond() {
            return second;
        }

        public final int getFirst() {
            return first;
        }

        public final int getThird() {
            return third;
        }
    }
}
