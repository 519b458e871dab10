/*
 * Fills the presenter's five @Inject fields by asking the given Toothpick scope for an instance of
 * each field's type, one call per field, with no dependency between the assignments.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.summary.presenter;

import app.repository.ConfigRepository;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.SCNativeApplyPreviewEvent;
import com.stepstone.base.util.file.preview.SCAttachmentPreviewHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobApplicationSummaryPresenter$$MemberInjector implements MemberInjector<SCJobApplicationSummaryPresenter> {
    /**
     * Writes the target's package-private fields directly, so those fields must stay visible
     * within this package for this to compile.
     */
    @Override
    public void inject(SCJobApplicationSummaryPresenter target, Scope scope) {
        target.dateFormatter = scope.getInstance(SCDateFormatter.class);
        target.configRepository = scope.getInstance(ConfigRepository.class);
        target.trackerManager = scope.getInstance(SCTrackerManager.class);
        target.attachmentPreviewHelper = scope.getInstance(SCAttachmentPreviewHelper.class);
        target.previewEvent = scope.getInstance(SCNativeApplyPreviewEvent.class);
    }
}
