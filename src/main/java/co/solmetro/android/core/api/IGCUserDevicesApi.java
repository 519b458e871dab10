/*
 * Registers a device by posting a DeviceRegistration; the Call sends nothing until it is executed
 * or enqueued.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.DeviceRegistration;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IGCUserDevicesApi {

    @POST("user_devices")
    Call<Object> registerDevice(@Body DeviceRegistration body);
}
