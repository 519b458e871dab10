/*
 * Registers a device by building a fresh service proxy from the inherited retrofit field on every
 * call, and keeps no proxy of its own.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserDevicesApi;
import co.solmetro.android.core.api.contract.UserDevicesClient;
import co.solmetro.android.core.api.data.request.DeviceRegistration;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class GCUserDevicesApiClient extends BaseApiClient implements UserDevicesClient {

    public GCUserDevicesApiClient(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Call<Object> registerDevice(@Body DeviceRegistration deviceRegistration) {
        // Nothing is sent until the caller executes or enqueues this Call.
        return retrofit.create(IGCUserDevicesApi.class).registerDevice(deviceRegistration);
    }
}
