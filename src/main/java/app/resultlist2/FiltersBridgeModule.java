package app.resultlist2;

import app.request.RequestHandler;

import com.stepstone.resultlist.bridge.plugin.ResultListFiltersBridgePlugin;

import ty.c_2;
import ty.d_2;

public final class FiltersBridgeModule implements d_2 {

    /**
     * Static provider; the plugin is handed to the shared ResultListBridgeProviders instance.
     */
    public static RequestHandler provideFiltersBridge
        (ResultListFiltersBridgePlugin resultListFiltersBridgePlugin) {
        return c_2.c(ResultListBridgeProviders.INSTANCE.provideFiltersBridge(resultListFiltersBridgePlugin));
    }
}
