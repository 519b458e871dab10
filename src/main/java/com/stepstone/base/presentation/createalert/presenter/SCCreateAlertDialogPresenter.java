/*
 * Drives the create-alert dialog. loadSearchCriteria fetches search criteria through one use case,
 * and SearchCriteriaCallback turns them into a summary line for the view. createAlert fetches an
 * Alert through another use case and, on success, applies the chosen options, clears filter
 * settings and shows it. saveAlert applies the same options to an Alert already in hand. Every
 * summary is built by the same helpers in a fixed order (job title, location, filters), and every
 * view call is skipped while getView returns null.
 */
package com.stepstone.base.presentation.createalert.presenter;

import android.content.res.Resources;

import com.stepstone.base.PluralIds;
import app.labels.StringResources;
import com.stepstone.base.core.common.validation.EmailValidator;
import com.stepstone.base.data.model.Alert;
import com.stepstone.base.data.model.AlertCriteria;
import com.stepstone.base.data.model.SearchCriteriaModel;
import app.repository.PreferencesRepository;
import com.stepstone.base.db.SearchType;
import com.stepstone.base.db.model.AlertFilter;
import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.domain.interactor.SCGetAlertModelUseCase;
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.alert.CreateAlertPresenter;
import com.stepstone.base.presentation.alert.CreateAlertView;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.locale.Language;

import h.b.k0.f_2;

