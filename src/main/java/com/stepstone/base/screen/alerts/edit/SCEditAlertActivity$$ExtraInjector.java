/*
 * Fills the edit-alert activity's fields from its launch extras: the parent activity's extras
 * first, then the required alertId string.
 */
package com.stepstone.base.screen.alerts.edit;

import com.stepstone.base.screen.alerts.SCAbstractAlertActivity$$ExtraInjector;

import g.b.a.a;

public class SCEditAlertActivity$$ExtraInjector {
  public static void inject(a.b finder, final SCEditAlertActivity target, Object source) {
    SCAbstractAlertActivity$$ExtraInjector.inject(finder, target, source);
    Object temp;
    temp = finder.a(source, "alertId");
    // A missing alertId fails at once with IllegalStateException because the field is not marked
    // @Nullable.
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'alertId' for field 'alertId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.alertId = (String) temp;
  }
}
