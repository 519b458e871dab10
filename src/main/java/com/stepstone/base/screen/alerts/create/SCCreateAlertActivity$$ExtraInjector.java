/*
 * Runs the parent activity's injector first, then copies the "searchId" and "searchType" values
 * obtained through eb into SCCreateAlertActivity. A null lookup leaves that field as it was, and a
 * searchType of another class throws ClassCastException.
 */
package com.stepstone.base.screen.alerts.create;

import com.stepstone.base.screen.alerts.SCAbstractAlertActivity$$ExtraInjector;

import g.b.a.a;

@SuppressWarnings("all")
public class SCCreateAlertActivity$$ExtraInjector {
  public static void inject(a.b eb, SCCreateAlertActivity target, Object source) {
    SCAbstractAlertActivity$$ExtraInjector.inject(eb, target, source);
    Object temp;
    temp = eb.a(source, "searchId");
    if (temp != null) {
      target.criteriaId = (java.io.Serializable) temp;
    }
    temp = eb.a(source, "searchType");
    if (temp != null) {
      target.criteriaType = (com.stepstone.base.db.SearchType) temp;
    }
  }
}
