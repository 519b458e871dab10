package com.stepstone.base.presentation.login

/** Makes the login bottom sheet a screen shows when an action needs a signed-in user. */
interface LoginBottomSheetFactory
