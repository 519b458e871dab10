/*
 * Bridges remote commands to Firebase Analytics: onInvoke reads the request payload and splits its
 * command_name field on commas, then processCommands maps each name to one call on the
 * FirebaseAnalyticsWrapper. Lifecycle callbacks registered in the constructor keep currentActivity
 * pointing at the most recently created, started or resumed activity, which the setscreenname
 * command uses. Item data for logevent is reshaped by parseItems and buildItems into a JSON array
 * stored under param_items. Each command runs in its own try block, so a failing command is logged
 * and the later ones still run before the response is sent.
 */
package tealium.firebase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tealium.remotecommands.RemoteCommand;

public class TealiumFirebaseConnector
  extends RemoteCommand
{
  /**
   * Written only by the lifecycle callbacks, so it stays null until an activity is created,
   * started or resumed after the constructor registers them.
   */
  Activity currentActivity;
  /**
   * Set once in the constructor to a FirebaseAnalyticsImpl built from the application context, and
   * used by every command.
   */
  FirebaseAnalyticsWrapper firebaseAnalytics;
  
  public TealiumFirebaseConnector(Application application)
  {
    this(application, "firebaseAnalytics", "Tealium Firebase Analytics integration");
  }
  
  public TealiumFirebaseConnector(Application application, String commandName, String description)
  {
    // A null command name or description falls back to the same defaults the one-argument
    // constructor passes.
    super(commandName == null ? "firebaseAnalytics" : commandName, description == null ? "Tealium Firebase Analytics integration" : description, "1.6.0");
    // Only lifecycle events after this registration reach the callbacks, so an activity that is
    // already running is recorded only when it is next started or resumed.
    application.registerActivityLifecycleCallbacks(createLifecycleCallbacks());
    this.firebaseAnalytics = new FirebaseAnalyticsImpl(application.getApplicationContext());
  }
  
  private Application.ActivityLifecycleCallbacks createLifecycleCallbacks()
  {
    // Only the created, started and resumed callbacks update currentActivity; the paused, stopped,
    // destroyed and save-state callbacks leave it unchanged.
    return new Application.ActivityLifecycleCallbacks()
    {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState)
      {
        TealiumFirebaseConnector.this.currentActivity = activity;
      }
      
      @Override
      public void onActivityDestroyed(Activity activity) {}
      
      @Override
      public void onActivityPaused(Activity activity) {}
      
      @Override
      public void onActivityResumed(Activity activity)
      {
        TealiumFirebaseConnector.this.currentActivity = activity;
      }
      
      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
      
      @Override
      public void onActivityStarted(Activity activity)
      {
        TealiumFirebaseConnector.this.currentActivity = activity;
      }
      
      @Override
      public void onActivityStopped(Activity activity) {}
    };
  }
  
  /**
   * Uses the length of the param_item_id array as the item count, for example ["a","b"] gives two
   * items; a plain value gives count 0 and a single item. A missing param_item_id makes get throw,
   * which is logged and yields an empty array.
   */
  private JSONArray parseItems(JSONObject itemParams)
  {
    try
    {
      if ((itemParams.get("param_item_id") instanceof JSONArray)) {
        return buildItems(itemParams, itemParams.getJSONArray("param_item_id").length());
      }
      return buildItems(itemParams, 0);
    }
    catch (JSONException e)
    {
      Log.d("Tealium-Firebase", "Error formatting items param: " + e.toString());
      return new JSONArray();
    }
  }
  
  // Item params given as arrays become one item per index; otherwise the plain values form a single item.
  private JSONArray buildItems(JSONObject itemParams, int itemCount)
  {
    JSONArray items = new JSONArray();
    try
    {
      if (itemCount > 0)
      {
        for (int i = 0; i < itemCount; i++)
        {
          JSONObject item = new JSONObject();
          // Only keys whose value is an array are copied per index, and each array is indexed by
          // the param_item_id position. If param_price has 2 entries while param_item_id has 3,
          // get(2) throws, and the catch returns the two items already added.
          if (itemParams.optJSONArray("param_item_id") != null) {
            item.put("param_item_id", itemParams.getJSONArray("param_item_id").get(i));
          }
          if (itemParams.optJSONArray("param_item_brand") != null) {
            item.put("param_item_brand", itemParams.getJSONArray("param_item_brand").get(i));
          }
          if (itemParams.optJSONArray("param_item_category") != null) {
            item.put("param_item_category", itemParams.getJSONArray("param_item_category").get(i));
          }
          if (itemParams.optJSONArray("param_item_name") != null) {
            item.put("param_item_name", itemParams.getJSONArray("param_item_name").get(i));
          }
          if (itemParams.optJSONArray("param_price") != null) {
            item.put("param_price", itemParams.getJSONArray("param_price").get(i));
          }
          if (itemParams.optJSONArray("param_quantity") != null) {
            item.put("param_quantity", itemParams.getJSONArray("param_quantity").get(i));
          }
          if (itemParams.optJSONArray("param_index") != null) {
            item.put("param_index", itemParams.getJSONArray("param_index").get(i));
          }
          if (itemParams.optJSONArray("param_item_list") != null) {
            item.put("param_item_list", itemParams.getJSONArray("param_item_list").get(i));
          }
          if (itemParams.optJSONArray("param_item_location_id") != null) {
            item.put("param_item_location_id", itemParams.getJSONArray("param_item_location_id").get(i));
          }
          if (itemParams.optJSONArray("param_item_variant") != null) {
            item.put("param_item_variant", itemParams.getJSONArray("param_item_variant").get(i));
          }
          items.put(item);
        }
        return items;
      }
      // Count 0 covers both a plain param_item_id and an empty param_item_id array; in either case
      // the ten recognised keys are copied as they are into one item.
      JSONObject item = new JSONObject();
      Iterator<String> keys = itemParams.keys();
      while (keys.hasNext())
      {
        String key = keys.next();
        switch (key)
        {
        case "param_item_list": 
        case "param_item_name": 
        case "param_item_brand": 
        case "param_quantity": 
        case "param_item_category": 
        case "param_item_location_id": 
        case "param_index": 
        case "param_price": 
        case "param_item_id": 
        case "param_item_variant": 
          item.put(key, itemParams.get(key));
          // continue skips the log below, so only unrecognised keys, which leave the switch
          // through default, are logged and dropped.
          continue;
        default: 
          break;
        }
        Log.d("Tealium-Firebase", "Invalid item param key: " + key + ".");
      }
      items.put(item);
      return items;
    }
    catch (JSONException e)
    {
      Log.d("Tealium-Firebase", "Error formatting items param: " + e.toString());
      return items;
    }
  }
  
  /**
   * Returns the object under primaryKey, otherwise the one under fallbackKey, otherwise a new
   * empty object, so callers never get null. The result is the payload's own nested object, so
   * changes made to it also appear in the payload.
   */
  private static JSONObject getObjectOrFallback(JSONObject payload, String primaryKey, String fallbackKey)
  {
    JSONObject primary = payload.optJSONObject(primaryKey);
    if (primary == null)
    {
      JSONObject fallback = payload.optJSONObject(fallbackKey);
      return fallback == null ? new JSONObject() : fallback;
    }
    return primary;
  }
  
  private void processCommands(String[] commandNames, JSONObject payload)
  {
    for (String commandName : commandNames)
    {
      // Trimming and lowercasing make "config, logEvent" match the cases "config" and "logevent";
      // names matching no case reach default and do nothing.
      String command = commandName.trim().toLowerCase();
      try
      {
        Log.i("Tealium-Firebase", "Processing command: " + command + " with payload: " + payload.toString());
        switch (command)
        {
        case "setconsent": 
        {
          // getJSONObject throws when the key is missing or not an object, and the catch below
          // logs that instead of calling setConsent.
          JSONObject consentSettings = payload.getJSONObject("firebase_consent_settings");
          this.firebaseAnalytics.setConsent(consentSettings);
          break;
        }
        case "setscreenname": 
        {
          String screenName = payload.getString("firebase_screen_name");
          // The screen class is null when absent, and the activity passed on may also be null if
          // no lifecycle callback has fired yet.
          String screenClass = payload.optString("firebase_screen_class", null);
          this.firebaseAnalytics.setScreenName(this.currentActivity, screenName, screenClass);
          break;
        }
        case "config": 
          // The timeout is converted from seconds to milliseconds, so 30 becomes 30000 and a
          // missing value becomes -1 * 1000 = -1000; analytics defaults to enabled.
          this.firebaseAnalytics.configure(payload.optInt("firebase_session_timeout_seconds", -1) * 1000, payload.optBoolean("firebase_analytics_enabled", true));
          break;
        case "setdefaultparameters": 
        {
          JSONObject defaultParams = getObjectOrFallback(payload, "default", "firebase_default_params");
          // An empty result, which also covers both keys being absent, skips the call entirely.
          if (defaultParams.length() > 0) {
            this.firebaseAnalytics.setDefaultParameters(defaultParams);
          }
          break;
        }
        case "setuserproperty": 
        {
          // When both name and value are arrays they are paired by index, and this break ends the
          // command; otherwise control falls through to the single-property form below.
          JSONArray propertyNames = payload.optJSONArray("firebase_property_name");
          if (propertyNames != null)
          {
            JSONArray propertyValues = payload.optJSONArray("firebase_property_value");
            if (propertyValues != null)
            {
              for (int k = 0; k < propertyNames.length(); k++) {
                try
                {
                  String propertyName = propertyNames.getString(k);
                  // A values array shorter than the names array gives "" for the missing
                  // positions, so for example names ["a","b"] with values ["x"] sets b to "".
                  String propertyValue = propertyValues.optString(k, "");
                  this.firebaseAnalytics.setUserProperty(propertyName, propertyValue);
                }
                catch (IndexOutOfBoundsException|JSONException ignored) {}
              }
              break;
            }
          }
          String propertyName = payload.getString("firebase_property_name");
          // A missing value is passed on as null.
          String propertyValue = payload.optString("firebase_property_value", null);
          this.firebaseAnalytics.setUserProperty(propertyName, propertyValue);
          break;
        }
        case "setuserid": 
        {
          // getString throws when firebase_user_id is absent, so setUserId is not called in that
          // case.
          String userId = payload.getString("firebase_user_id");
          this.firebaseAnalytics.setUserId(userId);
          break;
        }
        case "logevent": 
        {
          String eventName = payload.getString("firebase_event_name");
          // Event parameters come from "event" or "firebase_event_params", or an empty object when
          // neither exists.
          JSONObject eventParams = getObjectOrFallback(payload, "event", "firebase_event_params");
          JSONObject itemsObject = payload.optJSONObject("items");
          if (itemsObject != null) {
            // Adds the parsed items under param_items, which changes the payload's nested object
            // when one was found.
            eventParams.put("param_items", parseItems(itemsObject));
          }
          this.firebaseAnalytics.logEvent(eventName, eventParams);
          break;
        }
        case "resetdata": 
          this.firebaseAnalytics.resetData();
          break;
        default: 
          break;
        }
      }
      catch (Exception e)
      {
        Log.w("Tealium-Firebase", "Error processing command: " + command, e);
      }
    }
  }
  
  private String[] getCommandNames(JSONObject payload)
  {
    // A missing command_name gives "", and splitting that yields one empty name that matches no
    // case, so nothing runs.
    return payload.optString("command_name", "").split(",");
  }
  
  @Override
  protected void onInvoke(RemoteCommand.Response response)
  {
    JSONObject payload = response.getRequestPayload();
    processCommands(getCommandNames(payload), payload);
    // Sent after all commands have run, because processCommands catches each command's exceptions
    // itself.
    response.send();
  }
}
