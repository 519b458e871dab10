package com.stepstone.installed.harmonizedappadapters

import javax.inject.Inject
import userrepository.UserRepository

/**
 * Holds a UserRepository but declares no members of its own.
 */
class NetworkKitAdapter @Inject constructor(
        private val userRepository: UserRepository
)
