/*
 * Runs an autosuggest screen made of a query field, an optional current-location row and a result
 * list, with a presenter deciding what is shown through the AutoSuggestView callbacks.
 * onInitialize builds the presenter from the component type and suggestion types in the arguments,
 * then wires the query field and the list, and every text edit is forwarded to the presenter. A
 * choice reaches the host through AutoSuggestListener.onResult as RESULT_OK with an intent holding
 * the chosen model, while the back icon sends RESULT_CANCELED. View fields must be bound and the
 * injected helpers filled before onInitialize, because setup uses them straight away.
 */
package com.stepstone.base.common.component.autosuggest.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.stepstone.base.ColorResources;
import com.stepstone.base.DimenResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.component.autosuggest.SCAutoSuggestQueryComponent;
import com.stepstone.base.common.component.autosuggest.SCCurrentLocationComponent;
import com.stepstone.base.common.component.autosuggest.results.AutoSuggestAdapter;
import com.stepstone.base.common.component.autosuggest.results.source.SuggestionSource;
import com.stepstone.base.common.component.autosuggest.listener.AutoSuggestListener;
import com.stepstone.base.common.component.autosuggest.listener.AutoSuggestQueryListener;
import com.stepstone.base.common.component.autosuggest.adapter.viewholder.SuggestionViewHolderListener;
import com.stepstone.base.common.component.autosuggest.model.AutoSuggestItem;
import com.stepstone.base.common.component.AutoSuggestDividerDecoration;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.core.common.arguments.ArgumentDelegates;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.data.mapper.SCAutoSuggestMapper;
import com.stepstone.base.screen.autosuggest.presenter.SCAutosuggestPresenterFactory;
import com.stepstone.base.screen.search.component.obtainlocation.state.ObtainLocationState;
import com.stepstone.base.util.text.HighlightStyleType;
import com.stepstone.base.util.text.SCSpannableUtil;
import com.stepstone.base.domain.model.AutoSuggestModel;
import com.stepstone.base.presentation.autosuggest.AutoSuggestPresenter;
import com.stepstone.base.presentation.autosuggest.AutoSuggestView;
import com.stepstone.base.presentation.autosuggest.ComponentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;

public class SCAutosuggestFragment extends SCFragment implements AutoSuggestView, AutoSuggestQueryListener, SuggestionViewHolderListener {

	@Inject
	SCAutosuggestPresenterFactory presenterFactory;
	@Inject
	SCSoftKeyboardUtil softKeyboardUtil;
	@Inject
	SCSpannableUtil spannableUtil;
	@Inject
	SCAutoSuggestMapper autoSuggestMapper;

	/**
	 * Each argument is read lazily from the arguments Bundle under the same key the fragment
	 * factory writes, so a renamed key must change in both places.
	 */
	private Lazy<ComponentType> componentTypeArg = ArgumentDelegates.serializableArgument(this, "componentType", ComponentType.class);
	private Lazy<AutoSuggestModel> autoSuggestItemArg = ArgumentDelegates.serializableArgument(this, "autoSuggestItem", AutoSuggestModel.class);
	/**
	 * The factory sets only one of the two hint keys, and setUpQueryComponent uses the string hint
	 * when it is present and otherwise this resource id.
	 */
	private Lazy<Integer> hintResArg = ArgumentDelegates.intArgument(this, "autoSuggestHintRes");
	private Lazy<String> hintArg = ArgumentDelegates.stringArgument(this, "autoSuggestHint");
	private Lazy<Boolean> navigationButtonVisibleArg = ArgumentDelegates.booleanArgument(this, "navigationButtonVisibility");
	private Lazy<Boolean> sendTrackStateArg = ArgumentDelegates.booleanArgument(this, "sendTrackState");
	private Lazy<ArrayList<String>> autoSuggestTypesArg = ArgumentDelegates.stringArrayListArgument(this, "autoSuggestTypes");

