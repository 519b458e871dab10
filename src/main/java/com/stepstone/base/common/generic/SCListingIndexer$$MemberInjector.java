/*
 * Fills the four package-private @Inject fields of SCListingIndexer. It passes each field's class
 * to the scope's c() and casts the result. SCListingIndexer$$Factory runs this right after
 * construction, so a renamed or retyped field needs a matching change here.
 */
package com.stepstone.base.common.generic;

import app.repository.ConfigRepository;
import com.stepstone.base.domain.service.DeepLinkingService;
import com.stepstone.base.util.SCAppIndexUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingIndexer$$MemberInjector implements MemberInjector<SCListingIndexer> {
  @Override public void inject(SCListingIndexer target, Scope scope) {
    target.configRepository = (ConfigRepository) scope.c(ConfigRepository.class);
    target.googleApiAvailability = (SCGoogleApiAvailability) scope.c(SCGoogleApiAvailability.class);
    target.deepLinkingService = (DeepLinkingService) scope.c(DeepLinkingService.class);
    target.appIndexUtil = (SCAppIndexUtil) scope.c(SCAppIndexUtil.class);
  }
}
