/*
 * Holds one int per Google services configuration key, each named after its key. The numbers match
 * only the resource table of the same build, so they should not be copied from another build or
 * edited by hand.
 */
package app.injection2;

/*
 * String resource ids of the Google services configuration values.
 */
public final class GoogleServiceIds {
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017235;
    public static int com_google_firebase_crashlytics_version_control_info = 2132017236;
    public static int default_web_client_id = 2132017317;
    public static int firebase_database_url = 2132017380;
    public static int gcm_defaultSenderId = 2132017394;
    public static int google_api_key = 2132017465;
    public static int google_app_id = 2132017466;
    public static int google_crash_reporting_api_key = 2132017474;
    public static int google_storage_bucket = 2132017475;
    public static int project_id = 2132017825;
    public static int registration_app_name = 2132017848;
}
