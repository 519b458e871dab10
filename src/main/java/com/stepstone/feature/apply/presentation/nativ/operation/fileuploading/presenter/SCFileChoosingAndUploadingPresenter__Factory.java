/*
 * Toothpick factory that builds the presenter from its three use cases and the type resolver, each
 * resolved from the scope it is given.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.presenter;

import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.feature.apply.domain.interactor.SCDeleteDirectoryUseCase;
import com.stepstone.feature.apply.domain.interactor.SCSaveFileFromUriUseCase;
import com.stepstone.feature.apply.domain.interactor.SCValidateAndSendFileUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileChoosingAndUploadingPresenter__Factory implements Factory<SCFileChoosingAndUploadingPresenter> {

    @Override public SCFileChoosingAndUploadingPresenter createInstance(Scope scope) {
        // getTargetScope returns its argument unchanged, so this keeps the requesting scope and
        // the four dependencies are looked up from it or its parents.
        scope = getTargetScope(scope);
        SCValidateAndSendFileUseCase param1 = scope.getInstance(SCValidateAndSendFileUseCase.class);
        SCAttachmentTypeResolver param2 = scope.getInstance(SCAttachmentTypeResolver.class);
        SCDeleteDirectoryUseCase param3 = scope.getInstance(SCDeleteDirectoryUseCase.class);
        SCSaveFileFromUriUseCase param4 = scope.getInstance(SCSaveFileFromUriUseCase.class);
        return new com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.presenter.SCFileChoosingAndUploadingPresenter(param1, param2, param3, param4);
    }

    /**
     * With no scope annotation, the presenter is not tied to an ActivityScope scope, unlike the
     * delegate and navigator factories.
     */
    @Override public boolean hasScopeAnnotation() {
        return false;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public Scope getTargetScope(Scope parentScope) {
        return parentScope;
    }

}
