/*
 * Drives an autosuggest screen. Typed text is pushed into a query relay, debounced and normalized;
 * an empty query loads recent searches, and any other query is handed to the component type
 * through onQueryUpdated. search(text) fetches server suggestions with the stored filter terms.
 * History and server results are each mapped into AutoSuggestItem lists tagged with their source
 * and pushed to the attached view, which otherwise shows an empty state or a single fallback item
 * holding the user's own text. Three subscription fields hold the running work; starting a new
 * request of a kind disposes the previous one, and onDestroy disposes all three.
 */
package com.stepstone.base.screen.autosuggest.presenter;

import androidx.fragment.app.Fragment;

import com.stepstone.base.api.model.AutoSuggestData;
import com.stepstone.base.common.component.autosuggest.adapter.type.SuggestionSource;
import com.stepstone.base.common.component.autosuggest.item.AutoSuggestItem;
import com.stepstone.base.common.component.autosuggest.mapper.SCAutosuggestViewModelMapper;
import com.stepstone.base.core.common.AutoSuggestTypeProvider;
import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.data.mapper.SCAutoSuggestMapper;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.db.model.RecentSearchDetails;
import com.stepstone.base.domain.model.AutoSuggestModel;
import app.repository.PreferencesRepository;
import com.stepstone.base.feature.autosuggest.AutoSuggestPresenter;
import com.stepstone.base.feature.autosuggest.AutoSuggestView;
import com.stepstone.base.feature.autosuggest.ComponentType;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.base.screen.autosuggest.step.factory.SCAutoSuggestRequestStepFactory;
import com.stepstone.base.suggestion.SuggestionItem;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.SCAutoSuggestUsageEvent;
import com.stepstone.base.util.analytics.command.pageview.SCAutoSuggestPageView;
import com.stepstone.base.util.rx.SchedulersTransformer;

