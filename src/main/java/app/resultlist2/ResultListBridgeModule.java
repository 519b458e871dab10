package app.resultlist2;

import app.request.RequestHandler;

import com.stepstone.resultlist.bridge.plugin.ResultListBridgePlugin;

import ty.c_2;
import ty.d_2;

public final class ResultListBridgeModule implements d_2 {

    /**
     * Static; delegates to the shared ResultListBridgeProviders instance with this plugin.
     */
    public static RequestHandler provideResultListBridge(ResultListBridgePlugin resultListBridgePlugin) {
        return c_2.c(ResultListBridgeProviders.INSTANCE.provideResultListBridge(resultListBridgePlugin));
    }
}
