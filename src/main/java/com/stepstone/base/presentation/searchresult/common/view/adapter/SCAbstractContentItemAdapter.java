/*
 * Backs a job results list that can hold three kinds of offers: main, regional extended and
 * recommended. setOffers stores the three lists and the optional callback, then asks the
 * subclass's generator to build a new SCContentListItemsWrapper. Row count, view types, binding
 * and the item list returned by a() are all read from that wrapper. isEmpty and indexOfOffer read
 * the three lists directly, so the lists and the wrapper are always replaced together. The
 * constructor injects the dependencies before anything reads the wrapper, and single-row selection
 * is tracked by adapter position.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.domain.model.JobListingModel;
import com.stepstone.base.presentation.searchresult.common.view.adapter.listener.AdapterListener;
import com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder.BaseContentViewHolder;
import com.stepstone.base.presentation.searchresult.common.view.adapter.viewtype.ContentViewType;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCContentListItemsWrapper;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.generator.SCAbstractContentItemsGenerator;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.ResultListContent;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.ResultListItem;
import com.stepstone.base.util.SCListingDateLabelProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.volley.SCVolleyUtil;

import kotlin.Unit;
import i.t.k_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractContentItemAdapter extends RecyclerView.Adapter<BaseContentViewHolder<? super ResultListContent>>
        implements com.brandongogetap.stickyheaders.f.b {

    /**
     * Null when the four-argument constructor is called with bit 2 set in its mask; this class
     * only stores it and hands it back through the getter.
     */
    private AdapterListener headerProvider;

    @Inject
    public SCListingDateLabelProvider listingDateLabelProvider;

    @Inject
    public SCUriUtil uriUtil;

    @Inject
    public SCVolleyUtil volleyUtil;

    @Inject
    public SCViewUtil viewUtil;

    /**
     * These lists are the source the current wrapper was built from; updateOffers replaces all
     * three before rebuilding, so offer indexes and wrapper rows stay in step.
     */
    private List<JobListingModel> mainOffers = k_2.a();
    private List<JobListingModel> regionalExtendedOffers = k_2.a();
    private List<JobListingModel> recommendedOffers = k_2.a();

    /**
     * Only read when rebuildWrapper configures a new generator, so a change takes effect on the
     * next setOffers or clearOffers call.
     */
    private boolean withDateLabels;

    /**
     * RecyclerView.NO_POSITION means no row is selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Starts as the injected instance and is swapped out by rebuildWrapper on every setOffers
     * call.
     */
    @Inject
    public SCContentListItemsWrapper contentListItemsWrapper;

    /**
     * Kept from the last setOffers call; it becomes null when setOffers$default is called with bit
     * 8 set.
     */
    private Function0<Unit> onOffersChanged;

    static {
        new Companion(null);
    }

    public SCAbstractContentItemAdapter(Activity activity, AdapterListener headerProvider, int mask, DefaultConstructorMarker marker) {
        // bit 2 of the mask marks an omitted header provider
        this(activity, (mask & 2) != 0 ? null : headerProvider);
    }

    public SCAbstractContentItemAdapter(Activity activity, AdapterListener headerProvider) {
        this.headerProvider = headerProvider;
        // Injection must run first because getItemCount and the other RecyclerView callbacks read
        // the injected wrapper. Stable ids are set here because RecyclerView refuses the change
        // once observers are registered.
        DependencyInjector.inject(this, activity);
        setHasStableIds(true);
    }

    public final void setHeaderProvider(AdapterListener headerProvider) {
        this.headerProvider = headerProvider;
    }

    public final void clearOffers() {
        // Mask 14 sets bits 2, 4 and 8, so the regional and recommended lists also take k_2.a()
        // and the callback becomes null.
        setOffers$default(this, k_2.a(), null, null, null, 14, null);
    }

    public final void setWithDateLabels(boolean withDateLabels) {
        this.withDateLabels = withDateLabels;
    }

    public final AdapterListener getHeaderProvider() {
        return headerProvider;
    }

    public final List<JobListingModel> getMainOffers() {
        return mainOffers;
    }

    public final Function0<Unit> getOnOffersChanged() {
        return onOffersChanged;
    }

    public final boolean isEmpty() {
        // Counts offers in the three lists, not the wrapper rows that getItemCount returns.
        return getOffersCount() == 0;
    }

    @Override
    public int getItemCount() {
        return contentListItemsWrapper.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        ResultListItem<?> item = contentListItemsWrapper.getItem(position);
        return item.getViewType();
    }

    public final void setSelectedPosition(int position) {
        // Selecting the row that is already selected returns early and redraws nothing.
        if (position == selectedPosition) {
            return;
        }

        int prevSelectedPosition = selectedPosition;
        selectedPosition = position;

        // Both the old row and the new row are redrawn, the old one so it loses its selected look;
        // the old row is skipped when nothing was selected.
        if (prevSelectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(prevSelectedPosition);
        }

        notifyItemChanged(position);
    }

    public final JobListingModel getItemAt(int position) {
        ResultListItem<?> item = contentListItemsWrapper.getItem(position);
        // Here position is a wrapper row, so the row's content must carry a job listing.
        return item.getContent().getJobListing();
    }

    public final int getPositionInSection(int position) {
        return contentListItemsWrapper.getRowIndex(position);
    }

    public final boolean isSelectedPosition(int position) {
        return position == selectedPosition;
    }

    @Override
    public BaseContentViewHolder<ResultListContent> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The int built by getItemViewType maps back to a ContentViewType, which creates the
        // holder and passes it this adapter.
        return ContentViewType.Companion
                .fromViewType(viewType)
                .createViewHolder(parent, this);
    }

    @Override
    public List<ResultListItem<?>> a() {
        // Comes from the same wrapper as getItemCount and onBindViewHolder, so positions agree
        // across all three.
        return contentListItemsWrapper.getItems();
    }

    @Override
    public void onBindViewHolder(BaseContentViewHolder<? super ResultListContent> holder, int position) {
        holder.bind(contentListItemsWrapper.getItem(position), position);
    }

    // Applies the default arguments whose bits are set in the mask.
    public static void setOffers$default(SCAbstractContentItemAdapter adapter, List mainOffers, List regionalExtendedOffers,
                                         List recommendedOffers, Function0 onOffersChanged, int mask, Object marker) {
        // A non-null marker always throws; only a null marker reaches setOffers.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setOffers");
        }
        adapter.setOffers(mainOffers,
                (mask & 2) != 0 ? k_2.a() : regionalExtendedOffers,
                (mask & 4) != 0 ? k_2.a() : recommendedOffers,
                (mask & 8) != 0 ? null : onOffersChanged);
    }

    public final void setOffers(List<JobListingModel> mainOffers,
                                List<JobListingModel> regionalExtendedOffers,
                                List<JobListingModel> recommendedOffers,
                                Function0<Unit> onOffersChanged) {
        // Stored before updateOffers because rebuildWrapper reads it. notifyDataSetChanged runs
        // last, so RecyclerView queries the new wrapper.
        this.onOffersChanged = onOffersChanged;
        updateOffers(mainOffers, regionalExtendedOffers, recommendedOffers);
        notifyDataSetChanged();
    }

    /**
     * Searches main, then regional, then recommended, and returns an index in their joined order:
     * the first match wins and -1 means no match. Example: with 3 main and 2 regional offers, a
     * match at recommended index 1 returns 1 + 3 + 2 = 6.
     */
    public final int indexOfOffer(Function1<? super JobListingModel, Boolean> offerPredicate) {
        Iterator iterator = mainOffers.iterator();
        int res = 0;

        while (true) {
            if (!iterator.hasNext()) {
                res = -1;
                break;
            }
            JobListingModel o = (JobListingModel) iterator.next();
            if (offerPredicate.invoke(o))
                break;

            res++;
        }
        int mainOfferIndex = res;
        if (mainOfferIndex > -1) {
            return mainOfferIndex;
        }

        Iterator iterator1 = regionalExtendedOffers.iterator();
        res = 0;

        while (true) {
            if (!iterator1.hasNext()) {
                res = -1;
                break;
            }
            JobListingModel o = (JobListingModel) iterator1.next();
            if (offerPredicate.invoke(o))
                break;

            res++;
        }

        int regionalExtendedOffersIndex = res;
        if (regionalExtendedOffersIndex > -1) {
            // Regional indexes start after every main offer.
            return regionalExtendedOffersIndex + mainOffers.size();
        }

        Iterator iterator2 = recommendedOffers.iterator();
        res = 0;

        while (true) {
            if (!iterator2.hasNext()) {
                res = -1;
                break;
            }
            JobListingModel r = (JobListingModel) iterator2.next();
            if (offerPredicate.invoke(r))
                break;

            res++;
        }

        int recommendedOffersIndex = res;
        if (recommendedOffersIndex > -1) {
            return recommendedOffersIndex + mainOffers.size() + regionalExtendedOffers.size();
        } else {
            return -1;
        }
    }

    /**
     * Called on every rebuild, so each wrapper comes from a fresh generator.
     */
    protected abstract SCAbstractContentItemsGenerator createItemsGenerator();

    private int getOffersCount() {
        return mainOffers.size() + regionalExtendedOffers.size() + recommendedOffers.size();
    }

    private void updateOffers(List<JobListingModel> mainOffers,
                              List<JobListingModel> regionalExtendedOffers,
                              List<JobListingModel> recommendedOffers) {
        this.mainOffers = mainOffers;
        this.regionalExtendedOffers = regionalExtendedOffers;
        this.recommendedOffers = recommendedOffers;
        rebuildWrapper();
    }

    /**
     * Replaces the wrapper without notifying RecyclerView; setOffers sends that notification after
     * this returns.
     */
    private void rebuildWrapper() {
        SCAbstractContentItemsGenerator generator = createItemsGenerator();
        generator.setShowLoadingIndicator(withDateLabels);
        generator.setShowRetryRequest(onOffersChanged != null);
        contentListItemsWrapper = generator.buildWrapper();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
