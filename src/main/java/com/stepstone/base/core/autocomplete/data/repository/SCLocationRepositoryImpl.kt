/*
 * Resolves the device's current position to a locality name and turns a place name into
 * coordinates, both wrapped as RxJava Singles. getCurrentLocationName asks the fused location
 * client for one balanced-power update. LocationUpdateCallback then stops updates and
 * reverse-geocodes the fix. getLatLng forward-geocodes a name. Both paths use Geocoder's listener
 * API through the nested listeners on Android 13 and above, and the blocking API below that.
 */
package com.stepstone.base.core.autocomplete.data.repository

import android.annotation.SuppressLint
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Looper
import androidx.annotation.RequiresApi
import autocomplete.LocationService
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCLocationApiWrapper
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SCLocationRepositoryImpl @Inject constructor(
    private val application: Application,
    private val locationApiWrapper: SCLocationApiWrapper,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
) : LocationService {

    /**
     * Forward-geocoding callback for the API 33 path, which carries the query only to name it in
     * the error message.
     */
    private class ForwardGeocodeListener(
        private val emitter: SingleEmitter<LatLng>,
        private val query: String,
    ) : Geocoder.GeocodeListener {
        @RequiresApi(33)
        override fun onGeocode(addresses: MutableList<Address>) {
            // When the geocoder finds no address, the result is LatLng(0.0, 0.0) rather than an
            // error, so a miss emits success with zero coordinates.
            val position = addresses.firstOrNull().let {
                LatLng(it?.latitude ?: 0.0, it?.longitude ?: 0.0)
            }
            if (!emitter.isDisposed) {
                emitter.onSuccess(position)
            }
        }

        @RequiresApi(33)
        override fun onError(errorMessage: String?) {
            // In RxJava, calling onError on a disposed emitter routes the exception to the global
            // RxJavaPlugins error handler, which is why the disposed check comes first.
            if (!emitter.isDisposed) {
                emitter.onError(Exception("Geocoding failed for '$query': ${errorMessage ?: "Unknown error"}"))
            }
        }
    }

    /**
     * Receives the single location update. It holds the client so it can unregister itself, and
     * holds the outer repository to reach its application and geocoder factory.
     */
    private class LocationUpdateCallback(
        private val client: FusedLocationProviderClient,
        private val emitter: SingleEmitter<String>,
        private val impl: SCLocationRepositoryImpl,
    ) : LocationCallback() {

        private class ReverseGeocodeListener(private val emitter: SingleEmitter<String>) :
            Geocoder.GeocodeListener {
            @RequiresApi(Build.VERSION_CODES.TIRAMISU)
            override fun onGeocode(addresses: MutableList<Address>) {
                // A missing address, or one without a locality, yields an empty string rather than
                // an error.
                val currentLocationName = addresses.firstOrNull()?.locality ?: ""
                if (!emitter.isDisposed) {
                    emitter.onSuccess(currentLocationName)
                }
            }

            @RequiresApi(Build.VERSION_CODES.TIRAMISU)
            override fun onError(errorMessage: String?) {
                if (!emitter.isDisposed) {
                    emitter.onError(Exception("Geocoding failed: ${errorMessage ?: "Unknown error"}"))
                }
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            // Unregistering first ends updates whichever branch follows. The cancellable set in
            // getCurrentLocationName removes the callback again on disposal.
            client.removeLocationUpdates(this)

            val location = locationResult.lastLocation
            if (location == null) {
                emitter.onError(IllegalStateException("Failed to get location: Location result is null."))
                return
            }

            val geocoder = impl.androidObjectsFactory.createGeocoder(
                impl.application,
                Locale.getDefault(),
            )

            // Use the newer, non-blocking API if the OS version is recent enough
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("NewApi")
                try {
                    // Asks for at most one address. The listener completes the emitter later, and
                    // only an exception thrown during the call itself lands in the catch below.
                    geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1,
                        ReverseGeocodeListener(emitter),
                    )
                } catch (e: Exception) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
            } else {
                try {
                    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    val currentLocationName = addresses?.firstOrNull()?.locality ?: ""
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(currentLocationName)
                    }
                } catch (e: Exception) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun getCurrentLocationName(): Single<String> =
        Single.create<String> { emitter ->
            val fusedLocationClient = locationApiWrapper.getFusedLocationClient(application)

            // Builder with balanced power accuracy priority and a 3 second interval.
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 3000)
                .setMaxUpdates(1)
                .build()

            // The callback shares this emitter, so whichever of the callback, the cancellable or
            // the 60 second timeout acts first decides the outcome.
            val locationCallback = LocationUpdateCallback(fusedLocationClient, emitter, this)

            // Updates are delivered on the main looper, so onLocationResult runs there, including
            // the blocking geocode used before API 33.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper(),
            )

            // Set a cancellable action to remove the callback when the stream is disposed.
            emitter.setCancellable {
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }

            // Add a timeout to the entire operation.
        }.timeout(60_000, TimeUnit.MILLISECONDS)

    /**
     * Forward geocoding starts at subscription. On devices before API 33, the blocking call
     * occupies the subscribing thread, so the caller's scheduler matters.
     */
    override fun getLatLng(locationName: String): Single<LatLng> = Single.create { emitter ->
        val geocoder = androidObjectsFactory.createGeocoder(application, Locale.getDefault())

        // Use the modern geocoder on Android 13+ (API 33+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            @Suppress("NewApi")
            try {
                geocoder.getFromLocationName(locationName, 1, ForwardGeocodeListener(emitter, locationName))
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        } else {
            // Fallback to deprecated API for older devices
            try {
                // Applies the same zero-coordinate fallback as ForwardGeocodeListener when no
                // address matches or the list is null.
                val addresses = geocoder.getFromLocationName(locationName, 1)
                val position = addresses?.firstOrNull().let {
                    LatLng(it?.latitude ?: 0.0, it?.longitude ?: 0.0)
                }
                if (!emitter.isDisposed) {
                    emitter.onSuccess(position)
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }
}
