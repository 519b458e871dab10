/*
 * Stores and reads the device id under a key made from the package name plus a fixed suffix.
 * Saving writes only to the shared preferences repository. Loading reads that repository first and
 * falls back to system settings under the same key when the stored value is null or empty.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCDeviceIdPersistence {

  @Inject
  SCSharedPreferencesRepository sharedPreferencesRepository;

  private Application application;
  private final String deviceIdKey;

  @Inject
  public SCDeviceIdPersistence(Application application) {
    this.application = application;
    this.deviceIdKey = application.getPackageName() + "DEVICE_ID";
  }

  public void saveDeviceId(String deviceId) {
    sharedPreferencesRepository.setString(deviceIdKey, deviceId);
  }

  public String loadDeviceId() {
    String deviceId = sharedPreferencesRepository.getString(deviceIdKey);

    if (TextUtils.isEmpty(deviceId)) {
      deviceId = Settings.System.getString(application.getContentResolver(), deviceIdKey);
    }

    return deviceId;
  }

    /**
     * Goes through loadDeviceId, so an id found only in system settings also counts as present.
     */
    public boolean hasDeviceId() {
      return !TextUtils.isEmpty(loadDeviceId());
    }
}
