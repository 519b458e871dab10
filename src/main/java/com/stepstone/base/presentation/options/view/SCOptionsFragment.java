/*
 * Shows the options menu as a vertical list and hands each tap to the tapped option's own perform
 * method. The injected presenter is attached in onInitView after the adapter exists, started
 * through startPresenter and notified on every resume. The presenter pushes lists back through
 * showOptions and asks for the activity score row to be redrawn through refreshActivityScoreItem.
 * Each method that uses the adapter checks it for null first, so calls that arrive before setup
 * are ignored.
 */
package com.stepstone.base.presentation.options.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.SCHomeFragment;
import com.stepstone.base.presentation.contract.OptionsView;
import com.stepstone.base.presentation.contract.Presenter;
import com.stepstone.base.presentation.options.presenter.provider.OptionType;
import com.stepstone.base.presentation.options.view.adapter.OptionsAdapterListener;
import com.stepstone.base.presentation.options.view.adapter.SCOptionsRecyclerViewAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

public final class SCOptionsFragment extends SCHomeFragment<Object> implements OptionsView {

    /**
     * Static holder for the newInstance factory method.
     */
    public static final Companion companion = new Companion();

    @Inject
    protected Presenter presenter;

    protected RecyclerView optionsRecycleView;

    private SCOptionsRecyclerViewAdapter adapter;

    @Override
    protected int getTitleResId() {
        return R.string.sc_lbl_search_tab_more;
    }


    /**
     * Maps the layout position of a tap to the adapter's item at that position and lets that
     * option act on this fragment. Nothing happens if the adapter is not yet set or the item is
     * null.
     */
    private final OptionsAdapterListener itemClickListener = new OptionsAdapterListener() {
        @Override
        public void onItemClick(View clickedView, int layoutPosition) {
            SCOptionsRecyclerViewAdapter optionsAdapter = SCOptionsFragment.this.adapter;
            if (optionsAdapter != null) {
                OptionType optionType = (OptionType) optionsAdapter.getItem(layoutPosition);
                if (optionType != null) {
                    optionType.perform(SCOptionsFragment.this);
                }
            }
        }
    };

    /**
     * Finds the activity score entry in the current items and redraws only that row. A result of
     * -1 from indexOf means the entry is absent, for example when the feature is off, and then
     * nothing is redrawn. The notification goes to whatever adapter is currently set on the
     * RecyclerView.
     */
    @Override
    public void refreshActivityScoreItem() {
        SCOptionsRecyclerViewAdapter optionsAdapter = this.adapter;
        if (optionsAdapter != null) {
            List list = optionsAdapter.getItems();
            if (list != null) {
                int positionOfActivityScore = list.indexOf(OptionType.ACTIVITY_SCORE);
                if (positionOfActivityScore > -1) {
                    RecyclerView.Adapter adapter = this.optionsRecycleView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(positionOfActivityScore);
                    }
                }
            }
        }
    }

    @Override
    public void showOptions(List<? extends OptionType> options) {
        SCOptionsRecyclerViewAdapter optionsAdapter = this.adapter;
        if (optionsAdapter != null) {
            // The raw cast lets a list typed with an OptionType subtype be handed to the adapter's
            // setter.
            optionsAdapter.setItems((List) options);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_options;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 32 together with result code 1004 is handled here. Any other pair goes
        // straight to the base class. On a match, the first MY_PROFILE entry is found and
        // performed. If the list has no such entry, NoSuchElementException is thrown and the base
        // call below is not reached.
        if (requestCode == 32 && resultCode == 1004) {
            SCOptionsRecyclerViewAdapter optionsAdapter = this.adapter;
            if (optionsAdapter != null) {
                List items = optionsAdapter.getItems();
                if (items != null) {
                    // First MY_PROFILE item; fails when the list has none
                    Iterator iterator = items.iterator();
                    OptionType optionType;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        optionType = (OptionType) iterator.next();
                    } while (optionType != OptionType.MY_PROFILE);
                    if (optionType != null) {
                        optionType.perform(this);
                    }
                }
            }
        }

        // The base handler runs after the profile action on every path that does not throw.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onViewResumed();
    }

    @Override
    protected void startPresenter() {
        super.startPresenter();
        this.presenter.start();
    }

    /**
     * The adapter is created before the presenter is attached because showOptions drops lists
     * while the adapter is null, so reversing these steps could lose the first list.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        SCActivity scActivity = this.getScActivity();
        this.setupRecyclerView(scActivity);
        this.presenter.attachView((OptionsView) this);
    }

    private void setupRecyclerView(SCActivity scActivity) {
        // optionsRecycleView is assigned by SCOptionsFragment_ViewBinding, and this line depends
        // on that assignment having happened.
        this.optionsRecycleView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager((Context) scActivity)));
        this.adapter = new SCOptionsRecyclerViewAdapter(scActivity, this.itemClickListener);
        this.optionsRecycleView.setAdapter((RecyclerView.Adapter) this.adapter);
    }

    public static final class Companion {

        /**
         * Creates the fragment with an empty arguments bundle. The presenter stays unset until
         * member injection runs.
         */
        public SCOptionsFragment newInstance() {
            Bundle arguments = new Bundle();
            SCOptionsFragment scoptionsFragment = new SCOptionsFragment();
            scoptionsFragment.setArguments(arguments);
            return scoptionsFragment;
        }

        /**
         * The private constructor leaves the static companion field as the only instance.
         */
        private Companion() {
        }
    }
}
