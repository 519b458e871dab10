package com.stepstone.base.data.repository

import app.repository.PreferencesRepository
import com.fasterxml.jackson.databind.ObjectMapper
import app.model.SCUserInfoModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Singleton
class SCUserProfileLocalDataSource @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val objectMapper: ObjectMapper,
) : ReadWriteProperty<Any, SCUserInfoModel?> {

    private var cachedUser: SCUserInfoModel? = null

    /**
     * The first successful read parses the "user" preference and caches it. A blank preference
     * returns null and is not cached, so later reads check the preference again.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): SCUserInfoModel?{
        return cachedUser ?: preferencesRepository.getString("user")
            .takeIf { it.isNotBlank() }
            ?.let {
                cachedUser = objectMapper.readValue(it, SCUserInfoModel::class.java)
                cachedUser
            }
    }

    /**
     * The cache is updated before the write. A null value is serialized and stored rather than
     * removed.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: SCUserInfoModel?) {
        cachedUser = value
        val str = objectMapper.writeValueAsString(value)
        preferencesRepository.putString("user", str)
    }
}
