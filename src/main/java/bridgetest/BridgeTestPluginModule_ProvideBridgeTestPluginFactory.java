/*
 * Dagger factory for the module's provider method: get pulls a BridgeTestPlugin from its provider,
 * passes it through the module singleton and checks the result is not null before returning it as
 * a RequestHandler.
 */
package bridgetest;

import app.request.RequestHandler;
import com.stepstone.capability.webviewkit.bridge.plugin.BridgeTestPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridgeTestPluginModule_ProvideBridgeTestPluginFactory implements Factory<RequestHandler> {
    private final Provider<BridgeTestPlugin> pluginProvider;

    public BridgeTestPluginModule_ProvideBridgeTestPluginFactory(Provider<BridgeTestPlugin> pluginProvider) {
        this.pluginProvider = pluginProvider;
    }

    @Override
    public RequestHandler get() {
        return provideBridgeTestPlugin(pluginProvider.get());
    }

    public static RequestHandler provideBridgeTestPlugin(BridgeTestPlugin plugin) {
        return Preconditions.checkNotNullFromProvides(BridgeTestPluginModule.INSTANCE.provideBridgeTestPlugin(plugin));
    }
}
