/*
 * Supplies SkillDao by taking it from the injected database; @ProvidesSingleton marks the result
 * for reuse.
 */
package com.stepstone.base.db.di

import com.stepstone.base.db.SCRoomDatabase
import dao.SkillDao
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.InjectConstructor
import toothpick.ProvidesSingleton

@Singleton
@InjectConstructor
@ProvidesSingleton
internal class SCSkillDaoProvider(private val roomDatabase: SCRoomDatabase) : Provider<SkillDao> {
    override fun get(): SkillDao = roomDatabase.skillDao()
}
