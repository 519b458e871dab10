/*
 * Holds a UserRepository supplied by injection and declares no members.
 */
package com.stepstone.installed.harmonizedappadapters

import javax.inject.Inject
import app.repository.UserRepository

class NetworkKitAdapter @Inject constructor(
        private val userRepository: UserRepository
)
