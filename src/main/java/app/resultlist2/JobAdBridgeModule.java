/*
 * Dagger factory that yields the RequestHandler for the result-list job ad bridge. get() takes a
 * ResultListJobAdBridgePlugin from its provider and hands it to the static provideJobAdBridge.
 * That method asks ResultListBridgeProviders to build the handler and rejects a null result.
 */
package app.resultlist2;

import app.request.RequestHandler;

import com.stepstone.resultlist.bridge.plugin.ResultListJobAdBridgePlugin;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobAdBridgeModule implements Factory<RequestHandler> {
    private final Provider<ResultListJobAdBridgePlugin> resultListBridgePluginProvider;

    public JobAdBridgeModule(Provider<ResultListJobAdBridgePlugin> resultListBridgePluginProvider) {
        this.resultListBridgePluginProvider = resultListBridgePluginProvider;
    }

    /**
     * The plugin is fetched from the provider on each call to get().
     */
    @Override
    public RequestHandler get() {
        return provideJobAdBridge(resultListBridgePluginProvider.get());
    }


    /**
     * The null check turns a missing handler into an immediate failure instead of returning null.
     */
    public static RequestHandler provideJobAdBridge(ResultListJobAdBridgePlugin resultListBridgePlugin) {
        return Preconditions.checkNotNullFromProvides(ResultListBridgeProviders.INSTANCE.provideJobAdBridge(resultListBridgePlugin));
    }
}
