/*
 * Copies the values returned for the keys "clickLocation" and "jobAgentSource" into the activity's
 * enterLocation and jobAgentSource fields, and leaves a field unchanged when its value is null.
 */
package com.stepstone.base.screen.alerts;

public class SCAbstractAlertActivity$$ExtraInjector {
    public static void inject(g.b.a.a.b finder, SCAbstractAlertActivity target, Object source) {
        Object object;
        object = finder.a(source, "clickLocation");
        if (object != null) {
            target.enterLocation = (int[]) object;
        }
        object = finder.a(source, "jobAgentSource");
        if (object != null) {
            target.jobAgentSource = (String) object;
        }
    }
}
