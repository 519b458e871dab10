/*
 * Turns a push payload into a notification title. The payload is parsed as JSON into a
 * PushMessage. If parsing fails, the raw payload is used as the title. If it succeeds, the message
 * type selects a PushTitleType that formats the message arguments through the Application
 * resources.
 */
package com.stepstone.base.util.fcm;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.ErrorTrackingEvent;
import com.stepstone.base.util.fcm.model.PushMessage;
import com.stepstone.base.util.fcm.title.PushTitleType;

import java.io.IOException;
import java.util.MissingFormatArgumentException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCPushNotificationTitleProvider {

    @Inject
    ObjectMapper objectMapper;
    @Inject
    Application application;
    @Inject
    SCTrackerManager trackerManager;

    /**
     * Returns null for null input and for an unrecognised message type.
     */
    public String getNotificationTitle(String pushContent) throws MissingFormatArgumentException {
        if (pushContent == null) {
            return null;
        }
        PushMessage pushMessage = null;
        try {
            pushMessage = objectMapper.readValue(pushContent, PushMessage.class);
        } catch (IOException e) {
            k.a.a.b(e);
        }
        // A parse failure leaves pushMessage null, so text that is not valid JSON passes through
        // unchanged as the title.
        if (pushMessage == null) {
            return pushContent;
        } else {
            PushTitleType pushTitleType = PushTitleType.fromValue(pushMessage.getType());
            // An unknown type is tracked as an error event and yields null rather than a fallback
            // title.
            if (pushTitleType == null) {
                ErrorTrackingEvent completeTrackingEvent = new ErrorTrackingEvent(application, new IllegalArgumentException("Not found message title type: " + pushMessage.getType()));
                trackerManager.track(completeTrackingEvent);
                return null;
            } else {
                // Arguments are passed in list order; the method declares
                // MissingFormatArgumentException, which can surface from this formatting.
                return pushTitleType.format(application, pushMessage.getArgs().toArray());
            }
        }
    }
}