import h.b.h0.f_2;
import h.b.h0.n;
import h.b.p;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SCAutoSuggestPresenter extends BasePresenter<AutoSuggestView> implements AutoSuggestPresenter {

    @Inject
    SchedulersTransformer uiSchedulersTransformer;
    @Inject
    SCTrackerManager trackerManager;
    @Inject
    SCAutoSuggestPageView autoSuggestPageView;
    @Inject
    SCAutoSuggestUsageEvent autoSuggestUsageEvent;
    @Inject
    PreferencesRepository preferencesRepository;
    @Inject
    SCAutosuggestViewModelMapper autosuggestViewModelMapper;
    @Inject
    SCAutoSuggestRequestStepFactory stepFactory;
    @Inject
    SCAutoSuggestMapper autoSuggestMapper;

    /**
     * Component type fixed at construction; it supplies the text of each recent search, receives
     * the query callbacks, and is set as the type on tracking events.
     */
    private ComponentType suggestionSource;
    /**
     * Handles of the query, history and server chains; each stays null until its chain is first
     * started.
     */
    private h.b.f0.b searchSubscription;
    private h.b.f0.b historySubscription;
    private h.b.f0.b serverSubscription;
    /**
     * Created only in subscribeToQueries, so onQueryChanged must not be called before that method
     * has run.
     */
    private h.b.o0.a<String> queryRelay;
    /**
     * Sent with every server request; must be non-null because search converts it to an array on
     * each call.
     */
    private List<String> filterTerms;

    /**
     * Uses an injected mapper, so this is only valid after DependencyInjector.inject has run.
     */
    @Override
    public AutoSuggestModel toViewModel(AutoSuggestItem item) {
        return autosuggestViewModelMapper.map(item);
    }

    /**
     * Stores the type and filters and attaches the fragment as view; the injected fields stay null
     * until the caller injects, so no method that uses them may run in between.
     */
    public <T extends Fragment & AutoSuggestView> SCAutoSuggestPresenter(T fragment, ComponentType suggestionType, List<String> filterTerms) {
        this.suggestionSource = suggestionType;
        this.filterTerms = filterTerms;
        attachView(fragment);
    }

    /**
     * Runs the recent-searches step built for the query and component type, flattens the returned
     * list, and turns each recent search into a model whose text comes from the component type and
     * whose category and location come from the search details, then collects them back into one
     * list.
     */
    private p<List<AutoSuggestModel>> queryHistory(String query) {
        return p.fromCallable(stepFactory.createRecentSearchesStep(query, suggestionSource))
                .take(5L)
                .flatMap(new n<List<RecentSearch>, p<RecentSearch>>() {
                    @Override
                    public p<RecentSearch> apply(List<RecentSearch> recentSearches) {
                        return p.fromIterable(recentSearches);
                    }
                })
                .map(new n<RecentSearch, AutoSuggestModel>() {
                    @Override
                    public AutoSuggestModel apply(RecentSearch recentSearch) {
                        RecentSearchDetails details = recentSearch.getDetails();
                        return new AutoSuggestModel(suggestionSource.textFor(recentSearch), details.getCategory(), details.getLocation());
                    }
                })
                .toList()
                .f();
    }

    /**
     * The array is built from the list on every call, so changes made to the same list object
     * after construction are still sent; the previous server request is disposed before the new
     * one starts.
     */
    public void search(String text) {
        fetchServerSuggestions(text, filterTerms.toArray(new String[0]));
    }

    /**
     * Shows the user's own query as the only item when there are no server suggestions.
     */
    private void showSuggestionsFallback(String userSearch) {
        AutoSuggestView view = getView();
        if (view == null) return;

        view.hideEmptyState();
        // The item has no category or location and is tagged NO_SERVER_SUGGESTIONS, unlike server
        // and history items.
        List<AutoSuggestItem> items = Collections.singletonList(new AutoSuggestItem(userSearch, null, null, SuggestionSource.NO_SERVER_SUGGESTIONS));
        view.showSuggestions(items);
    }

    @Override
    public void onAutoSuggestEnabled() {
        // The same injected event object is reused for enabled and disabled, with the component
        // type set again each time before it is tracked.
        autoSuggestUsageEvent.setAutoSuggestType(suggestionSource).setAutoSuggest(true);
        trackerManager.track(autoSuggestUsageEvent);
    }

    @Override
    public void onAutoSuggestDisabled() {
        autoSuggestUsageEvent.setAutoSuggestType(suggestionSource).setAutoSuggest(false);
        trackerManager.track(autoSuggestUsageEvent);
    }

    @Override
    public void trackPageView() {
        autoSuggestPageView.setResolver(suggestionSource);
        trackerManager.track(autoSuggestPageView);
    }

    /**
     * Empties the shown suggestions, while onSearchCleared hides them instead; both do nothing
     * without an attached view.
     */
    public void clearView() {
        AutoSuggestView view = getView();
        if (view != null) {
            view.clearSuggestions();
        }
    }

    public void onSearchCleared() {
        AutoSuggestView view = getView();
        if (view != null) {
            view.hideSuggestions();
        }
    }

    /**
     * Disposes any earlier query chain and creates a fresh relay, so calling this again rebuilds
     * the pipeline and onQueryChanged from then on feeds only the new relay.
     */
    public void subscribeToQueries() {
        searchSubscription = disposeIfActive(searchSubscription);
        queryRelay = h.b.o0.a.b();
        searchSubscription =
                queryRelay
                        .doOnNext(new f_2<String>() {
                            @Override
                            public void a(String s) {
                                // Runs for each value pushed into the relay, ahead of the debounce
                                // step.
                                suggestionSource.onQueryStarted(SCAutoSuggestPresenter.this);
                            }
                        })
                        .debounce(300L, TimeUnit.MILLISECONDS)
                        .map(new n<String, String>() {
                            @Override
                            public String apply(String s) {
                                // Normalization follows the debounce, so the emptiness check in
                                // the subscriber sees the normalized text rather than the raw
                                // input.
                                return StringUtils.normalize(s);
                            }
                        })
                        .compose(uiSchedulersTransformer.<String>applyForObservable())
                        .subscribe(new f_2<String>() {
                            @Override
                            public void a(String query) {
                                // an empty query shows the history, any other is passed on to the component type
                                if (StringUtils.isEmpty((CharSequence) query)) {
                                    loadHistory();
                                    suggestionSource.onQueryEmpty(SCAutoSuggestPresenter.this);
                                } else {
                                    suggestionSource.onQueryUpdated(SCAutoSuggestPresenter.this, query);
                                }
                            }
                        }, new f_2<Throwable>() {
                            @Override
                            public void a(Throwable throwable) {
                                // Errors are only logged with the current thread; nothing is shown
                                // on the view.
                                k.a.a.b("Error: %s, thread: %s", throwable.getLocalizedMessage(), Thread.currentThread().toString());
                            }
                        });
    }

    @Override
    public void onQueryChanged(String query) {
        // Pushes the raw text; debouncing, normalization and routing all happen in the chain set
        // up by subscribeToQueries.
        queryRelay.onNext(query);
    }

    @Override
    public void onDestroy() {
        // Disposes whichever of the three chains are still active; disposeIfActive skips handles
        // that are null or already disposed.
        disposeIfActive(searchSubscription);
        disposeIfActive(serverSubscription);
        disposeIfActive(historySubscription);
    }

    /**
     * Shows the list before hiding the empty state; nothing happens once the view is detached.
     */
    private void showServerSuggestions(List<AutoSuggestItem> suggestions) {
        AutoSuggestView view = getView();
        if (view != null) {
            view.showSuggestions(suggestions);
            view.hideEmptyState();
        }
    }

    private void showHistorySuggestions(List<AutoSuggestItem> autoSuggestModels) {
        AutoSuggestView view = getView();
        if (view != null) {
            view.showHistory(autoSuggestModels);
        }
    }

    /**
     * Loading history disposes both an earlier history load and any active server request, so a
     * server request still running is stopped before history is shown. The query used is the
     * stored search query from the preferences repository, not the typed text.
     */
    private void loadHistory() {
        historySubscription = disposeIfActive(historySubscription);
        disposeIfActive(serverSubscription);
        historySubscription = queryHistory(preferencesRepository.getSearchQuery())
                .flatMap(new n<List<AutoSuggestModel>, p<AutoSuggestModel>>() {
                    @Override
                    public p<AutoSuggestModel> apply(List<AutoSuggestModel> autoSuggestModels) {
                        return p.fromIterable(autoSuggestModels);
                    }
                })
                .map(new n<AutoSuggestModel, AutoSuggestItem>() {
                    @Override
                    public AutoSuggestItem apply(AutoSuggestModel itemInQuestion) {
                        return new AutoSuggestItem(itemInQuestion.getText(), itemInQuestion.getCategory(), itemInQuestion.getLocation(), SuggestionSource.HISTORY_SUGGESTIONS);
                    }
                })
                .toList()
                .a(uiSchedulersTransformer.<List<AutoSuggestItem>>applyForSingle())
                .a(new f_2<List<AutoSuggestItem>>() {
                    @Override
                    public void a(List<AutoSuggestItem> autoSuggestModels) {
                        // When hasItems reports items the view shows them as history; otherwise,
                        // and also on error, it shows the empty state.
                        if (AutoSuggestTypeProvider.hasItems(autoSuggestModels)) {
                            showHistorySuggestions(autoSuggestModels);
                        } else {
                            showEmptyView();
                        }
                    }
                }, new f_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        showEmptyView();
                        k.a.a.b("Error: %s, thread: %s", throwable.getLocalizedMessage(), Thread.currentThread().toString());
                    }
                });
    }

    private void showEmptyView() {
        AutoSuggestView autoSuggestView = getView();
        if (autoSuggestView != null) {
            autoSuggestView.showEmptyState();
        }
    }

    /**
     * Loads server suggestions for given user query. Errors and empty results will be mapped to fallback
     * item
     */
    private void fetchServerSuggestions(final String userQuery, String[] filters) {
        // The earlier server request is disposed before the new one is built, so only the chain
        // for the latest query remains subscribed.
        serverSubscription = disposeIfActive(serverSubscription);
        serverSubscription = requestServerSuggestions(userQuery, filters)
                .flatMap(new n<List<AutoSuggestModel>, p<AutoSuggestModel>>() {
                    @Override
                    public p<AutoSuggestModel> apply(List<AutoSuggestModel> autoSuggestModels) {
                        return p.fromIterable(autoSuggestModels);
                    }
                })
                .map(new n<AutoSuggestModel, AutoSuggestItem>() {
                    @Override
                    public AutoSuggestItem apply(AutoSuggestModel autoSuggestModel) {
                        return new AutoSuggestItem(
                                autoSuggestModel.getText(),
                                autoSuggestModel.getCategory(),
                                autoSuggestModel.getLocation(),
                                SuggestionSource.SERVER_SUGGESTIONS);
                    }
                })
                .toList()
                .a(uiSchedulersTransformer.<List<AutoSuggestItem>>applyForSingle())
                .a(new f_2<List<AutoSuggestItem>>() {
                    @Override
                    public void a(List<AutoSuggestItem> serverSuggestions) {
                        // Example: for query "ja", a response with no usable items gives one
                        // fallback item "ja"; a failed request gives the same single item and also
                        // logs the error.
                        if (AutoSuggestTypeProvider.hasItems(serverSuggestions)) {
                            showServerSuggestions(serverSuggestions);
                        } else {
                            showSuggestionsFallback(userQuery);
                        }
                    }
                }, new f_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        showSuggestionsFallback(userQuery);
                        k.a.a.b("Error: %s, thread: %s", throwable.getLocalizedMessage(), Thread.currentThread().toString());
                    }
                });
    }

    /**
     * Fetches suggestions from server. Gets the first 5 items that have a text.
     */
    private p<List<AutoSuggestModel>> requestServerSuggestions(String query, String[] filters) {
        // The fetch step gets the filters as given. Items with empty text are dropped before
        // counting, so if a response has 8 items of which the 2nd and 4th are empty, the first 5
        // of the remaining 6 are kept in response order.
        return p.fromCallable(stepFactory.createFetchDataStep(query, filters))
                .map(new n<AutoSuggestData, List<SuggestionItem>>() {
                    @Override
                    public List<SuggestionItem> apply(AutoSuggestData data) {
                        return data.getSuggestions();
                    }
                })
                .flatMap(new n<List<SuggestionItem>, p<SuggestionItem>>() {
                    @Override
                    public p<SuggestionItem> apply(List<SuggestionItem> suggestionItems) {
                        return p.fromIterable(suggestionItems);
                    }
                })
                .filter(new h.b.h0.p<SuggestionItem>() {
                    @Override
                    public boolean a(SuggestionItem suggestionItem) {
                        return !StringUtils.isEmpty(suggestionItem.getText());
                    }
                })
                .take(5L)
                .map(new n<SuggestionItem, AutoSuggestModel>() {
                    @Override
                    public AutoSuggestModel apply(SuggestionItem suggestionItem) {
                        return new AutoSuggestModel(suggestionItem.getText().toString(), suggestionItem.getCategory(), suggestionItem.getLocation());
                    }
                })
                .toList()
                .f();
    }

    /**
     * Disposes the given subscription if it is still active and then returns null, otherwise returns it unchanged
     */
    private h.b.f0.b disposeIfActive(h.b.f0.b historySubscription) {
        if (historySubscription != null && !historySubscription.isDisposed()) {
            historySubscription.dispose();
            historySubscription = null;
        }
        return historySubscription;
    }
}
