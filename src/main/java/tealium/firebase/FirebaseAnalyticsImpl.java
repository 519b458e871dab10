/*
 * Wraps one FirebaseAnalytics instance, fetched from the context at construction, behind the
 * FirebaseAnalyticsWrapper commands. Commands with JSON parameters convert them through toBundle
 * before forwarding. setConsent builds a typed map from the JSON keys, and setScreenName becomes a
 * logged event. No state is kept beyond that instance.
 */
package tealium.firebase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The FirebaseAnalyticsWrapper the connector uses: forwards each command to FirebaseAnalytics,
 * turning JSON parameters into Bundles ("param_" prefixes dropped, so "param_items" becomes "items").
 */
class FirebaseAnalyticsImpl implements FirebaseAnalyticsWrapper
{
  private final FirebaseAnalytics firebaseAnalytics;

  FirebaseAnalyticsImpl(Context context)
  {
    this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
  }

  @Override
  public void configure(Integer sessionTimeoutMillis, Boolean enabled)
  {
    // A null or non-positive timeout leaves the current setting unchanged, and so does a null
    // enabled flag.
    if (sessionTimeoutMillis != null && sessionTimeoutMillis > 0) {
      firebaseAnalytics.setSessionTimeoutDuration(sessionTimeoutMillis);
    }
    if (enabled != null) {
      firebaseAnalytics.setAnalyticsCollectionEnabled(enabled);
    }
  }

  @Override
  public void logEvent(String eventName, JSONObject params)
  {
    firebaseAnalytics.logEvent(eventName, toBundle(params));
  }

  @Override
  public void resetData()
  {
    firebaseAnalytics.resetAnalyticsData();
  }

  /** Keys are consent type names (e.g. "analytics_storage"), values "granted" or "denied". */
  @Override
  public void setConsent(JSONObject consentSettings)
  {
    // Keys that differ only in case map to the same consent type, so only one of them survives.
    Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consents = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
    for (Iterator<String> keys = consentSettings.keys(); keys.hasNext(); ) {
      String key = keys.next();
      try {
        // Key and value are upper-cased to match the enum names, so "analytics_storage": "granted"
        // gives ANALYTICS_STORAGE mapped to GRANTED.
        consents.put(FirebaseAnalytics.ConsentType.valueOf(key.toUpperCase()),
            FirebaseAnalytics.ConsentStatus.valueOf(consentSettings.optString(key).toUpperCase()));
      } catch (IllegalArgumentException ignored) {
        // Unknown consent types or statuses are skipped.
      }
    }
    firebaseAnalytics.setConsent(consents);
  }

  @Override
  public void setDefaultParameters(JSONObject params)
  {
    firebaseAnalytics.setDefaultEventParameters(toBundle(params));
  }

  /** Logged as a screen_view event with screen_name and screen_class (the activity's when absent). */
  @Override
  public void setScreenName(Activity activity, String screenName, String screenClass)
  {
    Bundle params = new Bundle();
    params.putString("screen_name", screenName);
    // With neither a screenClass nor an activity, screen_class is left out.
    if (screenClass == null && activity != null) {
      screenClass = activity.getClass().getSimpleName();
    }
    if (screenClass != null) {
      params.putString("screen_class", screenClass);
    }
    firebaseAnalytics.logEvent("screen_view", params);
  }

  @Override
  public void setUserId(String userId)
  {
    firebaseAnalytics.setUserId(userId);
  }

  @Override
  public void setUserProperty(String name, String value)
  {
    firebaseAnalytics.setUserProperty(name, value);
  }

  /**
   * A null object yields an empty Bundle.
   */
  private static Bundle toBundle(JSONObject json)
  {
    Bundle bundle = new Bundle();
    if (json == null) {
      return bundle;
    }
    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
      String key = keys.next();
      // Only a leading "param_" is stripped: "param_value" becomes "value", while "my_param_x"
      // stays as is. Keys that strip to the same name overwrite each other.
      String name = key.startsWith("param_") ? key.substring("param_".length()) : key;
      Object value = json.opt(key);
      // A value matching none of the branches, such as JSONObject.NULL, is left out.
      if (value instanceof String) {
        bundle.putString(name, (String) value);
      } else if (value instanceof Integer || value instanceof Long) {
        // Integers and longs both go in as long, so 5 arrives as 5L; other numbers, such as 9.99,
        // go in as double.
        bundle.putLong(name, ((Number) value).longValue());
      } else if (value instanceof Number) {
        bundle.putDouble(name, ((Number) value).doubleValue());
      } else if (value instanceof Boolean) {
        bundle.putBoolean(name, (Boolean) value);
      } else if (value instanceof JSONObject) {
        // Nested objects recurse, so their keys lose the prefix too.
        bundle.putBundle(name, toBundle((JSONObject) value));
      } else if (value instanceof JSONArray) {
        JSONArray array = (JSONArray) value;
        ArrayList<Bundle> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
          // Only object elements are kept, so [{"id":"a"}, 3] gives a one-item list.
          JSONObject item = array.optJSONObject(i);
          if (item != null) {
            items.add(toBundle(item));
          }
        }
        // An array with no objects still puts an empty list under its name.
        bundle.putParcelableArrayList(name, items);
      }
    }
    return bundle;
  }
}
