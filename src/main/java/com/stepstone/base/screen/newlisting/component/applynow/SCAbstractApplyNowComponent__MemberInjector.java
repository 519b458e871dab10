/*
 * Fills the shared apply-now component's collaborators from a Toothpick scope. The tablet injector
 * calls this one first, so subclasses get these fields before their own.
 */
package com.stepstone.base.screen.newlisting.component.applynow;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig;
import com.stepstone.base.screen.newlisting.component.applynow.helper.SCApplyNowComponentApplicationHelper;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.hints.SCContextualHintsUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractApplyNowComponent__MemberInjector implements MemberInjector<SCAbstractApplyNowComponent> {
    @Override // toothpick.MemberInjector
    public void inject(SCAbstractApplyNowComponent sCAbstractApplyNowComponent, Scope scope) {
        // Each field is written directly, in the order below, and must therefore be non-private on
        // the component. An instance that the scope cannot provide makes getInstance fail, and the
        // fields after it are left unassigned.
        sCAbstractApplyNowComponent.viewUtil = scope.getInstance(SCViewUtil.class);
        sCAbstractApplyNowComponent.dateFormatter = scope.getInstance(SCDateFormatter.class);
        sCAbstractApplyNowComponent.applyButtonConfig = scope.getInstance(SCApplyButtonConfig.class);
        sCAbstractApplyNowComponent.applicationHelper = scope.getInstance(SCApplyNowComponentApplicationHelper.class);
        sCAbstractApplyNowComponent.contextualHintsUtil = scope.getInstance(SCContextualHintsUtil.class);
        sCAbstractApplyNowComponent.activityScoreActivityReportingUseCase = scope.getInstance(SCActivityScoreActivityReportingUseCase.class);
        sCAbstractApplyNowComponent.listingMapper = scope.getInstance(SCListingMapper.class);
    }
}
