/*
 * Maps an activity score to one of four localized description strings. getDescription tests the
 * score against three fixed bands, from low to high. The bands are built once in the static
 * initializer, and the chosen string resource is resolved through the injected Application.
 */
package com.stepstone.base.presentation.activityscore.provider;

import android.app.Application;

import app.labels.StringResources;

import kotlin.ranges.IntRange;

import javax.inject.Inject;

public final class SCActivityScoreTextsProvider {
    private final Application application;
    // Score bands; a score outside all of them (or none) gets the top description.
    private static final IntRange lowScoreRange;
    private static final IntRange midScoreRange;
    private static final IntRange highScoreRange;

    private final String getString(int resId) {
        return this.application.getString(resId);
    }

    public final String getDescription(Integer score) {
        int description;
        // IntRange bounds are inclusive, so 40 falls in the low band and 41 in the middle one. A
        // null score skips every band test.
        if (score != null && lowScoreRange.contains(score.intValue())) {
            description = StringResources.sc_activity_score_activity_40_description;
        } else if (score != null && midScoreRange.contains(score.intValue())) {
            description = StringResources.sc_activity_score_activity_60_description;
        } else if (score != null && highScoreRange.contains(score.intValue())) {
            description = StringResources.sc_activity_score_activity_80_description;
        } else {
            // For example, 81, 100, -5 and null all reach this branch.
            description = StringResources.sc_activity_score_activity_99_description;
        }

        return this.getString(description);
    }

    @Inject
    public SCActivityScoreTextsProvider(Application application) {
        this.application = application;
    }

    static {
        new Companion();
        // The bands meet without overlapping: 0..40, 41..60, 61..80. If edited bounds overlapped,
        // the earlier check in getDescription would win.
        lowScoreRange = new IntRange(0, 40);
        midScoreRange = new IntRange(41, 60);
        highScoreRange = new IntRange(61, 80);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
