/*
 * Injectable factory with an empty body and no constructor arguments.
 */
package com.stepstone.base.service.favourite.factory

import javax.inject.Inject

class SCFavouritesServiceConnectorFactory @Inject constructor()
