/*
 * A Toothpick module that registers bindings from three file manager contracts to concrete
 * implementations when it is constructed. Any scope that installs it will resolve those contracts
 * to the proxy and use case classes.
 */
package com.stepstone.installed.di

import com.stepstone.feature.filemanager.data.repository.proxies.SCAttachmentsSynchronisationProxyImpl
import com.stepstone.feature.filemanager.data.repository.proxies.SCSingleAttachmentSynchronisationProxyImpl
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase
import filemanagerrepository.AttachmentsSyncContract
import filemanagerrepository.SingleAttachmentSyncContract
import filemanagerusecase.AttachmentStoreContract
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Provide [AttachmentsSyncContract] and [SingleAttachmentSyncContract] implementations
 * Provide [AttachmentStoreContract] implementation
 */
internal class SCFileManagerInterfaceModule : Module() {

    /**
     * Both helpers run in init, because the Module records bindings when it is created. Anything
     * bound later would not be present when a scope installs the module.
     */
    init {
        bindAttachmentSyncProxies()
        bindStoreAttachmentFilesUseCase()
    }

    private fun bindAttachmentSyncProxies() {
        bind<AttachmentsSyncContract>().to<SCAttachmentsSynchronisationProxyImpl>()
        bind<SingleAttachmentSyncContract>().to<SCSingleAttachmentSynchronisationProxyImpl>()
    }

    private fun bindStoreAttachmentFilesUseCase() {
        bind<AttachmentStoreContract>().to<SCStoreAttachmentFilesUseCase>()
    }
}
