/*
 * Singleton factory that builds a c_2 client for the given Application by delegating to a_2.a.
 */
package com.stepstone.base.util.googleplay

import android.app.Application

import javax.inject.Singleton

import q9.a_2
import q9.c_2

@Singleton
class SCGoogleApiFactory {

    fun createGoogleApiClient(application: Application): c_2 {
        return a_2.a(application)
    }
}
