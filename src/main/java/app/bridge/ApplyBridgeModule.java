/*
 * Dagger factory that yields a RequestHandler for the apply bridge. get() takes an
 * ApplyBridgePlugin from its provider and passes it to the static provideApplyBridge. That method
 * asks ApplyBridgeProviders for the handler and fails if the result is null.
 */
package app.bridge;

import app.request.RequestHandler;

import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyBridgeModule implements Factory<RequestHandler> {
    private final Provider<ApplyBridgePlugin> applyBridgePluginProvider;

    public ApplyBridgeModule(Provider<ApplyBridgePlugin> applyBridgePluginProvider) {
        this.applyBridgePluginProvider = applyBridgePluginProvider;
    }

    @Override
    public RequestHandler get() {
        return provideApplyBridge(applyBridgePluginProvider.get());
    }


    /**
     * Can be called without a factory instance. A null returned by ApplyBridgeProviders causes a
     * failure here instead of being handed on.
     */
    public static RequestHandler provideApplyBridge(ApplyBridgePlugin applyBridgePlugin) {
        return Preconditions.checkNotNullFromProvides(ApplyBridgeProviders.INSTANCE.provideApplyBridge(applyBridgePlugin));
    }
}
