/*
 * Receives text messages posted by a listing's web page, turns them into listing interaction
 * analytics events, and reports bad input as non-fatal errors. The page calls the exposed handler,
 * which logs the raw text and rejects empty input. It then puts the current visit id in place of a
 * placeholder, parses the JSON with Jackson, checks the name and data, and tracks the event. The
 * listing id and entry point are fixed at construction and attached to every tracked event.
 */
package com.stepstone.base.screen.newlisting.webview;

import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.ui.webview.javascript.BaseJavascriptInterface;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.ErrorTrackingEvent;
import com.stepstone.base.util.analytics.command.event.SCListingContentInteractionEvent;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.io.IOException;

import javax.inject.Inject;

public final class SCApplicationIntentsJavascriptInterface extends BaseJavascriptInterface {

    private final String listingServerId;

    private final EntryPoint entryPoint;

    @Inject
    public SCTrackerManager trackerManager;

    @Inject
    public SCTrackingSessionManager trackingSessionManager;

    @Inject
    public ObjectMapper objectMapper;

    @Inject
    public SCEventFactory eventFactory;

    @Inject
    public SCNonFatalExceptionEventFactory nonFatalExceptionEventFactory;

    public SCApplicationIntentsJavascriptInterface(SCActivity activity, String listingServerId, EntryPoint entryPoint) {
        super(activity);
        this.listingServerId = listingServerId;
        this.entryPoint = entryPoint;
        // Injection happens last in the constructor, so the injected fields are null until this
        // call returns.
        DependencyInjector.inject(this);
    }

    private void logNonFatal(String message) {
        ErrorTrackingEvent event = nonFatalExceptionEventFactory.createEvent(message);
        trackerManager.track(event);
    }

    private String replaceVisitId(String message) {
        // Works on the raw JSON text before parsing. For example,
        // {"name":"apply","data":{"v":"{{visitId}}"}} gets the session's visit id in place of
        // every placeholder occurrence.
        return message.replace("{{visitId}}", trackingSessionManager.getVisitId());
    }

    @JavascriptInterface
    @Override
    public void handleOneWayTextMessage(String message) {
        k.a.a.a("Received Application Intents message: %s", message);

        // Null and empty input stop here with a non-fatal report, so replaceVisitId never receives
        // null.
        if (message == null || message.isEmpty()) {
            logNonFatal("Received an empty Application Intents message for listing: " + listingServerId);
            return;
        }

        String processedMessage = replaceVisitId(message);
        try {
            ApplicationIntentsMessage applicationIntentsMessage = objectMapper.readValue(processedMessage, ApplicationIntentsMessage.class);
            // Jackson returns null for the JSON text null, and isValidMessage rejects that case.
            if (isValidMessage(applicationIntentsMessage)) {
                SCListingContentInteractionEvent event = eventFactory.createEvent(applicationIntentsMessage.getName(),
                        applicationIntentsMessage.getData(),
                        listingServerId,
                        entryPoint);

                trackerManager.track(event);
            } else {
                // The report quotes the original text, not the version with the visit id
                // substituted.
                logNonFatal("Received an invalid Application Intents message: " + message + " for listing: " + listingServerId);
            }
        } catch (IOException e) {
            k.a.a.a(e, "Couldn't parse Application Intents message!");
            // Parse failures are both logged locally and tracked, and the method then returns
            // without throwing back to the page.
            logNonFatal("Couldn't parse Application Intents message: " + message + " for listing: " + listingServerId);
        }
    }

    private boolean isValidMessage(ApplicationIntentsMessage message) {
        return (message != null &&
                (message.getName() != null && !message.getName().isEmpty()) &&
                (message.getData() != null));
    }
}
