/*
 * Holds identifiers for text labels: six time-unit labels, one distance unit and four count
 * labels, with values rising by one except between distance_unit and the next field.
 */
package app.labels;

public final class DateLabelStrings {
   public static int dateLabel_days = 2131886080;
   public static int dateLabel_hours = 2131886081;
   public static int dateLabel_minutes = 2131886082;
   public static int dateLabel_months = 2131886083;
   public static int dateLabel_weeks = 2131886084;
   public static int dateLabel_years = 2131886085;
   /**
    * The date-unit fields end here; the remaining fields are a unit and count texts.
    */
   public static int distance_unit = 2131886086;
   public static int onboarding_job_count_subtitle = 2131886088;
   public static int recent_search_bar_jobs_count = 2131886089;
   public static int search_form_filters_results_count_label = 2131886090;
   public static int search_form_filters_selected_count_label = 2131886091;
}
