/*
 * Declares a single inject method that fills in an SCFiltersService.
 */
package injection.filters;

import com.stepstone.feature.filters.service.SCFiltersService;

public interface FiltersServiceInjector {
   void inject(SCFiltersService service);
}
