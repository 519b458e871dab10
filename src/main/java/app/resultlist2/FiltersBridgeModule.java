/*
 * Dagger factory that yields the RequestHandler for the result-list filters bridge. get() takes a
 * ResultListFiltersBridgePlugin from the injected provider and passes it to the static
 * provideFiltersBridge. That method asks ResultListBridgeProviders to build the handler and
 * refuses a null result.
 */
package app.resultlist2;

import app.request.RequestHandler;

import com.stepstone.resultlist.bridge.plugin.ResultListFiltersBridgePlugin;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersBridgeModule implements Factory<RequestHandler> {
    private final Provider<ResultListFiltersBridgePlugin> resultListFiltersBridgePluginProvider;

    public FiltersBridgeModule(Provider<ResultListFiltersBridgePlugin> resultListFiltersBridgePluginProvider) {
        this.resultListFiltersBridgePluginProvider = resultListFiltersBridgePluginProvider;
    }

    /**
     * A new plugin is requested from the provider on every call, and whether it is shared depends
     * on the provider's scope.
     */
    @Override
    public RequestHandler get() {
        return provideFiltersBridge(resultListFiltersBridgePluginProvider.get());
    }


    /**
     * This static entry point is usable without a factory, and a null from
     * ResultListBridgeProviders fails here instead of being returned.
     */
    public static RequestHandler provideFiltersBridge(
        ResultListFiltersBridgePlugin resultListFiltersBridgePlugin) {
        return Preconditions.checkNotNullFromProvides(ResultListBridgeProviders.INSTANCE.provideFiltersBridge(resultListFiltersBridgePlugin));
    }
}
