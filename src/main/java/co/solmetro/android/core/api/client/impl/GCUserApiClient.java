/*
 * Implements UserClient by passing every argument straight to a user service proxy built once in
 * the constructor, covering registration, lookups, searches, updates, endorsement and deletion.
 * Most methods return an Observable that sends its request on subscription, while
 * updateUserDeprecated returns a Call that the caller must execute or enqueue. Most results carry
 * an untyped Object body; getUser and the three update methods carry User.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserApi;
import co.solmetro.android.core.api.contract.UserClient;
import co.solmetro.android.core.api.data.request.EndorseFriendRequest;
import co.solmetro.android.core.api.data.request.PasswordUpdate;
import co.solmetro.android.core.api.data.request.UserUpdate;
import co.solmetro.android.core.api.data.request.UserRegistration;
import co.solmetro.android.core.api.model.response.User;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class GCUserApiClient extends BaseApiClient implements UserClient {

    private IGCUserApi userApi;

    public GCUserApiClient(Retrofit retrofit) {
        super(retrofit);
        this.userApi = retrofit.create(IGCUserApi.class);
    }

    @Override
    public Observable<Response<Object>> deleteUser(String userId) {
        return userApi.deleteUser(userId);
    }

    @Override
    public Observable<Response<Object>> endorseFriend(EndorseFriendRequest request) {
        return userApi.endorseFriend(request);
    }

    @Override
    public Observable<Response<Object>> getFriends(String nullableLocationString, int searchAreaMeters, int pageSize, boolean isEnabled) {
        // Arguments pass by position, so callers must keep the order: location, search area in
        // meters, page size, then enabled flag. Swapping the two ints still compiles.
        return userApi.getFriends(nullableLocationString, searchAreaMeters, pageSize, isEnabled);
    }

    @Override
    public Observable<Response<Object>> getTopUsers(String type, int pageSize, int radius, boolean nullableLocationString) {
        // pageSize and radius are both int, so swapping them compiles and silently changes the
        // query; keep the order that the interface declares.
        return userApi.getTopUsers(type, pageSize, radius, nullableLocationString);
    }

    @Override
    public Observable<Response<Object>> getTypedUsers(String type, boolean isEnabled, int page, int perPage) {
        return userApi.getTypedUsers(type, isEnabled, page, perPage);
    }

    @Override
    public Observable<Response<User>> getUser(String userId) {
        return userApi.getUser(userId);
    }

    @Override
    public Observable<Response<Object>> getUserPsyche(String nullableLocationString) {
        return userApi.getUserPsyche(nullableLocationString);
    }

    @Override
    public Observable<Response<Object>> getUsers(String typeCSV,
                                        String nullableLocationString,
                                        int searchAreaMeters,
                                        int pageSize,
                                        boolean matchAllNames,
                                        boolean isEnabled) {
        // Six arguments pass by position, and swapping either the two ints or the two booleans
        // causes no compile error, so match IGCUserApi.getUsers exactly.
        return userApi.getUsers(typeCSV, nullableLocationString, searchAreaMeters, pageSize, matchAllNames, isEnabled);
    }

    @Override
    public Observable<Response<Object>> getUsersByEmail(String commaSeparatedEmails, Boolean isEnabled) {
        // isEnabled is a boxed Boolean, so callers may pass null, and it is forwarded as is rather
        // than converted to false.
        return userApi.getUsersByEmail(commaSeparatedEmails, isEnabled);
    }

    @Override
    public Observable<Response<Object>> isEmailInUse(String email) {
        return userApi.isEmailInUse(email);
    }

    @Override
    public Observable<Response<Object>> registerUser(UserRegistration registrationRequest) {
        return userApi.registerUser(registrationRequest);
    }

    @Override
    public Call<User> updateUserDeprecated(String userId, @Body UserUpdate userUpdate) {
        // Returns an unsent Call that can run once; the Observable updateUser below takes the same
        // userId and UserUpdate.
        return userApi.updateUserDeprecated(userId, userUpdate);
    }

    @Override
    public Observable<Response<User>> updateUser(String userId, UserUpdate userData) {
        return userApi.updateUser(userId, userData);
    }

    @Override
    public Observable<Response<User>> updatePassword(String userId, PasswordUpdate userData) {
        return userApi.updatePassword(userId, userData);
    }
}
