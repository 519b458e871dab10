package app.bridge;

import app.request.RequestHandler;

import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin;

import ty.c_2;
import ty.d_2;

public final class ApplyBridgeModule implements d_2 {

    /**
     * Static provider; the plugin goes to the shared ApplyBridgeProviders instance.
     */
    public static RequestHandler provideApplyBridge(ApplyBridgePlugin applyBridgePlugin) {
        return c_2.c(ApplyBridgeProviders.INSTANCE.provideApplyBridge(applyBridgePlugin));
    }
}
