/*
 * Dagger factory for the "GLOBAL" bridge handler: get() takes a plugin from its provider and hands
 * it to the module's provider method.
 */
package globalbridge;

import app.request.RequestHandler;
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalBridgeModule_ProvideGlobalBridgeFactory implements Factory<RequestHandler> {
    private final Provider<GlobalBridgePlugin> pluginProvider;

    public GlobalBridgeModule_ProvideGlobalBridgeFactory(Provider<GlobalBridgePlugin> pluginProvider) {
        this.pluginProvider = pluginProvider;
    }

    @Override
    public RequestHandler get() {
        // Asks the provider on every call, so the plugin's scoping is left to that provider.
        return provideGlobalBridge(pluginProvider.get());
    }

    public static RequestHandler provideGlobalBridge(GlobalBridgePlugin plugin) {
        // Throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(GlobalBridgeModule.INSTANCE.provideGlobalBridge(plugin));
    }
}
