/*
 * Holds integer identifiers for views and containers as public static fields read by name; the
 * values are distinct and rise in field order, so each name maps to exactly one identifier.
 */
package app.autocomplete;

public final class ViewIds {
   public static int arrowIcon = 2131361902;
   public static int autoCompleteCardView = 2131361907;
   public static int autoCompleteComponent = 2131361908;
   public static int autoCompleteEditText = 2131361910;
   public static int autoCompleteImageViewCompany = 2131361911;
   public static int autoCompleteImageViewPaste = 2131361912;
   public static int autoCompleteImageViewRecent = 2131361913;
   public static int autoCompleteInputLayout = 2131361914;
   public static int autoCompleteItemLayout = 2131361915;
   public static int autoCompleteItemTitle = 2131361916;
   public static int autoCompleteResultsWrapper = 2131361917;
   public static int autocompleteActivityContainer = 2131361921;
   public static int autocompleteFragment = 2131361922;
   /**
    * The navigation_autocomplete field here (2131362336) differs from
    * NavigationResourceIds.navigation_autocomplete (2131820548), so the class it is read from
    * decides which value a caller gets.
    */
   public static int autocomplete_nav_host_fragment = 2131361923;
   public static int cancelIcon = 2131361957;
   public static int fragmentRadiusContainer = 2131362137;
   public static int inputText = 2131362198;
   public static int loader = 2131362243;
   /**
    * locationComponent and location_component are separate fields with different values, not
    * aliases; using the wrong spelling yields the other identifier.
    */
   public static int locationComponent = 2131362245;
   public static int locationIcon = 2131362246;
   public static int locationInput = 2131362247;
   public static int locationTitle = 2131362248;
   public static int location_component = 2131362249;
   public static int map = 2131362254;
   public static int mapContainer = 2131362255;
   public static int navigation_autocomplete = 2131362336;
   public static int popularCitiesHeader = 2131362410;
   /**
    * radiusFragment and fragmentRadiusContainer likewise hold different values.
    */
   public static int radiusFragment = 2131362431;
   public static int radiusSlider = 2131362432;
   public static int recyclerViewResults = 2131362439;
   public static int sc_auto_suggest_item_layout = 2131362467;
   public static int searchButton = 2131362556;
   public static int slider = 2131362606;
   public static int title = 2131362705;
}
