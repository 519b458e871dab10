/*
 * Lists the analytics operations that TealiumFirebaseConnector calls, which keeps the command
 * handling apart from the concrete analytics client. The interface is package-private, so only
 * types in this package can implement it or refer to it.
 */
package tealium.firebase;

import android.app.Activity;

import org.json.JSONObject;

interface FirebaseAnalyticsWrapper
{
  /**
   * The connector passes the session timeout already converted to milliseconds, which is -1000
   * when the payload omits it.
   */
  void configure(Integer paramInteger, Boolean paramBoolean);
  
  void logEvent(String paramString, JSONObject paramJSONObject);
  
  void resetData();
  
  void setConsent(JSONObject paramJSONObject);
  
  void setDefaultParameters(JSONObject paramJSONObject);
  
  void setScreenName(Activity paramActivity, String paramString1, String paramString2);
  
  void setUserId(String paramString);
  
  void setUserProperty(String paramString1, String paramString2);
}
