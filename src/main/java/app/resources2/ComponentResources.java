package app.resources2;

import com.stepstone.borowf01.R;

/**
 * Boolean settings telling whether a search-form criteria component offers multiple choice
 * (read through ConfigRepository.isFlagEnabled).
 */
public final class ComponentResources {
  public static int sc_settings_categories_component_with_multiple_choice = R.bool.sc_settings_categories_component_with_multiple_choice;

  public static int sc_settings_locations_component_with_multiple_choice = R.bool.sc_settings_locations_component_with_multiple_choice;
}
