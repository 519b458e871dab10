/*
 * Turns accelerometer and magnetic-field readings into device orientation angles and publishes
 * them, in degrees, for one chosen axis. A shared Observable owns the sensor registration: the
 * first subscription registers this class as the listener for both sensors, and disposing the last
 * subscription unregisters it. Each sensor event overwrites the stored reading for its sensor
 * type, rebuilds the rotation matrix from both stored readings, derives the three angles in
 * radians and pushes them through the emitter captured when the source was created.
 */
package com.stepstone.feature.resultlist.data

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.joblist.Orientation
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import javax.inject.Inject

class DeviceOrientationRepository @Inject constructor(
    private val sensorManager: SensorManager,
    private val sensorManagerHelper: SensorManagerHelper
) : SensorEventListener {

    /**
     * Buffers reused on every event: a 3x3 rotation matrix and the latest three-component
     * accelerometer and magnetic readings.
     */
    private val rotationMatrix = FloatArray(9)
    private val accelerometerValues = FloatArray(3)
    private val magneticValues = FloatArray(3)
    /**
     * Holds azimuth, pitch and roll in radians; the same array instance is emitted each time, so
     * its values change with the next event.
     */
    private val orientationAngles = FloatArray(3)
    private val orientationSubject =
        Observable.create<FloatArray> { emitter ->
            orientationEmitter = emitter
            // The cancel action unregisters this listener when the shared source loses its last
            // subscriber, so a later subscriber causes a fresh registration.
            emitter.setCancellable { unregisterSensors() }
            registerSensors()
        }.share()
    /**
     * Assigned only inside the lambda given to Observable.create. onSensorChanged uses it, so no sensor event
     * may arrive before that lambda has run.
     */
    private lateinit var orientationEmitter: ObservableEmitter<FloatArray>

    private fun registerSensors() {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also { sensor ->
            sensorManager.registerListener(
                this@DeviceOrientationRepository,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        // A sensor the device lacks is skipped; its buffer then stays at its initial zeros when
        // the rotation matrix is built.
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.also { sensor ->
            sensorManager.registerListener(
                this@DeviceOrientationRepository,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    private fun unregisterSensors() {
        sensorManager.unregisterListener(this)
    }

    private fun updateOrientation() {
        SensorManager.getRotationMatrix(
            rotationMatrix,
            null,
            accelerometerValues,
            magneticValues
        )

        SensorManager.getOrientation(rotationMatrix, orientationAngles)
    }

    fun observeAngle(axis: Orientation): Observable<Float> {
        // The shared source registers the sensors for the first subscriber and unregisters them
        // after the last one disposes. Each value is read at
        // axis.index and turned from radians into degrees.
        return orientationSubject.map { it.readAxisValue(axis) }
            .map { it.toDegrees() }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Only the reading of the reporting sensor is copied; the other buffer keeps its last
        // value, so each emission combines the newest value of one sensor with the previous value
        // of the other.
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(
                event.values,
                0,
                accelerometerValues,
                0,
                accelerometerValues.size
            )
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magneticValues, 0, magneticValues.size)
        }
        updateOrientation()
        val computed = sensorManagerHelper.computeOrientation(rotationMatrix, orientationAngles)
        orientationEmitter.onNext(computed)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun FloatArray.readAxisValue(orientation: Orientation) = this[orientation.orientationIndex]
    private fun Float.toDegrees() = Math.toDegrees(toDouble()).toFloat()
}
