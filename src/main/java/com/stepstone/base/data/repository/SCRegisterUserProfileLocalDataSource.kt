/*
 * Property delegate that keeps the registration model as JSON in the "registerUser" preference,
 * with an in-memory copy. Reads return the copy, or parse the stored string and keep the result;
 * writes replace both the copy and the stored JSON.
 */
package com.stepstone.base.data.repository

import app.repository.PreferencesRepository
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.domain.model.SCUserRegisterModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The registration model kept as JSON in the "registerUser" preference, cached after the first read
 * (the registration counterpart of SCUserProfileLocalDataSource).
 */
@Singleton
class SCRegisterUserProfileLocalDataSource @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val objectMapper: ObjectMapper,
) : ReadWriteProperty<Any, SCUserRegisterModel?> {

    private var cachedModel: SCUserRegisterModel? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): SCUserRegisterModel? {
        // A blank or missing string gives null without caching, so later reads check preferences
        // again.
        return cachedModel ?: preferencesRepository.getStringOrDefault("registerUser", "")
            .takeIf { it.isNotBlank() }
            ?.let {
                cachedModel = objectMapper.readValue(it, SCUserRegisterModel::class.java)
                cachedModel
            }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: SCUserRegisterModel?) {
        cachedModel = value
        // A null value is written as the JSON text null, which later parses back to null.
        preferencesRepository.writeString("registerUser", objectMapper.writeValueAsString(value))
    }
}
