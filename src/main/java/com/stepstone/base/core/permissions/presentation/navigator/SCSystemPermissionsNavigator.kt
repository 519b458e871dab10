/*
 * Injectable navigator with an empty constructor and no members.
 */
package com.stepstone.base.core.permissions.presentation.navigator

import javax.inject.Inject

class SCSystemPermissionsNavigator @Inject constructor()
