/*
 * The two login states emitted by ProfileRootViewModel's events flow.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

sealed interface ProfileState {
    object LoggedOut : ProfileState
    object LoggedIn : ProfileState
}
