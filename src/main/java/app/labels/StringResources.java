/*
 * Declares a flat table of public static int fields in one final class, each pairing a name with
 * its own hexadecimal identifier, and no code here reads or writes them. Fields appear in
 * ascending order of their names compared character by character, so digits sort before uppercase
 * letters, uppercase before underscore, and underscore before lowercase. Values rise strictly in
 * that same order and all share the upper half 0x7f14, so a name's place in the list also fixes
 * its value's place in the range. Because the fields are static but not final, they are ordinary
 * class state read at run time rather than constants fixed at compile time.
 */
package app.labels;

/**
 * The class is final and declares no constructor, so it gets the implicit public no-argument
 * constructor, but an instance carries no state of its own because every field is static. Callers
 * reach the values as StringResources.name. Since the fields are not constant variables, the first
 * such read starts class initialization, which runs the assignments below. They also cannot serve
 * as switch case labels or annotation element values, and any code can assign to them; the new
 * value is then seen by every later read.
 */
public final class StringResources {
    /**
     * Holds the smallest value in the table, 0x7f14001b. The largest is 0x7f1403aa, at the last
     * field, so the span covers 938 - 27 + 1 = 912 values. The 442 fields hold 470 fewer than
     * that, and the gaps between them account for the difference. The next field is 0x7f14001c,
     * exactly one higher, so no new value fits between these two without breaking the strictly
     * rising order.
     */
    public static int action_banner_login_button = 0x7f14001b;
    public static int action_banner_view_desktop_message = 0x7f14001c;
    /**
     * The step from 0x7f14001c to 0x7f14001e leaves 0x7f14001d unused by any field here. The
     * values are unique, so an int maps back to at most one name while no field has been
     * reassigned.
     */
    public static int alert_dialog_dismiss = 0x7f14001e;
    public static int alert_dialog_option_switch_push_notification = 0x7f14001f;
    public static int alert_dialog_radius_pattern = 0x7f140020;
    public static int alert_item_popup_edit = 0x7f140021;
    public static int alerts_limit_reached_message = 0x7f140022;
    public static int alerts_list_alert_create = 0x7f140023;
    public static int alerts_list_empty_state_message = 0x7f140024;
    public static int alerts_notification_jobAlertCreation_header = 0x7f140025;
    public static int alerts_notification_jobAlertCreation_subHeader = 0x7f140026;
    /**
     * 0x7f140026 jumps to 0x7f14002d, leaving the six values 0x27 through 0x2c in the low byte
     * unused. The four app_removal_notice names then take consecutive values because their names
     * sort next to each other.
     */
    public static int app_removal_notice_close = 0x7f14002d;
    public static int app_removal_notice_description = 0x7f14002e;
    public static int app_removal_notice_link_text = 0x7f14002f;
    public static int app_removal_notice_title = 0x7f140030;
    /**
     * Skips 0x7f140031. The name that follows, autosuggest, sorts after app_removal and
     * apply_generic because the underscore in app_ sorts before the letter l in appl.
     */
    public static int apply_generic_header_title = 0x7f140032;
    public static int autosuggest_location_button_noresults = 0x7f140033;
    public static int autosuggest_location_popular_cities = 0x7f140034;
    public static int autosuggest_location_title = 0x7f140035;
    public static int autosuggest_radius_text = 0x7f140036;
    public static int badge_number_capped_template = 0x7f140037;
    public static int badge_remote = 0x7f140038;
    public static int bottom_navigation_tab_alerts = 0x7f140039;
    public static int bottom_navigation_tab_my_jobs = 0x7f14003a;
    public static int bottom_navigation_tab_search = 0x7f14003b;
    /**
     * 0x7f14003c is skipped between the last bottom_navigation value and the first bottom_sheet
     * value.
     */
    public static int bottom_sheet_notifications_opt_in_accept = 0x7f14003d;
    public static int bottom_sheet_notifications_opt_in_body = 0x7f14003e;
    public static int bottom_sheet_notifications_opt_in_label = 0x7f14003f;
    public static int bottom_sheet_notifications_opt_in_later = 0x7f140040;
    /**
     * The largest gap so far: 0x7f140040 is 64 in its low bits and 0x7f14007f is 127, so the 62
     * values in between belong to no field. Ordering still holds because connected sorts after
     * bottom.
     */
    public static int connected_accounts_disconnect_label = 0x7f14007f;
    public static int contextual_hints_search_filters = 0x7f140080;
    public static int contextual_hints_special_apply_button = 0x7f140081;
    /**
     * The country_name group runs from 0x7f140083 to 0x7f140092, sixteen consecutive values with
     * no gaps. Their suffixes sort alphabetically, so cam comes before car and za comes last. One
     * value, 0x7f140082, is skipped before the group starts.
     */
    public static int country_name_at = 0x7f140083;
    public static int country_name_be = 0x7f140084;
    public static int country_name_cam = 0x7f140085;
    public static int country_name_car = 0x7f140086;
    public static int country_name_de = 0x7f140087;
    public static int country_name_es = 0x7f140088;
    public static int country_name_gb = 0x7f140089;
    public static int country_name_ie = 0x7f14008a;
    public static int country_name_lu = 0x7f14008b;
    public static int country_name_mu = 0x7f14008c;
    public static int country_name_mx = 0x7f14008d;
    public static int country_name_ni = 0x7f14008e;
    public static int country_name_nl = 0x7f14008f;
    public static int country_name_pa = 0x7f140090;
    public static int country_name_pt = 0x7f140091;
    public static int country_name_za = 0x7f140092;
    public static int create_alert_dialog_btn_create = 0x7f140093;
    public static int create_alert_dialog_subtitle = 0x7f140094;
    public static int create_alert_dialog_title = 0x7f140095;
    /**
     * 0x7f140095 is 149 and 0x7f1400a7 is 167, so 17 values are unused before the dialog names
     * begin.
     */
    public static int dialog_change_country_to_view_search_results = 0x7f1400a7;
    public static int dialog_confirm_country_content = 0x7f1400a8;
    public static int dialog_confirm_country_positive_text = 0x7f1400a9;
    public static int dialog_select_country_content = 0x7f1400aa;
    public static int dialog_select_country_title = 0x7f1400ab;
    public static int dialog_select_language_content = 0x7f1400ac;
    public static int dialog_select_language_title = 0x7f1400ad;
    public static int dialog_unsupported_file_type = 0x7f1400ae;
    /**
     * Each _one field and its _other partner take adjacent values, for example 0x7f1400af and
     * 0x7f1400b0 for km. This follows from the sort order, since one sorts directly before other
     * within each prefix. The unprefixed pair comes after the miles pair because the m of miles
     * sorts before the o of one.
     */
    public static int distance_unit_km_one = 0x7f1400af;
    public static int distance_unit_km_other = 0x7f1400b0;
    public static int distance_unit_miles_one = 0x7f1400b1;
    public static int distance_unit_miles_other = 0x7f1400b2;
    public static int distance_unit_one = 0x7f1400b3;
    public static int distance_unit_other = 0x7f1400b4;
    /**
     * Skips 0x7f1400b5. The next few fields also step by two at times: 0x7f1400b8 to 0x7f1400ba,
     * then 0x7f1400bb to 0x7f1400bd.
     */
    public static int edit_profile_title = 0x7f1400b6;
    public static int email_settings_description = 0x7f1400b7;
    public static int email_settings_title = 0x7f1400b8;
    public static int error_address_not_available = 0x7f1400ba;
    public static int error_alert_limit_reached_title = 0x7f1400bb;
    public static int error_internet_connection_details = 0x7f1400bd;
    public static int error_location_not_available = 0x7f1400be;
    public static int error_message_questionnaire_input_field = 0x7f1400bf;
    public static int error_message_screening_questions_radio_checkbox = 0x7f1400c0;
    public static int error_no_internet = 0x7f1400c1;
    public static int error_retry = 0x7f1400c2;
    public static int error_unsupported_location = 0x7f1400c3;
    /**
     * 0x7f1400c3 (195) to 0x7f1400cb (203) leaves 7 values unused before the file_manager group.
     */
    public static int file_manager_add_new_cv_title = 0x7f1400cb;
    public static int file_manager_add_other_document_title = 0x7f1400cc;
    public static int file_manager_apply_file_size_description = 0x7f1400cd;
    public static int file_manager_corrupted_file = 0x7f1400ce;
    public static int file_manager_cv_info_select = 0x7f1400cf;
    public static int file_manager_dialog_select_smaller_file_message = 0x7f1400d0;
    public static int file_manager_document_deselect = 0x7f1400d1;
    public static int file_manager_document_preview = 0x7f1400d2;
    public static int file_manager_document_select = 0x7f1400d3;
    public static int file_manager_other_documents_info_select = 0x7f1400d4;
    public static int file_manager_save_button = 0x7f1400d5;
    public static int file_manager_toast_message_corrupted = 0x7f1400d6;
    public static int file_manager_toast_message_download = 0x7f1400d7;
    public static int file_upload_validation_error_file_not_supported_message_prefix = 0x7f1400d8;
    public static int file_upload_validation_error_file_not_supported_title = 0x7f1400d9;
    public static int file_upload_validation_error_file_size_limit_message = 0x7f1400da;
    public static int file_upload_validation_error_file_size_limit_title = 0x7f1400db;
    public static int file_upload_validation_error_total_files_size_limit_exceeded_message = 0x7f1400dc;
    /**
     * 0x7f1400dc (220) to 0x7f1400e5 (229) leaves 8 unused values. first_visit then sorts before
     * forgotten, which sorts before form because g sorts before m.
     */
    public static int first_visit_job_alert_terms = 0x7f1400e5;
    public static int forgotten_password_title = 0x7f1400e6;
    public static int form_change_password_heading = 0x7f1400e7;
    public static int form_confirm_new_password_label = 0x7f1400e8;
    public static int form_confirm_new_password_placeholder = 0x7f1400e9;
    public static int form_new_password_label = 0x7f1400ea;
    public static int form_new_password_placeholder = 0x7f1400eb;
    public static int form_old_password_label = 0x7f1400ec;
    public static int form_old_password_placeholder = 0x7f1400ed;
    public static int form_password_change_success = 0x7f1400ee;
    public static int form_password_min_length_error = 0x7f1400ef;
    public static int form_password_mismatch_error = 0x7f1400f0;
    public static int form_save_new_password_button = 0x7f1400f1;
    /**
     * Skips 0x7f1400f2 between the last form_ value and the general_ group.
     */
    public static int general_day = 0x7f1400f3;
    public static int general_hour = 0x7f1400f4;
    public static int general_month = 0x7f1400f5;
    public static int general_week = 0x7f1400f6;
    public static int general_year = 0x7f1400f7;
    public static int generic_alert_something_wrong_try_again = 0x7f1400f8;
    /**
     * Names under the generic_ prefix are ordered purely by their text, so place-named entries sit
     * between unrelated ones such as generic_cancel and generic_clear. Inside this run, 0x7f14010a
     * is followed by 0x7f14010d and then 0x7f14010f, leaving three values unused.
     */
    public static int generic_amadora = 0x7f1400f9;
    public static int generic_amsterdam = 0x7f1400fa;
    public static int generic_antwerp = 0x7f1400fb;
    public static int generic_barcelona = 0x7f1400fc;
    public static int generic_berlin = 0x7f1400fd;
    public static int generic_birmingham = 0x7f1400fe;
    public static int generic_cancel = 0x7f1400ff;
    /**
     * capeTown keeps its uppercase T. Fields are matched by exact name, and the uppercase letter
     * does not affect order here because the names already differ at the second letter.
     */
    public static int generic_capeTown = 0x7f140100;
    public static int generic_charleroi = 0x7f140101;
    public static int generic_clear = 0x7f140102;
    public static int generic_confirm = 0x7f140103;
    public static int generic_delete = 0x7f140104;
    public static int generic_divider_or = 0x7f140105;
    public static int generic_done = 0x7f140106;
    public static int generic_durban = 0x7f140107;
    public static int generic_email_address = 0x7f140108;
    public static int generic_email_validation_error = 0x7f140109;
    public static int generic_error = 0x7f14010a;
    public static int generic_error_retry_something_went_wrong = 0x7f14010d;
    public static int generic_facebook = 0x7f14010f;
    public static int generic_first_name = 0x7f140110;
    public static int generic_ghent = 0x7f140111;
    public static int generic_google = 0x7f140112;
    public static int generic_grant_permission_files_message = 0x7f140113;
    public static int generic_grant_permission_location_message = 0x7f140114;
    public static int generic_graz = 0x7f140115;
    public static int generic_hague = 0x7f140116;
    public static int generic_hamburg = 0x7f140117;
    public static int generic_johannesburg = 0x7f140118;
    public static int generic_last_name = 0x7f140119;
    public static int generic_leeds = 0x7f14011a;
    public static int generic_legal_label = 0x7f14011b;
    public static int generic_legal_label_updated = 0x7f14011c;
    public static int generic_linz = 0x7f14011d;
    public static int generic_lisbon = 0x7f14011e;
    /**
     * generic_log_in sorts before generic_london because g sorts before n at the third letter, and
     * generic_log_out follows log_in because i sorts before o.
     */
    public static int generic_log_in = 0x7f14011f;
    public static int generic_log_out = 0x7f140120;
    public static int generic_london = 0x7f140121;
    public static int generic_lyon = 0x7f140122;
    public static int generic_madrid = 0x7f140123;
    public static int generic_mark_as_applied = 0x7f140124;
    public static int generic_marseille = 0x7f140125;
    public static int generic_munich = 0x7f140126;
    public static int generic_next = 0x7f140127;
    public static int generic_off_label = 0x7f140128;
    public static int generic_ok = 0x7f140129;
    public static int generic_on_label = 0x7f14012a;
    public static int generic_option_next = 0x7f14012b;
    public static int generic_paris = 0x7f14012c;
    public static int generic_porto = 0x7f14012d;
    public static int generic_profile_details = 0x7f14012e;
    public static int generic_required_field = 0x7f14012f;
    public static int generic_rotterdam = 0x7f140130;
    public static int generic_save = 0x7f140131;
    public static int generic_search = 0x7f140132;
    public static int generic_settings = 0x7f140133;
    public static int generic_skip = 0x7f140134;
    public static int generic_system_settings = 0x7f140135;
    public static int generic_valencia = 0x7f140136;
    public static int generic_validation_required_field = 0x7f140137;
    public static int generic_vienna = 0x7f140138;
    /**
     * 0x7f140138 to 0x7f14013b skips two values before the google_consent group, which itself runs
     * in one unbroken sequence up to 0x7f140141.
     */
    public static int google_consent_listview_title = 0x7f14013b;
    public static int google_consent_popup_cta = 0x7f14013c;
    public static int google_consent_popup_cta_decline = 0x7f14013d;
    public static int google_consent_popup_text_2 = 0x7f14013e;
    public static int google_consent_popup_text_headline = 0x7f14013f;
    public static int google_consent_popup_text_title = 0x7f140140;
    public static int google_consent_popup_title = 0x7f140141;
    /**
     * The name ends in uppercase JA and is used exactly as written. Three values, 0x142 to 0x144
     * in the low bits, are skipped before it, and five more, 0x146 to 0x14a, are skipped after it.
     */
    public static int headline_empty_state_JA = 0x7f140145;
    public static int job_alert_creation_terms = 0x7f14014b;
    public static int job_alert_onboarding_emails = 0x7f14014c;
    public static int job_alert_onboarding_headline = 0x7f14014d;
    public static int job_alert_onboarding_push_notifications = 0x7f14014e;
    public static int job_alert_onboarding_sub_headline = 0x7f14014f;
    public static int job_alerts_tab_title_email = 0x7f140150;
    public static int job_alerts_tab_title_pushnotifications = 0x7f140151;
    public static int job_alerts_title = 0x7f140152;
    public static int job_header_salary_details_pattern = 0x7f140153;
    public static int job_header_show_salary_button = 0x7f140154;
    public static int job_name_with_number_pattern = 0x7f140155;
    public static int job_search_selected_country_info = 0x7f140156;
    /**
     * jobalert sorts after every job_ name because underscore, code point 0x5F, precedes lowercase
     * a, 0x61.
     */
    public static int jobalert_create_alert_screen_title = 0x7f140157;
    public static int jobalert_create_delivery_daily = 0x7f140158;
    public static int jobalert_create_delivery_instantly = 0x7f140159;
    public static int jobalert_create_delivery_twice = 0x7f14015a;
    public static int jobalert_create_terms = 0x7f14015b;
    public static int jobalert_created_success_check_email_info = 0x7f14015c;
    public static int jobalert_created_success_info = 0x7f14015d;
    public static int jobalert_edit_alert_screen_title = 0x7f14015e;
    public static int label_radius = 0x7f14015f;
    public static int language_change_label = 0x7f140160;
    public static int language_dutch = 0x7f140161;
    public static int language_english = 0x7f140162;
    public static int language_french = 0x7f140163;
    public static int language_german = 0x7f140164;
    public static int language_luxembourgish = 0x7f140165;
    public static int language_portuguese = 0x7f140166;
    public static int language_spanish = 0x7f140167;
    /**
     * Skips 0x7f140168. The listing group then runs without a gap from 0x7f140169 to 0x7f140184
     * and continues straight into loading_apply and the login names.
     */
    public static int listing_apply_button_text = 0x7f140169;
    public static int listing_apply_now = 0x7f14016a;
    /**
     * bottomSheet sorts before bottom_sheet on the next line because uppercase S, 0x53, precedes
     * underscore, 0x5F.
     */
    public static int listing_bottomSheet_applyButton_subHeader = 0x7f14016b;
    public static int listing_bottom_sheet_apply_button_interested = 0x7f14016c;
    public static int listing_button_already_applied = 0x7f14016d;
    public static int listing_contact_recruiter = 0x7f14016e;
    public static int listing_dialog_job_not_found_title = 0x7f14016f;
    public static int listing_first_applicant = 0x7f140170;
    public static int listing_first_applicant_customized = 0x7f140171;
    public static int listing_header_already_applied = 0x7f140172;
    public static int listing_header_already_applied_capitalized = 0x7f140173;
    public static int listing_header_application_state_label_pending = 0x7f140174;
    public static int listing_header_application_state_label_pending_add_cv = 0x7f140175;
    public static int listing_header_cta_complete_your_application = 0x7f140176;
    public static int listing_header_date_label_expired_today = 0x7f140177;
    public static int listing_header_date_label_expires_in_n_days = 0x7f140178;
    public static int listing_header_date_label_expires_today = 0x7f140179;
    public static int listing_header_date_label_expires_tomorrow = 0x7f14017a;
    public static int listing_header_date_label_offer_expired = 0x7f14017b;
    public static int listing_header_label_easy_apply = 0x7f14017c;
    public static int listing_header_label_no_cover_letter = 0x7f14017d;
    public static int listing_last_chance = 0x7f14017e;
    public static int listing_last_chance_customized = 0x7f14017f;
    public static int listing_not_available_message = 0x7f140180;
    public static int listing_salary_section_subheader_prediction = 0x7f140181;
    public static int listing_saved = 0x7f140182;
    public static int listing_toolbar_menu_share = 0x7f140183;
    public static int listing_toolbar_title = 0x7f140184;
    public static int loading_apply = 0x7f140185;
    public static int login_continue_with_email = 0x7f140186;
    public static int login_email_hint = 0x7f140187;
    public static int login_forgotten_password = 0x7f140188;
    public static int login_logged_in = 0x7f140189;
    public static int login_loginlink_profile_exist = 0x7f14018a;
    public static int login_logout_succeed = 0x7f14018b;
    public static int login_magic_link_confirmation_type_password = 0x7f14018c;
    public static int login_mailbox_chooser_open_email_app = 0x7f14018d;
    public static int login_password_hint = 0x7f14018e;
    public static int login_request_failed = 0x7f14018f;
    public static int login_reset_button = 0x7f140190;
    public static int login_wall_salary_header = 0x7f140191;
    public static int login_wall_salary_subheader = 0x7f140192;
    public static int login_wall_view_sub_title = 0x7f140193;
    public static int login_wall_view_title = 0x7f140194;
    public static int login_welcome_message_personalized = 0x7f140195;
    /**
     * 0x7f140195 is 405 and 0x7f1401e8 is 488, so 82 values go unused before this field.
     */
    public static int magic_link_confirmation_button = 0x7f1401e8;
    /**
     * Another wide gap: from 488 up to 575 (0x7f14023f) leaves 86 unused values. my_jobs sorts
     * before the myjobs names because underscore precedes j.
     */
    public static int my_jobs_saved_login_wall_header = 0x7f14023f;
    public static int my_jobs_saved_login_wall_subheader = 0x7f140240;
    public static int myjobs_applications_banner_header = 0x7f140241;
    public static int myjobs_applications_tab = 0x7f140242;
    public static int myjobs_no_applications_description = 0x7f140243;
    public static int myjobs_no_applications_title = 0x7f140244;
    public static int myjobs_no_saved_jobs_description = 0x7f140245;
    public static int myjobs_no_saved_jobs_title = 0x7f140246;
    public static int myjobs_no_viewed_description = 0x7f140247;
    public static int myjobs_no_viewed_title = 0x7f140248;
    public static int myjobs_saved_banner_header = 0x7f140249;
    public static int myjobs_saved_tab = 0x7f14024a;
    public static int myjobs_viewed_tab = 0x7f14024b;
    /**
     * 0x7f14024b to 0x7f140250 skips four values. From here the notification and onboarding names
     * continue in one unbroken run up to 0x7f140284.
     */
    public static int notification_cv_upload_message = 0x7f140250;
    public static int notification_log_in_message = 0x7f140251;
    public static int notification_recent_search_title = 0x7f140252;
    public static int notification_settings_download = 0x7f140253;
    public static int notification_settings_tips = 0x7f140254;
    public static int notification_settings_tips_description = 0x7f140255;
    public static int notifications_push_notification = 0x7f140256;
    public static int old_job_alert_terms = 0x7f140257;
    public static int onboarding_categorie_description = 0x7f140258;
    public static int onboarding_categorie_graduate = 0x7f140259;
    public static int onboarding_categorie_headline = 0x7f14025a;
    public static int onboarding_categorie_highlight = 0x7f14025b;
    public static int onboarding_categorie_marketing = 0x7f14025c;
    public static int onboarding_categorie_mini_job = 0x7f14025d;
    public static int onboarding_categorie_quereinsteiger = 0x7f14025e;
    public static int onboarding_categorie_temporary_job = 0x7f14025f;
    public static int onboarding_categorie_trainee = 0x7f140260;
    public static int onboarding_double_click_to_exit_message = 0x7f140261;
    public static int onboarding_letsgo_cta = 0x7f140262;
    public static int onboarding_letsgo_description = 0x7f140263;
    public static int onboarding_letsgo_headline = 0x7f140264;
    public static int onboarding_seperator_or = 0x7f140265;
    public static int onboarding_skill_input_placeholder = 0x7f140266;
    public static int onboarding_skill_multiple_description = 0x7f140267;
    public static int onboarding_skill_multiple_headline = 0x7f140268;
    public static int onboarding_skill_multiple_highlight = 0x7f140269;
    public static int onboarding_snackbar_limit = 0x7f14026a;
    public static int onboarding_welcome_label = 0x7f14026b;
    public static int onboarding_what_input_placeholder = 0x7f14026c;
    public static int onboarding_what_multiple_description = 0x7f14026d;
    public static int onboarding_what_multiple_headline = 0x7f14026e;
    public static int onboarding_what_multiple_highlight = 0x7f14026f;
    public static int onboarding_what_next_button = 0x7f140270;
    public static int onboarding_what_not_sure = 0x7f140271;
    public static int onboarding_what_secondary_cta = 0x7f140272;
    public static int onboarding_where_hint = 0x7f140273;
    public static int onboarding_where_show_me_jobs_button = 0x7f140274;
    public static int options_application_settings_label = 0x7f140275;
    public static int options_connected_account = 0x7f140276;
    public static int options_contact_us = 0x7f140277;
    public static int options_country = 0x7f140278;
    public static int options_feedback = 0x7f140279;
    public static int options_feedback_email_body = 0x7f14027a;
    public static int options_feedback_email_footer = 0x7f14027b;
    public static int options_language = 0x7f14027c;
    public static int options_notification_settings_label = 0x7f14027d;
    public static int options_rate_app = 0x7f14027e;
    public static int options_share_app = 0x7f14027f;
    public static int options_share_body = 0x7f140280;
    public static int options_share_subject = 0x7f140281;
    /**
     * password_requirement_length and _title come before password_requirements_number because the
     * underscore after requirement sorts before the letter s.
     */
    public static int password_requirement_length = 0x7f140282;
    public static int password_requirement_title = 0x7f140283;
    public static int password_requirements_number = 0x7f140284;
    /**
     * 0x7f140284 (644) to 0x7f14028a (650) leaves five values unused before the profile group.
     */
    public static int profile_cv_cvSection_preview = 0x7f14028a;
    public static int profile_cv_cvSection_replace = 0x7f14028b;
    public static int profile_cv_cvSection_upload = 0x7f14028c;
    public static int profile_delete_account_bottomsheet_pending_button = 0x7f14028d;
    public static int profile_delete_account_bottomsheet_text_1 = 0x7f14028e;
    public static int profile_delete_account_bottomsheet_text_2 = 0x7f14028f;
    public static int profile_delete_account_bottomsheet_text_3 = 0x7f140290;
    public static int profile_delete_account_bottomsheet_text_4 = 0x7f140291;
    public static int profile_delete_account_bottomsheet_text_5 = 0x7f140292;
    public static int profile_delete_account_bottomsheet_text_6 = 0x7f140293;
    public static int profile_delete_account_bottomsheet_text_6_link = 0x7f140294;
    public static int profile_delete_account_delete_button = 0x7f140295;
    public static int profile_delete_account_toast = 0x7f140296;
    public static int profile_delete_account_toast_error = 0x7f140297;
    public static int profile_files_cv_title = 0x7f140298;
    public static int profile_files_other_documents_title = 0x7f140299;
    public static int profile_myDocuments_general_setAsDefault = 0x7f14029a;
    public static int profile_myDocuments_supportingDocuments_button = 0x7f14029b;
    public static int profile_myDocuments_supportingDocuments_header = 0x7f14029c;
    public static int profile_myDocuments_supportingDocuments_subHeader = 0x7f14029d;
    public static int profile_segmentedControl_cv_title = 0x7f14029e;
    public static int profile_skills_section_title = 0x7f14029f;
    public static int profile_title = 0x7f1402a0;
    /**
     * Skips 0x7f1402a1 between profile_title and the push_notification group.
     */
    public static int push_notification_job_skills_body = 0x7f1402a2;
    public static int push_notification_job_skills_title = 0x7f1402a3;
    public static int push_notification_multi_saved_jobs = 0x7f1402a4;
    public static int push_notification_no_activity_body = 0x7f1402a5;
    public static int push_notification_no_activity_firstday_body = 0x7f1402a6;
    public static int push_notification_no_activity_firstday_title = 0x7f1402a7;
    public static int push_notification_no_activity_title = 0x7f1402a8;
    public static int push_notification_single_saved_job = 0x7f1402a9;
    /**
     * The push_p and push_s sets each take five consecutive values, 0x2aa to 0x2ae and 0x2af to
     * 0x2b3. Within each set the order is rad_where, what, what_rad_where, what_where, where,
     * because a prefix sorts before its longer forms and wha sorts before whe.
     */
    public static int push_p_rad_where = 0x7f1402aa;
    public static int push_p_what = 0x7f1402ab;
    public static int push_p_what_rad_where = 0x7f1402ac;
    public static int push_p_what_where = 0x7f1402ad;
    public static int push_p_where = 0x7f1402ae;
    public static int push_s_rad_where = 0x7f1402af;
    public static int push_s_what = 0x7f1402b0;
    public static int push_s_what_rad_where = 0x7f1402b1;
    public static int push_s_what_where = 0x7f1402b2;
    public static int push_s_where = 0x7f1402b3;
    public static int push_title_name = 0x7f1402b4;
    /**
     * Skips 0x7f1402b5 and 0x7f1402b6 after push_title_name.
     */
    public static int recommended_alert_copy_emptystate = 0x7f1402b7;
    public static int registration_app_name = 0x7f1402b8;
    public static int registration_create_account_title = 0x7f1402b9;
    public static int registration_notification_failed = 0x7f1402ba;
    public static int registration_notification_success = 0x7f1402bb;
    public static int registration_privacy_policy_label = 0x7f1402bc;
    public static int registration_terms_of_use_label = 0x7f1402bd;
    public static int result_list_header_semantic_extensions = 0x7f1402be;
    public static int result_list_login_bottom_sheet_label_without_recommendations_variant = 0x7f1402bf;
    public static int result_list_no_results_item_details = 0x7f1402c0;
    public static int result_list_no_results_item_title = 0x7f1402c1;
    public static int result_list_separator_regional_extension = 0x7f1402c2;
    public static int result_list_sort_by = 0x7f1402c3;
    public static int result_list_sort_date = 0x7f1402c4;
    public static int result_list_sort_distance = 0x7f1402c5;
    public static int result_list_sort_relevance = 0x7f1402c6;
    public static int result_list_sort_salary = 0x7f1402c7;
    /**
     * resultlist_alerts_separator follows every result_list name because underscore precedes l. It
     * takes 0x7f1402c8, directly after result_list_sort_salary.
     */
    public static int resultlist_alerts_separator = 0x7f1402c8;
    /**
     * The numeric parts 40, 60, 80 and 99 compare character by character, so they sort in numeric
     * order here only because each has two digits. The percentage field then skips 0x7f1402cd and
     * 0x7f1402ce.
     */
    public static int sc_activity_score_activity_40_description = 0x7f1402c9;
    public static int sc_activity_score_activity_60_description = 0x7f1402ca;
    public static int sc_activity_score_activity_80_description = 0x7f1402cb;
    public static int sc_activity_score_activity_99_description = 0x7f1402cc;
    public static int sc_activity_score_percentage = 0x7f1402cf;
    public static int sc_activity_score_progress_loading = 0x7f1402d0;
    /**
     * 0x7f1402d0 (720) to 0x7f1402f0 (752) leaves 31 values unused. The sc_appstepper names then
     * run consecutively to 0x7f1402f9, with applied_data_step sorting before applied_step.
     */
    public static int sc_appstepper_alert_dialog_archive_application_message = 0x7f1402f0;
    public static int sc_appstepper_alert_dialog_archive_application_three_days_message = 0x7f1402f1;
    public static int sc_appstepper_alert_dialog_archive_application_title = 0x7f1402f2;
    public static int sc_appstepper_alert_dialog_primary_button_archive_text = 0x7f1402f3;
    public static int sc_appstepper_alert_dialog_primary_button_go_back_text = 0x7f1402f4;
    public static int sc_appstepper_alert_dialog_secondary_button_cancel_text = 0x7f1402f5;
    public static int sc_appstepper_alert_dialog_undo_applied_data_step_title = 0x7f1402f6;
    public static int sc_appstepper_alert_dialog_undo_applied_step_title = 0x7f1402f7;
    public static int sc_appstepper_alert_dialog_undo_interview_step_title = 0x7f1402f8;
    public static int sc_appstepper_alert_dialog_undo_offer_step_title = 0x7f1402f9;
    /**
     * 0x7f1402f9 (761) to 0x7f140325 (805) skips 43 values before the sc_lbl group.
     */
    public static int sc_lbl_form_choose_sector_type = 0x7f140325;
    public static int sc_lbl_form_job_search_what_hint = 0x7f140326;
    public static int sc_lbl_form_job_search_where_hint = 0x7f140327;
    public static int sc_lbl_form_sector_type = 0x7f140328;
    /**
     * The widest gap after the single login and magic_link jumps: 0x7f140328 (808) to 0x7f140371
     * (881) leaves 72 unused values before the search names.
     */
    public static int search_all_jobs = 0x7f140371;
    public static int search_all_locations = 0x7f140372;
    public static int search_find_job_button = 0x7f140373;
    public static int search_form_all_locations_label = 0x7f140374;
    public static int search_form_all_sectors_label = 0x7f140375;
    public static int search_form_apply_filters = 0x7f140376;
    public static int search_form_choose_location_label = 0x7f140377;
    public static int search_form_filters_brackets_pattern = 0x7f140378;
    public static int search_form_filters_error_message = 0x7f140379;
    public static int search_form_filters_label = 0x7f14037a;
    public static int search_form_no_filters_selected = 0x7f14037b;
    public static int search_form_what_placeholder = 0x7f14037c;
    public static int search_form_where_label = 0x7f14037d;
    /**
     * Skips 0x7f14037e between search_form_where_label and search_no_results_description.
     */
    public static int search_no_results_description = 0x7f14037f;
    public static int search_radius_label = 0x7f140380;
    public static int search_recent_searches_title = 0x7f140381;
    /**
     * 0x7f140381 (897) to 0x7f140386 (902) leaves four unused values before the service_sync
     * group.
     */
    public static int service_sync_alerts_notification_content = 0x7f140386;
    public static int service_sync_favourites_notification_content = 0x7f140387;
    public static int service_sync_filters_notification_content = 0x7f140388;
    public static int service_sync_login_notification_content = 0x7f140389;
    public static int settings_app_statistics_description = 0x7f14038a;
    public static int settings_app_statistics_title = 0x7f14038b;
    public static int settings_contact_us = 0x7f14038c;
    public static int settings_country_change_app_will_be_restarted = 0x7f14038d;
    public static int settings_feedback_email_country_brackets = 0x7f14038e;
    public static int settings_feedback_email_install_id = 0x7f14038f;
    public static int settings_feedback_email_subject = 0x7f140390;
    /**
     * Skips 0x7f140391 between the feedback email subject and
     * settings_notifications_recent_search_description.
     */
    public static int settings_notifications_recent_search_description = 0x7f140392;
    public static int settings_privacy_policy = 0x7f140393;
    public static int settings_sync_service_description = 0x7f140394;
    public static int settings_sync_service_title = 0x7f140395;
    public static int settings_terms_and_conditions = 0x7f140396;
    /**
     * 0x7f140396 to 0x7f14039a skips three values before the two social_login fields.
     */
    public static int social_login_facebook = 0x7f14039a;
    public static int social_login_google = 0x7f14039b;
    public static int splash_greeting_text = 0x7f14039c;
    public static int splash_greeting_text_personalized = 0x7f14039d;
    /**
     * 0x7f14039d (925) to 0x7f1403a3 (931) leaves five values unused. The name starts with stst
     * and is used exactly as written.
     */
    public static int stst_de_legal_text = 0x7f1403a3;
    /**
     * The last and largest value, 0x7f1403aa, follows six unused values after 0x7f1403a3. webview
     * is the last name in sort order, so it closes the rising sequence.
     */
    public static int webview_error_notAvailable = 0x7f1403aa;
}
