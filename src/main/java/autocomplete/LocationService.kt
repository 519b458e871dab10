/*
 * Rx lookups that turn a location name into coordinates and name the current location.
 */
package autocomplete

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single

interface LocationService {
    fun getLatLng(locationName: String): Single<LatLng>

    fun getCurrentLocationName(): Single<String>
}
