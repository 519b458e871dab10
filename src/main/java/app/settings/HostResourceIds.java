/*
 * Four string identifiers: two host entries, a cookie key name and an app name.
 */
package app.settings;

public final class HostResourceIds {
   public static int default_host = 2132017315;
   public static int harmonised_facade_host = 2132017476;
   public static int legacy_auth_cookie_key_name = 2132017512;
   public static int settings_host_app_name = 2132018065;
}
