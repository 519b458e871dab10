package com.stepstone.base.util.task.background;

import app.task.ResultCallback;

/** Receives what an SCBackgroundTask computed (onSuccess) or the error that ended it (onError). */
public interface BackgroundTaskCallback<RESULT> extends ResultCallback<RESULT> {
}
