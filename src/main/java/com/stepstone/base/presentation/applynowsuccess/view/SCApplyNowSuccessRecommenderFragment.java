/*
 * Shows a list of Recommendation items in a recycler view and forwards user actions to an injected
 * presenter. Companion.newInstance packs the recommendations and a listing id into the argument
 * bundle. onFragmentCreated builds the adapter, attaches itself to the presenter, reads those
 * arguments back and passes them with a fetch count to presenter.setUp, then wires the recycler
 * view. The presenter starts and stops with the fragment and is detached when the view is
 * destroyed. It pushes lists back through showRecommendations and requests navigation through
 * openListing, while taps and paging reach it through the adapter listener.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.R;
import com.stepstone.base.common.BaseView;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.domain.model.Recommendation;
import com.stepstone.base.presentation.applynowsuccess.ApplyNowSuccessContract;
import com.stepstone.base.presentation.applynowsuccess.navigator.SCApplyNowSuccessNavigator;
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractSearchResultsAdapter;
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCOffersOnlySearchResultsAdapter;
import com.stepstone.base.presentation.searchresult.common.view.adapter.listener.SearchResultsListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SCApplyNowSuccessRecommenderFragment extends SCFragment
        implements ApplyNowSuccessContract.ApplyNowSuccessView, SearchResultsListener
{
    public static final Companion companion = new Companion(null);
    /**
     * Assigned from the layout by the view binding class and set back to null on unbind.
     */
    @BindView
    public SCRecyclerView recyclerView;

    /**
     * Filled by SCApplyNowSuccessRecommenderFragment$$MemberInjector from the scope.
     */
    @Inject
    public ApplyNowSuccessContract.ApplyNowSuccessPresenter presenter;

    @Inject
    public SCApplyNowSuccessNavigator navigator;

    /**
     * Read from the argument bundle in onFragmentCreated and stays null on a fresh fragment
     * without arguments.
     */
    public String listingServerId;

    public ArrayList<Recommendation> recommendations;

    /**
     * Created in onFragmentCreated; onItemClicked looks up the clicked row in its main offers.
     */
    public SCOffersOnlySearchResultsAdapter adapter;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.sc_fragment_apply_now_success_recommender;
    }

    @Override
    protected void onFragmentCreated(Bundle savedInstanceState)
    {
        super.onFragmentCreated(savedInstanceState);
        final Activity activity = requireActivity();
        // Kotlin null check on the result; requireActivity itself throws when the fragment is not
        // attached.
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        adapter = new SCOffersOnlySearchResultsAdapter(activity);
        // Makes this fragment the receiver of the adapter's onLoadMore and onItemClicked calls.
        adapter.setListener((SearchResultsListener) this);
        // Attached before setUp and start, and detached again in onFragmentDestroyView.
        presenter.attachView((BaseView) this);
        final Bundle args = getArguments();
        // Without arguments both fields keep their current values, null on a new instance, and
        // setUp receives them as they are.
        if (args != null)
        {
            listingServerId = args.getString("listingServerId");
            recommendations = (ArrayList<Recommendation>) args.getSerializable("recommendations");
        }
        // The number of offers to fetch comes from an integer resource, not from the arguments.
        presenter.setUp(listingServerId, getResources().getInteger(R.integer.sc_recommendations_job_offers_to_fetch),
                     recommendations);
        recyclerView
                .setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager((Context) getActivity()));
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        // A null item animator turns off RecyclerView's item animations when the results are
        // replaced.
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onFragmentStop()
    {
        // Pairs with presenter.start in onStart.
        presenter.stop();
    }

    @Override
    protected void onFragmentDestroyView()
    {
        presenter.detachView();
    }

    @Override
    public void openListing(Recommendation listing, EntryPoint params)
    {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        Intrinsics.checkParameterIsNotNull(params, "params");
        navigator.openListingResults(listing, params);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount)
    {
        // Only the page number is passed on; totalItemsCount is not used.
        presenter.loadMore(page);
    }

    @Override
    public void onItemClicked(int position, int id)
    {
        // The position indexes getMainOffers, so it must follow that list's order; the id argument
        // is not used.
        final Recommendation item = adapter.getMainOffers().get(position);
        presenter.onListingClicked(item);
    }

    @Override
    public void showRecommendations(List<Recommendation> recommendationsList)
    {
        Intrinsics.checkParameterIsNotNull(recommendationsList, "recommendationsList");
        // mask 14 leaves the three optional arguments at their defaults
        SCAbstractSearchResultsAdapter.setResults(adapter, recommendationsList, null, null, null, 14, null);
    }

    /**
     * Holds the factory method; the marker constructor only delegates to the private one.
     */
    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        public final SCApplyNowSuccessRecommenderFragment newInstance(
                ArrayList<Recommendation> recommendations, String listingServerId)
        {
            // Both arguments are checked, so a null list or id throws before any fragment is
            // built.
            Intrinsics.checkParameterIsNotNull(recommendations, "recommendations");
            Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");
            SCApplyNowSuccessRecommenderFragment fragment = new SCApplyNowSuccessRecommenderFragment();
            Bundle args = new Bundle();
            // Keys match the ones onFragmentCreated reads back; the list is stored as a
            // Serializable ArrayList.
            args.putSerializable("recommendations", (Serializable) recommendations);
            args.putString("listingServerId", listingServerId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
