/*
 * Builds analytics event objects for the application stepper, one factory method per event class,
 * and returns a new event on each call. Every event receives the injected Application. The five
 * listing-related events (interview, offer, application, status, recruiter) also take a tracking
 * string that resolveTrackingParams gets from SCListingTrackingParamsResolver for the given apply
 * type. Apart from its two collaborators the factory holds no state, and it is scoped as a
 * singleton, so one instance serves all callers.
 */
package com.stepstone.feature.appstepper.analytics.event.factory;

import android.app.Application;

import app.model.ApplyType;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.feature.appstepper.analytics.event.ApplicationEvent;
import com.stepstone.feature.appstepper.analytics.event.EventT;
import com.stepstone.feature.appstepper.analytics.event.EventU;
import com.stepstone.feature.appstepper.analytics.event.EventV;
import com.stepstone.feature.appstepper.analytics.event.EventW;
import com.stepstone.feature.appstepper.analytics.event.EventX;
import com.stepstone.feature.appstepper.analytics.event.InterviewEvent;
import com.stepstone.feature.appstepper.analytics.event.OfferEvent;
import com.stepstone.feature.appstepper.analytics.event.RecruiterEvent;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventA;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventB;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventC;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventD;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventE;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventF;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventG;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventH;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventI;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventJ;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventK;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventL;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventM;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventN;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventO;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventP;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventQ;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventR;
import com.stepstone.feature.appstepper.analytics.event.SimpleEventS;
import com.stepstone.feature.appstepper.analytics.event.StatusEvent;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCAppStepperEventFactory {

    /**
     * Passed unchanged into every event this factory creates.
     */
    private final Application application;
    /**
     * Used only by resolveTrackingParams, and so only by the five factory methods that take an
     * ApplyType.
     */
    private final SCListingTrackingParamsResolver listingTrackingParamsResolver;

    @Inject
    public SCAppStepperEventFactory(Application application,
                                    SCListingTrackingParamsResolver listingTrackingParamsResolver) {
        // A null argument makes these checks throw, so both collaborators are always set after
        // construction.
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(listingTrackingParamsResolver, "listingTrackingParamsResolver");
        this.application = application;
        this.listingTrackingParamsResolver = listingTrackingParamsResolver;
    }

    /**
     * The apply type is passed on unchecked, null included; whatever the resolver returns for it
     * becomes the event's tracking string.
     */
    public final InterviewEvent createInterviewEvent(ApplyType applyType) {
        return new InterviewEvent(application, resolveTrackingParams(applyType));
    }

    public final OfferEvent createOfferEvent(ApplyType applyType) {
        return new OfferEvent(application, resolveTrackingParams(applyType));
    }

    public final ApplicationEvent createApplicationEvent(ApplyType applyType) {
        return new ApplicationEvent(application, resolveTrackingParams(applyType));
    }

    public final StatusEvent createStatusEvent(ApplyType applyType) {
        return new StatusEvent(application, resolveTrackingParams(applyType));
    }

    public final RecruiterEvent createRecruiterEvent(ApplyType applyType) {
        return new RecruiterEvent(application, resolveTrackingParams(applyType));
    }

    /**
     * From here on, events take only the Application and carry no listing-specific parameters.
     */
    public final SimpleEventA createSimpleEventA() {
        return new SimpleEventA(application);
    }

    public final SimpleEventB createSimpleEventB() {
        return new SimpleEventB(application);
    }

    public final SimpleEventC createSimpleEventC() {
        return new SimpleEventC(application);
    }

    public final SimpleEventD createSimpleEventD() {
        return new SimpleEventD(application);
    }

    public final SimpleEventE createSimpleEventE() {
        return new SimpleEventE(application);
    }

    public final SimpleEventF createSimpleEventF() {
        return new SimpleEventF(application);
    }

    public final SimpleEventG createSimpleEventG() {
        return new SimpleEventG(application);
    }

    public final SimpleEventH createSimpleEventH() {
        return new SimpleEventH(application);
    }

    public final SimpleEventI createSimpleEventI() {
        return new SimpleEventI(application);
    }

    public final SimpleEventJ createSimpleEventJ() {
        return new SimpleEventJ(application);
    }

    public final SimpleEventK createSimpleEventK() {
        return new SimpleEventK(application);
    }

    public final SimpleEventL createSimpleEventL() {
        return new SimpleEventL(application);
    }

    public final SimpleEventM createSimpleEventM() {
        return new SimpleEventM(application);
    }

    public final SimpleEventN createSimpleEventN() {
        return new SimpleEventN(application);
    }

    public final SimpleEventO createSimpleEventO() {
        return new SimpleEventO(application);
    }

    public final SimpleEventP createSimpleEventP() {
        return new SimpleEventP(application);
    }

    public final SimpleEventQ createSimpleEventQ() {
        return new SimpleEventQ(application);
    }

    public final SimpleEventR createSimpleEventR() {
        return new SimpleEventR(application);
    }

    public final SimpleEventS createSimpleEventS() {
        return new SimpleEventS(application);
    }

    /**
     * Single place where an apply type becomes a tracking string, so all five listing-related
     * events resolve the same type the same way.
     */
    private String resolveTrackingParams(ApplyType applyType) {
        return listingTrackingParamsResolver.resolve(applyType);
    }

    /**
     * EventT to EventX follow the SimpleEvent pattern: a new instance wrapping the Application,
     * with no tracking parameters.
     */
    public final EventT createEventT() {
        return new EventT(application);
    }

    public final EventU createEventU() {
        return new EventU(application);
    }

    public final EventV createEventV() {
        return new EventV(application);
    }

    public final EventW createEventW() {
        return new EventW(application);
    }

    public final EventX createEventX() {
        return new EventX(application);
    }
}
