/*
 * Reports the job alert list screen as a Sitecatalyst state, with its site section and the entry
 * source as a parameter. The state name and section come from string resources. Each is read the
 * first time report needs it and cached for later reports. Callers set the entry source before
 * report, and it is read when the parameters are built.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;
import android.content.Context;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;
import com.stepstone.borowf01.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SCAlertListPageView extends PageViewCommand {
    // Property references of the lazily resolved values
    static final KProperty<?>[] properties = new KProperty[]{(KProperty<?>)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAlertListPageView.class), "siteSection", "getSiteSection()Ljava/lang/String;")), (KProperty<?>)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAlertListPageView.class), "trackStateName", "getTrackStateName()Ljava/lang/String;"))};
    /**
     * Holds the section string after its first lookup, so later reads return the cached value
     * without another resource lookup.
     */
    private final Lazy siteSection$delegate;
    private final Lazy trackStateName$delegate;
    /**
     * Null until setEntrySource is called. Even then a null value is still handed to addParameter.
     */
    private String entrySource;

    @Override
    public void report(SCSitecatalystReporter sitecatalystReporter) {
        // The parameters are built before the lazy state name and section are resolved.
        Map params = this.buildParams();
        sitecatalystReporter.trackStateWithSection(this.getTrackStateName(), this.getSiteSection(), params);
    }

    @Override
    public void setEntrySource(String entrySource) {
        this.entrySource = entrySource;
    }

    /**
     * Passes the entry source and a new HashMap to AnalyticsCommand.addParameter under the key
     * app.entrysource, then returns that same map.
     */
    private final Map<String, Object> buildParams() {
        HashMap p = new HashMap();
        String entrySource = this.entrySource;
        Map map = (Map)p;
        AnalyticsCommand.addParameter("app.entrysource", entrySource, map);
        return map;
    }

    /**
     * Index 0 of properties matches siteSection and index 1 matches trackStateName, so these
     * getters depend on the order of that array.
     */
    private final String getSiteSection() {
        Lazy lazy = this.siteSection$delegate;
        KProperty property = properties[0];
        return (String)lazy.getValue();
    }

    private final String getTrackStateName() {
        Lazy lazy = this.trackStateName$delegate;
        KProperty property = properties[1];
        return (String)lazy.getValue();
    }

    @Inject
    public SCAlertListPageView(Application application) {
        super((Context)application);
        // Kotlin's default lazy is synchronized, so each lookup runs at most once even across
        // threads. getContext is not called while the object is being constructed.
        this.siteSection$delegate = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                return getContext().getString(R.string.sc_tracking_parameter_value_section_job_alert_list);
            }
        });
        this.trackStateName$delegate = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                return getContext().getString(R.string.sc_tracking_state_job_alert_list);
            }
        });
    }
}
