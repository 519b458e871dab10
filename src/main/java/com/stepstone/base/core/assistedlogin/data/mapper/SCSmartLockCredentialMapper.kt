/*
 * Declares an empty singleton mapper class that has no members or behavior.
 */
package com.stepstone.base.core.assistedlogin.data.mapper

import javax.inject.Singleton

@Singleton
class SCSmartLockCredentialMapper
