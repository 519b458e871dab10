/*
 * Reads and writes SavedAlert rows keyed by a String alert id, grouping them by their sync status.
 * Saves go through saveWithRelations inside a TransactionTask, so an alert's filters are deleted
 * and the alert is re-stored in one transaction. "Active" queries drop alerts that are DELETING or
 * DELETION_FAILED and those with no frequency. For pausing, markPausing moves rows to PAUSING, and
 * then countSynced or countPauseFailed move the paused PAUSING rows on to a final status.
 */
package com.stepstone.base.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.AlertFilter;
import com.stepstone.base.db.model.AlertStatus;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.util.TransactionTask;
import com.stepstone.base.util.dependencies.DependencyInjector;
import app.repository.PreferencesRepository;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class SCAlertDao extends BaseDao<SavedAlert, String> {
  /**
   * Filled by the member injector when the constructor calls DependencyInjector.inject; it stays
   * null until then.
   */
  @Inject PreferencesRepository preferencesRepository;

  public SCAlertDao(SCDatabaseHelper helper) throws SQLException {
    super(helper, SavedAlert.class);
    DependencyInjector.inject(this);
  }

  /**
   * Copies the alert id into the search criteria so the criteria row points at this alert. Both
   * filter collections are read before the stored filters for this id are deleted, then set back,
   * so createOrUpdate receives the filters the caller supplied. This method opens no transaction
   * itself, so callers wrap it.
   */
  private Dao.CreateOrUpdateStatus saveWithRelations(SavedAlert savedAlert) throws SQLException {
    savedAlert.getSearchCriteria().setAlertId(savedAlert.getAlertId());
    Collection<AlertFilter> savedJobsFilters = savedAlert.getSavedJobsFilters();
    Collection<AlertFilter> savedCompaniesFilters = savedAlert.getSavedCompaniesFilters();
    getDatabaseHelper().getAlertFilterDao().deleteByAlertId(savedAlert.getAlertId());
    savedAlert.setSavedJobsFilters(savedJobsFilters);
    savedAlert.setSavedCompaniesFilters(savedCompaniesFilters);
    return super.createOrUpdate(savedAlert);
  }

  private QueryBuilder<SavedAlert, String> activeAlertsQuery() throws SQLException {
    QueryBuilder<SavedAlert, String> builder = queryBuilder();
    builder.where()
        .notIn("alert_status",
            AlertStatus.DELETING, AlertStatus.DELETION_FAILED)
        .and()
        .isNotNull("frequency");
    return builder;
  }

  @Override
  protected void attachAlert(AlertFilter filter, SavedAlert alert) {
    filter.setAlert(alert);
  }

  public int deactivateByCountry(String countryCode) throws SQLException {
    // Clears both paused and is_active for every alert in the country and returns the number of
    // rows changed. SelectArg binds the code as a parameter instead of inlining it.
    UpdateBuilder<SavedAlert, String> builder = updateBuilder();
    builder.updateColumnValue("paused", false);
    builder.updateColumnValue("is_active", false);
    builder.where().eq("country_code", new SelectArg(countryCode));
    return builder.update();
  }

  public int countNewJobs() throws SQLException {
    // Raw SQL sum of new_jobs that skips alerts being deleted, with the statuses inserted by enum
    // name. For example, SYNCED rows with 3 and 5 and a DELETING row with 7 give 8. The long
    // result is narrowed to int.
    final String query = String.format(
        "select sum(%s) from %s where %s not in ('%s', '%s')",
        "new_jobs",
        "alerts",
        "alert_status",
        AlertStatus.DELETING.name(),
        AlertStatus.DELETION_FAILED.name()
    );
    return (int) queryRawValue(query);
  }

  public int markPausing() throws SQLException {
    UpdateBuilder<SavedAlert, String> builder = updateBuilder();
    // Only SYNCED and PAUSE_FAILED rows switch to PAUSING; rows in any other status keep it.
    builder.updateColumnValue("alert_status", AlertStatus.PAUSING);
    builder.where()
        .in("alert_status",
            AlertStatus.SYNCED, AlertStatus.PAUSE_FAILED);
    return builder.update();
  }

  public int countPauseFailed() throws SQLException {
    // Despite the name, this updates rows: paused PAUSING alerts become PAUSE_FAILED, and it
    // returns how many changed.
    return updateStatus(AlertStatus.PAUSE_FAILED);
  }

  public int countSynced() throws SQLException {
    // Updates rows rather than counting them: paused PAUSING alerts become SYNCED, and it returns
    // how many changed.
    return updateStatus(AlertStatus.SYNCED);
  }

  public int pauseAllAndResetNewJobs() throws SQLException {
    // No where clause, so every row is paused and its new_jobs count reset to 0.
    UpdateBuilder<SavedAlert, String> builder = updateBuilder();
    builder.updateColumnValue("paused", true);
    builder.updateColumnValue("new_jobs", 0);
    return builder.update();
  }

  public List<SavedAlert> findInProgress() throws SQLException {
    QueryBuilder<SavedAlert, String> builder = queryBuilder();
    builder.where()
        .in("alert_status",
            AlertStatus.CREATING, AlertStatus.UPDATING,
            AlertStatus.DELETING, AlertStatus.PAUSING);
    return builder.query();
  }

  public List<SavedAlert> findFailed() throws SQLException {
    QueryBuilder<SavedAlert, String> builder = queryBuilder();
    builder.where()
        .in("alert_status",
            AlertStatus.CREATION_FAILED, AlertStatus.UPDATE_FAILED,
            AlertStatus.DELETION_FAILED, AlertStatus.PAUSE_FAILED);
    return builder.query();
  }

  /**
   * Ascending on paused, so alerts with paused false come before paused ones.
   */
  public List<SavedAlert> findAllOrderedByPaused() throws SQLException {
    return activeAlertsQuery()
        .orderBy("paused", true)
        .query();
  }

  @Override public Dao.CreateOrUpdateStatus createOrUpdate(final SavedAlert alert)
      throws SQLException {
    // Runs saveWithRelations in a transaction so the filter deletion and the alert save are
    // applied together.
    return new TransactionTask<Dao.CreateOrUpdateStatus>(this) {
      @Override
      protected Dao.CreateOrUpdateStatus doInTransaction() throws Exception {
        return saveWithRelations(alert);
      }
    }.execute();
  }

  public void saveAll(final List<SavedAlert> alerts) throws SQLException {
    // The whole list is saved in a single transaction. An empty list writes nothing.
    new TransactionTask<Void>(this) {
      @Override protected Void doInTransaction() throws Exception {
        for (SavedAlert alert : alerts) {
          saveWithRelations(alert);
        }
        return null;
      }
    }.execute();
  }

  public long countActiveAlerts() throws SQLException {
    // Same filter as countActive except that is_active is not checked.
    return activeAlertsQuery().countOf();
  }

  /**
   * Stamps the interaction time and resets new_jobs to 0 for one alert. It returns 0 when no row
   * has that id.
   */
  public int updateLastInteraction(String alertId, long timeInMillis) throws SQLException {
    UpdateBuilder<SavedAlert, String> updateBuilder = updateBuilder();
    updateBuilder.updateColumnValue("last_interaction_date", timeInMillis);
    updateBuilder.updateColumnValue("new_jobs", 0);
    updateBuilder.where().eq("alert_id", alertId);
    return updateBuilder.update();
  }

  public SavedAlert findActiveById(String alertId) throws SQLException {
    // Returns null when no alert matches. A match must be active, not paused, and not in a
    // deleting status.
    QueryBuilder<SavedAlert, String> builder = queryBuilder();
    builder.where().eq("alert_id", alertId)
        .and().eq("is_active", true)
        .and().eq("paused", false)
        .and().notIn("alert_status",
        AlertStatus.DELETING, AlertStatus.DELETION_FAILED);
    return builder.queryForFirst();
  }

  /**
   * False when no row has this id; otherwise true only for the seven listed statuses.
   */
  public boolean isAlertBusy(String alertId) throws SQLException {
    QueryBuilder<SavedAlert, String> builder = queryBuilder();
    // An in with a single value matches exactly like eq on alert_id.
    builder.where().in("alert_id", alertId);
    SavedAlert alert = builder.queryForFirst();
    if (alert != null) {
      AlertStatus status = alert.getAlertStatus();
      return status == AlertStatus.CREATING
          || status == AlertStatus.DELETING
          || status == AlertStatus.PAUSING
          || status == AlertStatus.UPDATING
          || status == AlertStatus.DELETION_FAILED
          || status == AlertStatus.UPDATE_FAILED
          || status == AlertStatus.PAUSE_FAILED;
    }
    return false;
  }

  private int updateStatus(AlertStatus alertStatus) throws SQLException {
    // Shared by countSynced and countPauseFailed: it writes the given status only to rows that are
    // both PAUSING and paused.
    UpdateBuilder<SavedAlert, String> updateBuilder = updateBuilder();
    updateBuilder.updateColumnValue("alert_status", alertStatus);
    updateBuilder.where()
        .eq("alert_status", AlertStatus.PAUSING)
        .and().eq("paused", true);
    return updateBuilder.update();
  }

  public long countActive() throws SQLException {
    QueryBuilder<SavedAlert, String> builder = queryBuilder();
    builder.where()
        .notIn("alert_status",
            AlertStatus.DELETING, AlertStatus.DELETION_FAILED)
        .and()
        .isNotNull("frequency")
        .and()
        .eq("is_active", true);
    return builder.countOf();
  }
}