import i.c0.i_2;
import i.t.k_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public final class SCCreateAlertDialogPresenter extends BasePresenter<CreateAlertView>
		implements CreateAlertPresenter {

	private final SCGetSearchCriteriaForAlertUseCase searchCriteriaUseCase;
	private final SCGetAlertModelUseCase alertModelUseCase;
	private final Resources resources;
	private final SCSessionUtil sessionUtil;
	/**
	 * Read for the current country when deriving the language code, and written when a guest
	 * e-mail is stored.
	 */
	private final PreferencesRepository preferencesRepository;
	private final SCLocaleUtil localeUtil;

	@Inject
	public SCCreateAlertDialogPresenter(SCGetSearchCriteriaForAlertUseCase getSearchCriteriaUseCase,
										SCGetAlertModelUseCase getAlertModelUseCase,
										Resources resources,
										SCSessionUtil sessionUtil,
										PreferencesRepository preferencesRepository,
										SCLocaleUtil localeUtil) {
		super();

		Intrinsics.checkParameterIsNotNull(getSearchCriteriaUseCase, "getSearchCriteriaUseCase");
		Intrinsics.checkParameterIsNotNull(getAlertModelUseCase, "getAlertModelUseCase");
		Intrinsics.checkParameterIsNotNull(resources, "resources");
		Intrinsics.checkParameterIsNotNull(sessionUtil, "sessionUtil");
		Intrinsics.checkParameterIsNotNull(preferencesRepository, "preferencesRepository");
		Intrinsics.checkParameterIsNotNull(localeUtil, "localeUtil");

		this.searchCriteriaUseCase = getSearchCriteriaUseCase;
		this.alertModelUseCase = getAlertModelUseCase;
		this.resources = resources;
		this.sessionUtil = sessionUtil;
		this.preferencesRepository = preferencesRepository;
		this.localeUtil = localeUtil;
	}

	// Remembers the e-mail of a guest user for later alerts.
	private final void storeEmail(String email) {
		// Logged-in users never overwrite the stored address, and an invalid address is dropped
		// without any error.
		if (sessionUtil.isLoggedIn() || !EmailValidator.isValid(email)) {
			return;
		}
		preferencesRepository.saveEmail(email);
	}

	/**
	 * Static bridge used by SearchCriteriaCallback.onSuccess to build the summary text.
	 */
	public static final String summarizeCriteria(SCCreateAlertDialogPresenter presenter, SearchCriteriaModel searchCriteria) {
		return presenter.buildCriteriaSummary(searchCriteria);
	}

	private final void clearAlertSettings(Alert alert) {
		// Each filter of the alert's criteria loses its recent search and gets radius 0; the alert
		// is changed in place.
		for (AlertFilter alertFilter : alert.getCriteria().getFilters()) {
			alertFilter.setRecentSearch((RecentSearch) null);
			alertFilter.setRadius(0);
		}
	}

	private final String buildCriteriaSummary(SearchCriteriaModel searchCriteria) {
		// Items are added as job title, location, then filters, and the list is passed with ", "
		// to k_2.a. showCriteriaSummary uses the same steps, so both paths give the same text for
		// the same criteria.
		List<Object> summaryItems = new ArrayList<>();
		addJobTitle(summaryItems, searchCriteria.getKeywords().getKeyword());
		addLocation(summaryItems, searchCriteria.getLocation(), searchCriteria.getRadius());
		addItems(summaryItems, searchCriteria.getFilters());
		return k_2.a(summaryItems, ", ", null, null, 0, null, null, 62, null);
	}

	private final String getCurrentLanguageCode() {
		// The language follows the country stored in preferences; a null language or code fails
		// the checks below with an exception.
		String country = preferencesRepository.getCountry();
		Language language = localeUtil.getCurrentLanguageForCountry(country);
		Intrinsics.checkExpressionValueIsNotNull(language, "localeUtil.getCurrentLanguageForCountry(country)");
		String code = language.getCode();
		Intrinsics.checkExpressionValueIsNotNull(code, "localeUtil.getCurrentLan\u2026eForCountry(country).code");

		return code;
	}

	public static final void clearPresenterAlert(SCCreateAlertDialogPresenter presenter, Alert alert) {
		presenter.clearAlertSettings(alert);
	}

	@Override
	public void createAlert(Object searchId, SearchType searchType, String email,
							String source, boolean shouldUseInstantFrequency, boolean shouldUseSourceAndEmail) {
		Intrinsics.checkParameterIsNotNull(searchId, "id");
		Intrinsics.checkParameterIsNotNull(searchType, "type");
		Intrinsics.checkParameterIsNotNull(email, "email");

		// Only id, type and email are null-checked here, so source may be null; it is written to
		// the alert only when shouldUseSourceAndEmail is set.
		alertModelUseCase.execute(new f_2<Alert>() {
			@Override
			public void onSuccess(Alert alert) {
				Intrinsics.checkParameterIsNotNull(alert, "alert");

				if (shouldUseSourceAndEmail) {
					alert.setJobAgentSource(source);
					alert.setEmail(email);
				}

				if (shouldUseInstantFrequency) {
					alert.setFrequency(AlertFrequency.INSTANTLY);
				}

				// Filter settings are cleared after the options are applied and before the view
				// gets the alert.
				SCCreateAlertDialogPresenter.clearPresenterAlert(
						SCCreateAlertDialogPresenter.this, alert);

				CreateAlertView view = SCCreateAlertDialogPresenter.this.getView();

				if (view != null) {
					view.showAlert(alert);
				}
			}

			@Override
			public void onError(Throwable e) {
				Intrinsics.checkParameterIsNotNull(e, "e");
				// A failure goes only to k.a.a.a with its message; the view is not told.
				k.a.a.a(e, e.getLocalizedMessage());
			}
		}, new AlertCriteria(searchId, searchType));
		// Runs once execute returns, without waiting for onSuccess, so the guest e-mail is kept
		// even when loading the alert fails.
		storeEmail(email);
	}

	@Override
	public void saveAlert(Alert alert, String email, String source, boolean shouldUseInstantFrequency,
						  boolean shouldUseSourceAndEmail) {
		// Unlike createAlert, source must be non-null here even when it will not be applied.
		Intrinsics.checkParameterIsNotNull(alert, "criteria");
		Intrinsics.checkParameterIsNotNull(email, "userEmail");
		Intrinsics.checkParameterIsNotNull(source, "jobAgentSource");

		if (shouldUseSourceAndEmail) {
			alert.setJobAgentSource(source);
			alert.setEmail(email);
		}

		if (shouldUseInstantFrequency) {
			alert.setFrequency(AlertFrequency.INSTANTLY);
		}

		// The caller's alert is changed in place and then shown; no use case is called from this
		// method.
		alert.setActive(true);
		alert.setLanguageCode(getCurrentLanguageCode());
		storeEmail(email);

		CreateAlertView view = getView();

		if (view != null) {
			view.showAlert(alert);
		}
	}

	@Override
	public void loadSearchCriteria(Object searchId, SearchType searchType) {
		Intrinsics.checkParameterIsNotNull(searchId, "id");
		Intrinsics.checkParameterIsNotNull(searchType, "type");
		searchCriteriaUseCase.execute(new SearchCriteriaCallback(), new AlertCriteria(searchId, searchType));
	}

	@Override
	public void showCriteriaSummary(Alert criteria) {
		Intrinsics.checkParameterIsNotNull(criteria, "criteria");
		ArrayList<Object> summaryItems = new ArrayList<>();
		addJobTitle(summaryItems, criteria.getCriteria().getKeywords().getKeyword());
		addLocation(summaryItems, criteria.getCriteria().getLocation(), criteria.getCriteria().getRadius());
		addItems(summaryItems, criteria.getCriteria().getFilters());

		CreateAlertView view = getView();

		if (view != null) {
			// Shown with false, whereas SearchCriteriaCallback passes true for criteria loaded by
			// id.
			CreateAlertView.DefaultImpls.showCriteriaSummary(view, k_2.a(summaryItems, ", ", null, null, 0, null, null, 62, null), false, 2, null);
		}
	}

	private final void addJobTitle(List<Object> summary, String keyword) {
		// A null keyword, or one for which i_2.a holds, becomes the all-jobs text, so the summary
		// always starts with a job title.
		if (keyword == null || i_2.a((CharSequence) keyword)) {
			keyword = resources.getString(StringResources.sc_common_all_jobs);
			Intrinsics.checkExpressionValueIsNotNull(keyword, "resources.getString(R.string.sc_common_all_jobs)");
		}
		summary.add(keyword);
	}

	private final void addLocation(List<Object> summary, String location, int radius) {

		String summaryLocation;

		// A null location, or one for which i_2.a holds, becomes the all-locations text and the
		// radius is ignored; otherwise radius text is appended only when radius is non-zero.
		if (true != (location == null || i_2.a((CharSequence) location))) {
			if (radius != 0) {
				String radiusPattern = resources.getString(StringResources.sc_alert_dialog_radius_pattern);
				Intrinsics.checkExpressionValueIsNotNull(radiusPattern, "resources.getString(R.st\u2026rt_dialog_radius_pattern)");

				// The leading space separates the radius text from the location it follows.
				String resultRadiusPattern = String.valueOf(' ') + radiusPattern;
				// The radius is both the first format argument and the plural quantity, so the
				// unit agrees with the number: for location Berlin and radius 25 the result is
				// Berlin, a space, then the pattern filled with 25 and the plural form chosen for
				// 25.
				Object[] radiusPatternFormatArgs = {radius, resources.getQuantityString(PluralIds.sc_distance_unit, radius)};
				String radiusString = String.format(resultRadiusPattern, Arrays.copyOf(radiusPatternFormatArgs, radiusPatternFormatArgs.length));

				Intrinsics.checkExpressionValueIsNotNull(radiusString, "java.lang.String.format(this, *args)");
				summaryLocation = location + radiusString;
			} else {
				summaryLocation = location;
			}
		} else {
			summaryLocation = resources.getString(StringResources.sc_common_all_locations);
			Intrinsics.checkExpressionValueIsNotNull(summaryLocation, "resources.getString(R.st\u2026.sc_common_all_locations)");
		}
		summary.add(summaryLocation);
	}

	private final void addItems(List<Object> summary, Collection<? extends Object> items) {
		// Filters are added as objects, one summary item each; an empty collection adds nothing.
		boolean shouldAddItems = !items.isEmpty();
		if (shouldAddItems) {
			summary.addAll(items);
		}
	}

	/**
	 * Callback for loadSearchCriteria; a new instance is made per call, and it reads the view only
	 * when a result arrives.
	 */
	public final class SearchCriteriaCallback extends f_2<SearchCriteriaModel> {
		@Override
		public void onSuccess(SearchCriteriaModel searchCriteria) {
			Intrinsics.checkParameterIsNotNull(searchCriteria, "searchCriteria");

			CreateAlertView view = SCCreateAlertDialogPresenter.this.getView();

			if (view != null) {
				view.showCriteriaSummary(SCCreateAlertDialogPresenter.summarizeCriteria(SCCreateAlertDialogPresenter.this, searchCriteria), true);
			}
		}

		@Override
		public void onError(Throwable error) {
			Intrinsics.checkParameterIsNotNull(error, "e");
			// Errors go only to k.a.a.a; the view is not called.
			k.a.a.a(error);
		}
	}
}
