/*
 * A singleton that wraps a message in a new LogMessageEvent, paired with the field-injected
 * Application. That field must be injected before createLogMessage is called.
 */
package com.stepstone.base.util.analytics.command.event.factory;

import android.app.Application;

import com.stepstone.base.util.analytics.command.event.LogMessageEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCLogMessageFactory
{
    @Inject Application application;

    public LogMessageEvent createLogMessage(String message)
    {
        return new LogMessageEvent(application, message);
    }
}
