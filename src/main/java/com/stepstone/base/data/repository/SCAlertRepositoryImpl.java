/*
 * Alert repository over two back ends. Saved alerts and searches are read from the database
 * helper's DAOs and turned into domain Alerts by the mapper. Deleting, refreshing and country
 * updates go through the alert service. Database reads sit in Callables handed to y.b, and their
 * results are mapped with d. Service work follows one pattern: take a fresh connector from the
 * factory for the application, bind it with a callback, and let that callback unbind once it has
 * used the binder. Alerts built from a search also pass through removeAlertFilters, which strips
 * alert-section filters from their criteria.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.AlertFilter;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.domain.model.Alert;
import com.stepstone.base.domain.model.AlertCriteria;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.domain.repository.AlertRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.service.SCAlertService;
import com.stepstone.base.service.ServiceCallback;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;
import com.stepstone.base.service.connector.AlertServiceConnector;

import h.b.e_2;
import h.b.h0.f_2;
import h.b.h0.n;
import h.b.y;

import kotlin.jvm.internal.Intrinsics;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public final class SCAlertRepositoryImpl implements AlertRepository {
    private final SCDatabaseHelper databaseHelper;
    private final SCAlertMapper mapper;
    private final Application application;
    /**
     * Supplies a new connector for each service operation. Connectors are never kept in fields, so
     * each bind is paired with the unbind inside its own callback.
     */
    private final SCAlertServiceConnectorFactory alertServiceConnectorFactory;
    private final PreferencesRepository preferencesRepository;

    @Inject
    public SCAlertRepositoryImpl(SCDatabaseHelper databaseHelper, SCAlertMapper mapper, Application application, SCAlertServiceConnectorFactory alertServiceConnectorFactory, PreferencesRepository preferencesRepository) {
        // These null checks fail fast at construction when any injected dependency is missing,
        // instead of later inside a Callable or callback.
        Intrinsics.checkParameterIsNotNull(databaseHelper, "databaseHelper");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(alertServiceConnectorFactory, "alertServiceConnectorFactory");
        Intrinsics.checkParameterIsNotNull(preferencesRepository, "preferencesRepository");
        this.databaseHelper = databaseHelper;
        this.mapper = mapper;
        this.application = application;
        this.alertServiceConnectorFactory = alertServiceConnectorFactory;
        this.preferencesRepository = preferencesRepository;
    }

    @Override
    public y<Boolean> isAlertIdValid(final String alertId) {
        Intrinsics.checkParameterIsNotNull(alertId, "alertId");
        y<Boolean> single = y.b(new Callable<Boolean>() {
            @Override
            public Boolean call() throws SQLException {
                // The answer comes straight from the alert DAO. A SQLException thrown here leaves
                // call() unchanged.
                return databaseHelper.getAlertDao().isAlertIdValid(alertId);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …dValid(alertId)\n        }");
        return single;
    }

    @Override
    public void deleteAlert(String alertId) {
        Intrinsics.checkParameterIsNotNull(alertId, "alertId");
        // Returns as soon as bind is requested. The disable happens in
        // AlertDeleteCallback.onResult when the connector delivers the binder, so this void method
        // gives the caller no signal of success or failure.
        AlertServiceConnector connector = this.alertServiceConnectorFactory.createConnector(this.application);
        connector.bind(new AlertDeleteCallback(alertId, connector));
    }

    @Override
    public y<Alert> getAlert(final String alertId) {
        Intrinsics.checkParameterIsNotNull(alertId, "alertId");
        y<Alert> single = y.b(new Callable<SavedAlert>() {
            @Override
            public final SavedAlert call() throws SQLException {
                SavedAlert queryForId = databaseHelper.getAlertDao().queryForId(alertId);
                // A missing id becomes an IllegalArgumentException rather than a null result, so
                // the mapping step below only ever receives a SavedAlert.
                if (queryForId == null) {
                    throw new IllegalArgumentException("Cannot find alert with provided id");
                }
                return queryForId;
            }
        }).d(new n<SavedAlert, Alert>() {
            @Override
            public final Alert apply(SavedAlert it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return mapper.transform(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026 { mapper.transform(it) }");
        return single;
    }

    @Override
    public h.b.b syncAlerts() {
        h.b.b completable = h.b.b.a(new e_2() {
            @Override
            public final void a(h.b.c_2 emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                // The connector is created inside the e_2 callback rather than when syncAlerts is
                // called. Each run of that callback binds its own connection, and
                // AlertSyncCallback later completes the emitter.
                AlertServiceConnector connector = alertServiceConnectorFactory.createConnector(application);
                connector.bind(new AlertSyncCallback(connector, emitter));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { emi…       }\n        })\n    }");
        return completable;
    }

    @Override
    public y<Alert> getAlertForSearch(final AlertCriteria params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        y<Alert> single = y.b(new Callable<SCAbstractSearch>() {
            @Override
            public final SCAbstractSearch call() throws SQLException {
                // The criteria's search type chooses which DAO to query, and the search id is the
                // key. For example, criteria whose type's DAO holds a row under getSearchId()
                // yield that row, cast to SCAbstractSearch.
                return (SCAbstractSearch) params.getSearchType().getDao(databaseHelper).queryForId(params.getSearchId());
            }
        }).d(new n<SCAbstractSearch, Alert>() {
            @Override
            public final Alert apply(SCAbstractSearch search) {
                Intrinsics.checkParameterIsNotNull(search, "search");
                return mapper.transform(search);
            }
        }).b(new f_2<Alert>() {
            @Override
            public final void a(Alert it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // The mapped Alert is handed to removeAlertFilters, which rewrites its search
                // criteria in place; the Alert object itself is what flows on.
                removeAlertFilters(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …leForAlerts(it)\n        }");
        return single;
    }

    @Override
    public h.b.b deleteAllAlerts() {
        h.b.b completable = h.b.b.a(new e_2() {
            @Override
            public final void a(final h.b.c_2 emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                final AlertServiceConnector connector = alertServiceConnectorFactory.createConnector(application);
                connector.bind(new ServiceCallback<SCAlertService.AlertBinder>() {
                    @Override
                    public void onResult(SCAlertService.AlertBinder alertService) {
                        // The country code is read inside the callback, at the moment the binder
                        // arrives, so updateCountry gets the value current then. The only service
                        // call this method makes is updateCountry.
                        String countryCode = preferencesRepository.getCountryCode();
                        if (alertService != null) {
                            alertService.updateCountry(countryCode);
                        }
                        // As in AlertSyncCallback, unbind and onComplete run whether or not a
                        // binder was delivered.
                        connector.unbind();
                        emitter.onComplete();
                    }
                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { emi…       }\n        })\n    }");
        return completable;
    }

    // Keeps only the filters whose parent section is not an alert section.
    private final void removeAlertFilters(Alert alert) {
        // setFilters at the end writes into this same criteria object, so the Alert passed in is
        // changed rather than copied.
        SearchCriteriaModel searchCriteria = alert.getSearchCriteria();
        Iterable alertFilters = alert.getSearchCriteria().getFilters();
        Collection remainingFilters = new ArrayList<>();
        for (Object element : alertFilters) {
            // Each element is cast to AlertFilter, so any element of another type would throw
            // ClassCastException here.
            FilterItem filterItem = ((AlertFilter) element).getFilterItem();
            Intrinsics.checkExpressionValueIsNotNull(filterItem, "it.filterItem");
            FilterSection parentSection = filterItem.getParentSection();
            Intrinsics.checkExpressionValueIsNotNull(parentSection, "it.filterItem.parentSection");
            // This is a substring test on the section type. A type such as "alert" or "jobalert"
            // is dropped, while "location" is kept.
            if (!parentSection.getType().contains("alert")) {
                remainingFilters.add(element);
            }
        }
        // Replaces the criteria's filters with the survivors. If every filter was an alert filter,
        // an empty collection is passed in.
        searchCriteria.setFilters(i.t.k_2.c(remainingFilters));
    }
}
