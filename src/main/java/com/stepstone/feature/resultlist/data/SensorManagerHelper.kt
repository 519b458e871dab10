/*
 * Wraps the static SensorManager.getOrientation so it can be injected; it fills orientationAngles
 * from the matrix and returns that same array.
 */
package com.stepstone.feature.resultlist.data

import android.hardware.SensorManager
import javax.inject.Inject

class SensorManagerHelper @Inject constructor() {

    fun computeOrientation(rotationMatrix: FloatArray, orientationAngles: FloatArray): FloatArray =
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
}
