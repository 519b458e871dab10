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

/**
 * Command handler that reads comma-separated command names from each payload and forwards each one
 * to the Firebase wrapper.
 */
public class TealiumFirebaseConnector
  extends RemoteCommand
{
  /**
   * Set on created, started and resumed, and never cleared on pause, stop or destroy. It stays
   * null until the first such callback after construction.
   */
  Activity currentActivity;
  FirebaseAnalyticsWrapper firebaseAnalytics;
  
  public TealiumFirebaseConnector(Application paramApplication)
  {
    this(paramApplication, "firebaseAnalytics", "Tealium Firebase Analytics integration");
  }
  
  public TealiumFirebaseConnector(Application paramApplication, String paramString1, String paramString2)
  {
    // A null name or description falls back to the same defaults the one-argument constructor
    // passes.
    super(paramString1 == null ? "firebaseAnalytics" : paramString1, paramString2 == null ? "Tealium Firebase Analytics integration" : paramString2, "1.6.0");
    // Activities already running are seen only once they next start or resume.
    paramApplication.registerActivityLifecycleCallbacks(createLifecycleCallbacks());
    this.firebaseAnalytics = new FirebaseAnalyticsImpl(paramApplication.getApplicationContext());
  }
  
  private Application.ActivityLifecycleCallbacks createLifecycleCallbacks()
  {
    return new Application.ActivityLifecycleCallbacks()
    {
      @Override
      public void onActivityCreated(Activity paramAnonymousActivity, Bundle paramAnonymousBundle)
      {
        TealiumFirebaseConnector.this.currentActivity = paramAnonymousActivity;
      }
      
      @Override
      public void onActivityDestroyed(Activity paramAnonymousActivity) {}
      
      @Override
      public void onActivityPaused(Activity paramAnonymousActivity) {}
      
      @Override
      public void onActivityResumed(Activity paramAnonymousActivity)
      {
        TealiumFirebaseConnector.this.currentActivity = paramAnonymousActivity;
      }
      
      @Override
      public void onActivitySaveInstanceState(Activity paramAnonymousActivity, Bundle paramAnonymousBundle) {}
      
      @Override
      public void onActivityStarted(Activity paramAnonymousActivity)
      {
        TealiumFirebaseConnector.this.currentActivity = paramAnonymousActivity;
      }
      
      @Override
      public void onActivityStopped(Activity paramAnonymousActivity) {}
    };
  }
  
  /**
   * An array param_item_id sets the item count by its length; any other value yields one item. A
   * missing param_item_id makes get throw, so the result is an empty array.
   */
  private JSONArray parseItems(JSONObject paramJSONObject)
  {
    try
    {
      if ((paramJSONObject.get("param_item_id") instanceof JSONArray)) {
        return buildItems(paramJSONObject, paramJSONObject.getJSONArray("param_item_id").length());
      }
      return buildItems(paramJSONObject, 0);
    }
    catch (JSONException localJSONException)
    {
      Log.d("Tealium-Firebase", "Error formatting items param: " + localJSONException.toString());
      return new JSONArray();
    }
  }
  
  // Item params given as arrays become one item per index; otherwise the plain values form a single item.
  private JSONArray buildItems(JSONObject paramJSONObject, int paramInt)
  {
    JSONArray items = new JSONArray();
    try
    {
      // In this branch, keys whose value is not an array are left out of every item.
      if (paramInt > 0)
      {
        // If another array is shorter than param_item_id, get(i) throws and the items built so far
        // are returned. For example, 3 ids with 2 prices give 2 items.
        for (int i = 0; i < paramInt; i++)
        {
          JSONObject item = new JSONObject();
          if (paramJSONObject.optJSONArray("param_item_id") != null) {
            item.put("param_item_id", paramJSONObject.getJSONArray("param_item_id").get(i));
          }
          if (paramJSONObject.optJSONArray("param_item_brand") != null) {
            item.put("param_item_brand", paramJSONObject.getJSONArray("param_item_brand").get(i));
          }
          if (paramJSONObject.optJSONArray("param_item_category") != null) {
            item.put("param_item_category", paramJSONObject.getJSONArray("param_item_category").get(i));
          }
          if (paramJSONObject.optJSONArray("param_item_name") != null) {
            item.put("param_item_name", paramJSONObject.getJSONArray("param_item_name").get(i));
          }
          if (paramJSONObject.optJSONArray("param_price") != null) {
            item.put("param_price", paramJSONObject.getJSONArray("param_price").get(i));
          }
          if (paramJSONObject.optJSONArray("param_quantity") != null) {
            item.put("param_quantity", paramJSONObject.getJSONArray("param_quantity").get(i));
          }
          if (paramJSONObject.optJSONArray("param_index") != null) {
            item.put("param_index", paramJSONObject.getJSONArray("param_index").get(i));
          }
          if (paramJSONObject.optJSONArray("param_item_list") != null) {
            item.put("param_item_list", paramJSONObject.getJSONArray("param_item_list").get(i));
          }
          if (paramJSONObject.optJSONArray("param_item_location_id") != null) {
            item.put("param_item_location_id", paramJSONObject.getJSONArray("param_item_location_id").get(i));
          }
          if (paramJSONObject.optJSONArray("param_item_variant") != null) {
            item.put("param_item_variant", paramJSONObject.getJSONArray("param_item_variant").get(i));
          }
          items.put(item);
        }
        return items;
      }
      JSONObject item = new JSONObject();
      Iterator<String> localIterator = paramJSONObject.keys();
      while (localIterator.hasNext())
      {
        String str = localIterator.next();
        // Known keys skip the log through continue; any other key falls through, is logged and is
        // dropped.
        switch (str)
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
          item.put(str, paramJSONObject.get(str));
          continue;
        default: 
          break;
        }
        Log.d("Tealium-Firebase", "Invalid item param key: " + str + ".");
      }
      items.put(item);
      return items;
    }
    catch (JSONException localJSONException)
    {
      Log.d("Tealium-Firebase", "Error formatting items param: " + localJSONException.toString());
      return items;
    }
  }
  
  /**
   * Never returns null: the first key wins, then the second, then a new empty object.
   */
  private static JSONObject getObjectOrFallback(JSONObject paramJSONObject, String paramString1, String paramString2)
  {
    JSONObject primary = paramJSONObject.optJSONObject(paramString1);
    if (primary == null)
    {
      JSONObject fallback = paramJSONObject.optJSONObject(paramString2);
      return fallback == null ? new JSONObject() : fallback;
    }
    return primary;
  }
  
  private void processCommands(String[] paramArrayOfString, JSONObject paramJSONObject)
  {
    for (String commandName : paramArrayOfString)
    {
      // Trimmed and lower-cased, so " logEvent" and "LOGEVENT" both match "logevent".
      String str = commandName.trim().toLowerCase();
      // Each command has its own try, so one failing command does not stop the ones after it.
      try
      {
        Log.i("Tealium-Firebase", "Processing command: " + str + " with payload: " + paramJSONObject.toString());
        switch (str)
        {
        case "setconsent": 
        {
          JSONObject consentSettings = paramJSONObject.getJSONObject("firebase_consent_settings");
          this.firebaseAnalytics.setConsent(consentSettings);
          break;
        }
        case "setscreenname": 
        {
          String screenName = paramJSONObject.getString("firebase_screen_name");
          String screenClass = paramJSONObject.optString("firebase_screen_class", null);
          // currentActivity may still be null here.
          this.firebaseAnalytics.setScreenName(this.currentActivity, screenName, screenClass);
          break;
        }
        case "config": 
          // Seconds become milliseconds, so 1800 gives 1800000; an absent value gives -1000. int
          // arithmetic overflows above 2147483 seconds.
          this.firebaseAnalytics.configure(paramJSONObject.optInt("firebase_session_timeout_seconds", -1) * 1000, paramJSONObject.optBoolean("firebase_analytics_enabled", true));
          break;
        case "setdefaultparameters": 
        {
          JSONObject defaultParams = getObjectOrFallback(paramJSONObject, "default", "firebase_default_params");
          // An empty object, including the case where neither key is present, sends nothing.
          if (defaultParams.length() > 0) {
            this.firebaseAnalytics.setDefaultParameters(defaultParams);
          }
          break;
        }
        case "setuserproperty": 
        {
          JSONArray propertyNames = paramJSONObject.optJSONArray("firebase_property_name");
          // When both name and value are arrays, names pair with values by index, a missing value
          // becomes "", and a failing pair is skipped. Otherwise a single name and an optional
          // value are read.
          if (propertyNames != null)
          {
            JSONArray propertyValues = paramJSONObject.optJSONArray("firebase_property_value");
            if (propertyValues != null)
            {
              for (int k = 0; k < propertyNames.length(); k++) {
                try
                {
                  String propertyName = propertyNames.getString(k);
                  String propertyValue = propertyValues.optString(k, "");
                  this.firebaseAnalytics.setUserProperty(propertyName, propertyValue);
                }
                catch (IndexOutOfBoundsException|JSONException ignored) {}
              }
              break;
            }
          }
          String propertyName = paramJSONObject.getString("firebase_property_name");
          String propertyValue = paramJSONObject.optString("firebase_property_value", null);
          this.firebaseAnalytics.setUserProperty(propertyName, propertyValue);
          break;
        }
        case "setuserid": 
        {
          String userId = paramJSONObject.getString("firebase_user_id");
          this.firebaseAnalytics.setUserId(userId);
          break;
        }
        case "logevent": 
        {
          // A missing event name throws and skips only this command.
          String eventName = paramJSONObject.getString("firebase_event_name");
          JSONObject eventParams = getObjectOrFallback(paramJSONObject, "event", "firebase_event_params");
          JSONObject itemsObject = paramJSONObject.optJSONObject("items");
          if (itemsObject != null) {
            // A malformed items object yields an empty or partial array rather than failing the
            // event.
            eventParams.put("param_items", parseItems(itemsObject));
          }
          this.firebaseAnalytics.logEvent(eventName, eventParams);
          break;
        }
        case "resetdata": 
          this.firebaseAnalytics.resetData();
          break;
        // Unrecognised names are ignored without a log.
        default: 
          break;
        }
      }
      catch (Exception localException)
      {
        Log.w("Tealium-Firebase", "Error processing command: " + str, localException);
      }
    }
  }
  
  private String[] getCommandNames(JSONObject paramJSONObject)
  {
    // An absent command_name gives "", which split turns into one empty name that matches no
    // command.
    return paramJSONObject.optString("command_name", "").split(",");
  }
  
  @Override
  protected void onInvoke(RemoteCommand.Response paramInvocation)
  {
    JSONObject localJSONObject = paramInvocation.getRequestPayload();
    processCommands(getCommandNames(localJSONObject), localJSONObject);
    // Exceptions are caught per command, so the response is sent after every command has been
    // attempted.
    paramInvocation.send();
  }
}
