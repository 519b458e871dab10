package providers;

/**
 * Marker of the renamed Dagger factories (SCUrlBuilderProvider, SCMarketUtilProvider) whose
 * static newInstance methods the component calls.
 */
public interface Provider2 {
}
