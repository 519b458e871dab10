/*
 * Declares an empty mapper type, annotated @Singleton for injection.
 */
package com.stepstone.base.data.mapper

import javax.inject.Singleton

@Singleton
class RecruiterContactMapper {
}
