/*
 * Dagger factory that yields the main result-list bridge RequestHandler. get() takes a
 * ResultListBridgePlugin from its provider and passes it to the static provideResultListBridge.
 * That method obtains the handler from ResultListBridgeProviders and fails if it is null.
 */
package app.resultlist2;

import app.request.RequestHandler;

import com.stepstone.resultlist.bridge.plugin.ResultListBridgePlugin;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultListBridgeModule implements Factory<RequestHandler> {
    private final Provider<ResultListBridgePlugin> resultListBridgePluginProvider;

    public ResultListBridgeModule(Provider<ResultListBridgePlugin> resultListBridgePluginProvider) {
        this.resultListBridgePluginProvider = resultListBridgePluginProvider;
    }

    /**
     * The plugin comes from the provider on every call, so each get() builds a handler from a
     * freshly provided plugin.
     */
    @Override
    public RequestHandler get() {
        return provideResultListBridge(resultListBridgePluginProvider.get());
    }


    /**
     * A null handler from ResultListBridgeProviders causes a failure here instead of being
     * returned.
     */
    public static RequestHandler provideResultListBridge(ResultListBridgePlugin resultListBridgePlugin) {
        return Preconditions.checkNotNullFromProvides(ResultListBridgeProviders.INSTANCE.provideResultListBridge(resultListBridgePlugin));
    }
}
