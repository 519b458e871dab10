/*
 * Toothpick module that binds two repository interfaces to implementation classes, so any scope
 * that installs it injects those classes wherever the interfaces are requested.
 */
package com.stepstone.feature.filemanager.di

import com.stepstone.feature.filemanager.data.repository.SCFileManagerRemoteRepositoryImpl
import com.stepstone.feature.filemanager.data.repository.SCFileManagerRepositoryImpl
import lk.AttachmentsFileManagerRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind
import vq.AttachmentRemoteRepository

class SCFileManagerFeatureModule : Module() {
    init {
        // Bindings are registered during construction, so they are already present when the module
        // is handed to a scope.
        bindDependencies()
    }

    private fun bindDependencies() {
        bind<AttachmentsFileManagerRepository>().toClass<SCFileManagerRepositoryImpl>()
        bind<AttachmentRemoteRepository>().toClass<SCFileManagerRemoteRepositoryImpl>()
    }
}
