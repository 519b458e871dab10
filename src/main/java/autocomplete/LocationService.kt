package autocomplete

import com.google.android.gms.maps.model.LatLng
import g00.v_2

/**
 * Resolves place names to coordinates. Each result inside v_2 may be null.
 */
interface LocationService {
    fun getLatLng(locationName: String): v_2<LatLng?>

    fun getCurrentLocationName(): v_2<String?>
}
