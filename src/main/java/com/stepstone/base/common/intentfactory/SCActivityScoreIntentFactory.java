/*
 * Builds Intents that open SCActivityScoreActivity from three entry points. Each Intent carries an
 * entry point object under the "entryPoint" extra. The class is injected as a singleton and holds
 * no state.
 */
package com.stepstone.base.common.intentfactory;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.common.entrypoint.SCActivityScoreScreenEntryPoint;
import com.stepstone.base.presentation.activityscore.view.SCActivityScoreActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCActivityScoreIntentFactory {
    @Inject
    public SCActivityScoreIntentFactory() {}
    
    public final Intent createSearchResultIntent(Context context, boolean isInSplitMode) {
        // setFlags replaces any flags on the new Intent rather than adding to them. The split-mode
        // value travels inside the entry point object, not as a separate extra.
        Intent putExtra = new Intent(context, SCActivityScoreActivity.class).setFlags(131072).putExtra("entryPoint", new SCActivityScoreScreenEntryPoint.EntryPointSearchResult(isInSplitMode));
        return putExtra;
    }
    
    public final Intent createAppEntranceIntent(Context context, String appEntrySource, boolean isInSplitMode) {
        // Only this entry point adds a second extra: the entry source string, stored as given
        // under "appEntranceSource".
        Intent putExtra = new Intent(context, SCActivityScoreActivity.class).setFlags(131072).putExtra("entryPoint", new SCActivityScoreScreenEntryPoint.EntryPointAppEntrance(isInSplitMode)).putExtra("appEntranceSource", appEntrySource);
        return putExtra;
    }
    
    public final Intent createMoreSectionIntent(Context context) {
        Intent putExtra = new Intent(context, SCActivityScoreActivity.class).setFlags(131072).putExtra("entryPoint", new SCActivityScoreScreenEntryPoint.EntryPointMoreSection());
        return putExtra;
    }
}
