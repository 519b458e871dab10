/*
 * Ten identifiers, one per two-letter suffix, with suffixes in alphabetical order and values
 * climbing by one from 2130903041 to 2130903050.
 */
package app.labels;

public final class PopularCitiesDictionaryIds {
   /**
    * The suffix alone tells the fields apart; a suffix not listed here has no field, so a lookup
    * by suffix needs its own handling for that case.
    */
   public static int autosuggest_location_popular_cities_dictionary_at = 2130903041;
   public static int autosuggest_location_popular_cities_dictionary_be = 2130903042;
   public static int autosuggest_location_popular_cities_dictionary_de = 2130903043;
   public static int autosuggest_location_popular_cities_dictionary_es = 2130903044;
   public static int autosuggest_location_popular_cities_dictionary_fr = 2130903045;
   public static int autosuggest_location_popular_cities_dictionary_gb = 2130903046;
   public static int autosuggest_location_popular_cities_dictionary_lu = 2130903047;
   public static int autosuggest_location_popular_cities_dictionary_nl = 2130903048;
   public static int autosuggest_location_popular_cities_dictionary_pt = 2130903049;
   public static int autosuggest_location_popular_cities_dictionary_za = 2130903050;
}
