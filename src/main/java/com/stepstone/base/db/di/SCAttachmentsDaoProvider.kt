/*
 * Supplies the attachments DAO to the injector by asking the shared Room database instance for it,
 * and the provider itself is registered as a singleton.
 */
package com.stepstone.base.db.di

import ak.AttachmentsDao
import com.stepstone.base.db.SCRoomDatabase
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.InjectConstructor
import toothpick.ProvidesSingleton

@Singleton
@InjectConstructor
@ProvidesSingleton
class SCAttachmentsDaoProvider(private val roomDatabase: SCRoomDatabase) : Provider<AttachmentsDao> {

    override fun get(): AttachmentsDao = roomDatabase.attachmentsDao()
}
