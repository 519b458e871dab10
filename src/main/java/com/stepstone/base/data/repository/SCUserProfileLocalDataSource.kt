/*
 * Acts as a property delegate that keeps the candidate profile as JSON under the "user" preference
 * key, with an in-memory copy so that JSON is parsed at most once while the copy is set.
 */
package com.stepstone.base.data.repository

import app.repository.PreferencesRepository
import com.fasterxml.jackson.databind.ObjectMapper
import app.profile.model.CandidateProfile
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Singleton
class SCUserProfileLocalDataSource @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val objectMapper: ObjectMapper,
) : ReadWriteProperty<Any, CandidateProfile?> {

    private var cachedUser: CandidateProfile? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): CandidateProfile?{
        // The cached copy is returned first. A missing or blank stored string gives null and
        // leaves the cache empty, so the next access reads preferences again.
        return cachedUser ?: preferencesRepository.getStringOrDefault("user", "")
            .takeIf { it.isNotBlank() }
            ?.let {
                cachedUser = objectMapper.readValue(it, CandidateProfile::class.java)
                cachedUser
            }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: CandidateProfile?) {
        // The cache is set before the write, so the next read returns this value without parsing
        // JSON.
        cachedUser = value
        val json = objectMapper.writeValueAsString(value)
        preferencesRepository.writeString("user", json)
    }
}
