/*
 * Sets the two state Provider fields of an SCFiltersService by direct assignment, with one static
 * setter per field and no checks.
 */
package injection.filters;

import com.stepstone.feature.filters.service.SCFiltersService;
import com.stepstone.feature.filters.service.filters.state.load.SCFetchFiltersFromDatabaseState;
import com.stepstone.feature.filters.service.filters.state.refresh.SCRequestFiltersState;

import javax.inject.Provider;

public final class FiltersServiceInjection {
   /**
    * The Provider itself is stored, so no state object is requested or built here.
    */
   public static void setFetchFiltersFromDatabaseStateProvider(SCFiltersService service, Provider<SCFetchFiltersFromDatabaseState> provider) {
      service.fetchFiltersFromDatabaseStateProvider = provider;
   }

   public static void setRequestFiltersStateProvider(SCFiltersService service, Provider<SCRequestFiltersState> provider) {
      service.requestFiltersStateProvider = provider;
   }
}
