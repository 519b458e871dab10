/*
 * Empty class marked @Singleton; it declares no fields or methods.
 */
package com.stepstone.base.api.util;

import javax.inject.Singleton;

@Singleton
public class SCAlertApiUtil {
}
