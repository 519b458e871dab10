/*
 * Toothpick module that hands out the Room database and its SkillDao through provider classes.
 */
package com.stepstone.base.db.di

import com.stepstone.base.db.SCRoomDatabase
import dao.SkillDao
import toothpick.config.Module

class SCDatabaseModule : Module() {
    init {
        bind(SCRoomDatabase::class.java)
            .toProvider(SCRoomDatabaseProvider::class.java)
        // The SkillDao provider takes SCRoomDatabase as a constructor argument, so it is given the
        // database from the binding above.
        bind(SkillDao::class.java).toProvider(SCSkillDaoProvider::class.java)
    }
}