	/**
	 * Holds the single colour-highlight style built in setUpQueryComponent; it stays null until
	 * then, so showQueryResults depends on setup having run.
	 */
	CharacterStyle[] highlightStyles;
	protected SCAutoSuggestQueryComponent autoSuggestQueryComponent;
	protected SCRecyclerView recyclerView;
	protected View dividerView;
	protected View currentLocationDividerView;
	protected View navigationButton;
	protected CardView cardView;
	protected LinearLayout autosuggestResultsWrapperLayout;
	protected SCCurrentLocationComponent currentLocationView;
	/**
	 * The host callback, resolved in setUpQueryComponent; every selection and cancel result goes
	 * through it, so it must be set before any result is returned.
	 */
	AutoSuggestListener navigator;
	private AutoSuggestPresenter presenter;
	private AutoSuggestAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return LayoutResources.sc_fragment_autosuggest;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is created only in onInitialize, so this teardown expects onInitialize to
		// have run.
		presenter.dispose();
		presenter.detachView();
		resetCurrentLocationState();
	}

	@Override
	public void onDestroyView() {
		// Hides the keyboard while the query field is still referenced, since the view binding's
		// unbind sets that field to null.
		softKeyboardUtil.hideSoftKeyboard(autoSuggestQueryComponent.getQueryEditText());
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (currentLocationView != null) {
			currentLocationView.refresh();
		}
	}

	@Override
	protected void onInitialize(Bundle savedInstanceState) {
		super.onInitialize(savedInstanceState);
		// The presenter must exist before setUpQueryComponent, because the text watcher added
		// there forwards every edit to it.
		presenter = presenterFactory.create(this, componentTypeArg.getValue(), autoSuggestTypesArg.getValue());
		setUpQueryComponent();
		setUpRecyclerView();
	}

	@Override
	public void setQueryText(String query) {
		autoSuggestQueryComponent.setEditTextValue(query);
		softKeyboardUtil.showSoftKeyboard(autoSuggestQueryComponent.getQueryEditText());
	}

	@Override
	public void onSuggestionClicked(AutoSuggestItem suggestion) {
		// Hides the keyboard, hands the choice to the host, resets the location row, and only then
		// tells the presenter a suggestion was chosen.
		softKeyboardUtil.hideSoftKeyboard(autoSuggestQueryComponent.getQueryEditText());
		returnSelectedItem(suggestion);
		resetCurrentLocationState();
		presenter.onSuggestionSelected();
	}

	@Override
	public void showEmptyResults() {
		updateAdapterItems(Collections.<AutoSuggestItem>emptyList());
		// INVISIBLE hides the divider but keeps its space, so the layout does not jump when
		// results return.
		dividerView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void showQueryResults(List<AutoSuggestItem> results) {
		String query = autoSuggestQueryComponent.getQueryEditText().getTextValue();
		// Replaces each title with a Spannable that highlights matches of the normalized query;
		// for example, for the title "java dev" and the query "dev", a match at index 5 would
		// style the three characters from 5 to 7.
		for (AutoSuggestItem model : results) {
			String value = String.valueOf(model.getTitle());
			query = StringUtils.normalize(query);
			model.setTitle(highlightMatch(value, query));
		}
		updateAdapterItems(results);
		dividerView.setVisibility(View.VISIBLE);
		// Query results and history use different background colours, so each show method sets its
		// own.
		autosuggestResultsWrapperLayout.setBackgroundColor(ContextCompat.getColor(getContext(), ColorResources.sc_auto_suggest_item_background));
	}

	@Override
	public void showHistoryResults(List<AutoSuggestItem> results) {
		updateAdapterItems(results);
		dividerView.setVisibility(View.VISIBLE);
		autosuggestResultsWrapperLayout.setBackgroundColor(ContextCompat.getColor(getContext(), ColorResources.sc_auto_suggest_history_item_background));
		// The current-location divider appears only for the WHERE component and only when history
		// is listed; hideCurrentLocation removes it again.
		if (componentTypeArg.getValue().equals(ComponentType.WHERE)) {
			currentLocationDividerView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onQueryEntered(String query) {
		query = StringUtils.normalize(query);
		// If the normalized text equals the text of the model passed in, that model's id and type
		// are kept and the item is marked as a server suggestion; for example, entering "Berlin"
		// for a model with text "Berlin" keeps its id, while "Berli" returns a free-text item with
		// null id and type.
		if (query.equals(getAutoSuggestItem().getText())) {
			returnSelectedItem(new AutoSuggestItem(query, getAutoSuggestItem().getId(),
					getAutoSuggestItem().getType(), SuggestionSource.SERVER_SUGGESTIONS));
		} else {
			returnSelectedItem(new AutoSuggestItem(query, null, null, SuggestionSource.NO_SERVER_SUGGESTIONS));
		}
		presenter.onQueryConfirmed();
	}

	@Override
	public void onQueryReplaced(String query) {
		softKeyboardUtil.showSoftKeyboard(autoSuggestQueryComponent.getQueryEditText());
		autoSuggestQueryComponent.setEditTextValue(query);
		resetCurrentLocationState();
	}

	/**
	 * When the argument asks for no navigation button, the button is removed and the query field
	 * gets a medium left margin instead; this is skipped if its layout params carry no margins.
	 */
	private void applyNavigationButtonVisibility() {
		boolean showNavigationButton = navigationButtonVisibleArg.getValue();
		if (showNavigationButton) {
			return;
		}
		navigationButton.setVisibility(View.GONE);
		ViewGroup.LayoutParams params = autoSuggestQueryComponent.getLayoutParams();
		if (!(params instanceof ViewGroup.MarginLayoutParams)) {
			return;
		}
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
		// getDimension returns a float in pixels, and the cast drops any fraction.
		marginLayoutParams.leftMargin = (int) getResources().getDimension(DimenResources.sc_margin_medium);
		autoSuggestQueryComponent.setLayoutParams(marginLayoutParams);
	}

	protected void backArrowPressed(View view) {
		softKeyboardUtil.hideSoftKeyboard(autoSuggestQueryComponent.getQueryEditText());
		// A cancel carries no intent, so the host gets null data here.
		navigator.onResult(Activity.RESULT_CANCELED, null);
	}

	@Override
	public void onSendTrackState() {
		// Tracking is sent only when the caller asked for it through the sendTrackState argument.
		if (sendTrackStateArg.getValue()) {
			presenter.sendTrackState();
		}
	}

	private AutoSuggestModel getAutoSuggestItem() {
		return autoSuggestItemArg.getValue();
	}

	private void setUpQueryComponent() {
		navigator = fragmentUtil.getCallback(this, AutoSuggestListener.class);
		applyNavigationButtonVisibility();
		autoSuggestQueryComponent.setAutoSuggestListener(this);
		currentLocationView.setAutoSuggestListener(this);
		// Only afterTextChanged is used, passing the field's whole current text to the presenter
		// on each change.
		autoSuggestQueryComponent.getQueryEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				presenter.onQueryChanged(s.toString());
			}
		});

		String hint = hintArg.getValue() == null ? getString(hintResArg.getValue()) : hintArg.getValue();

		// The watcher is already attached at this point, so if this call sets the field's text,
		// the presenter receives that text as a query change too.
		autoSuggestQueryComponent.setHintAndValue(hint, getAutoSuggestItem().getText());
		highlightStyles = new CharacterStyle[]{spannableUtil.getCharacterStyle(getContext(), HighlightStyleType.COLOR_HIGHLIGHT)};
		softKeyboardUtil.showSoftKeyboard(autoSuggestQueryComponent.getQueryEditText());
	}

	private void setUpRecyclerView() {
		// The adapter starts empty and is filled only through updateAdapterItems.
		adapter = new AutoSuggestAdapter(new ArrayList<AutoSuggestItem>(), this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setNestedScrollingEnabled(false);
		DividerItemDecoration itemDecoration =
				new AutoSuggestDividerDecoration(recyclerView.getContext(),
						linearLayoutManager.getOrientation());
		itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), DrawableResources.sc_auto_suggest_divider));
		recyclerView.addItemDecoration(itemDecoration);

		recyclerView.setAdapter(adapter);
		// With the default item animator removed, list changes are animated only by the transition
		// in animateResultsChange.
		recyclerView.setItemAnimator(null);
	}

	private Spannable highlightMatch(String title, String searchTerm) {
		// The span length is the search term's length, applied at each index that
		// StringUtils.findMatchIndices returns.
		return spannableUtil.createSpannable(title, searchTerm.length(), StringUtils.findMatchIndices(title, searchTerm), highlightStyles);
	}

	@Override
	public void resetCurrentLocationState() {
		if (currentLocationView != null) {
			// A new ObtainLocationState puts the location row back in its starting state; the null
			// check covers calls made when no row is bound.
			currentLocationView.setState(new ObtainLocationState());
		}
	}

	private void returnSelectedItem(AutoSuggestItem selectedItem) {
		Intent intent = new Intent();
		// The presenter turns the item back into a domain model, sent under the same
		// "autoSuggestItem" key that the arguments use.
		intent.putExtra("autoSuggestItem", presenter.toAutoSuggestModel(selectedItem));
		navigator.onResult(Activity.RESULT_OK, intent);
	}

	private void updateAdapterItems(List<AutoSuggestItem> results) {
		// The animation length follows the change in item count; for example, going from 3 to 8
		// items gives a difference of 5 and a 100 ms transition, while an equal count gives 0 ms.
		animateResultsChange(Math.abs(adapter.getItemCount() - results.size()));
		adapter.setItems(results);
	}

	private void animateResultsChange(int difference) {
		// While the location row is visible, the list is shifted up by that row's measured height
		// as the transition records its start values, then set back to zero afterwards.
		if (currentLocationView.isShown()) {
			int hiddenLocationTranslation = -currentLocationView.getMeasuredHeight();
			recyclerView.setTranslationY(hiddenLocationTranslation);
		}
		TransitionSet transitionSet = new TransitionSet();
		Transition recycler = new ChangeBounds().addTarget(recyclerView);
		Transition card = new ChangeBounds().addTarget(cardView);
		transitionSet
				.setOrdering(TransitionSet.ORDERING_TOGETHER)
				.setDuration(difference * 20)
				.addTransition(recycler)
				.addTransition(card);
		TransitionManager.beginDelayedTransition(cardView, transitionSet);
		if (currentLocationView.isShown()) {
			recyclerView.setTranslationY(0);
		}
	}

	@Override
	public void showCurrentLocation() {
		currentLocationView.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideCurrentLocation() {
		// Hiding the location row also hides its divider, so no stray line is left behind.
		currentLocationView.setVisibility(View.GONE);
		currentLocationDividerView.setVisibility(View.GONE);
	}
}
