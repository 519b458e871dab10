package app.resultlist2;

import app.request.RequestHandler;

import com.stepstone.resultlist.bridge.plugin.ResultListJobAdBridgePlugin;

import ty.c_2;
import ty.d_2;

public final class JobAdBridgeModule implements d_2 {

    /**
     * Static; delegates to the shared ResultListBridgeProviders instance with this plugin.
     */
    public static RequestHandler provideJobAdBridge  (ResultListJobAdBridgePlugin resultListBridgePlugin) {
        return c_2.c(ResultListBridgeProviders.INSTANCE.provideJobAdBridge(resultListBridgePlugin));
    }
}
