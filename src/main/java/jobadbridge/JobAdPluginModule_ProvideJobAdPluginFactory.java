/*
 * Dagger factory that supplies the job ad bridge plugin as a RequestHandler. get takes a plugin
 * from the injected provider and passes it to the module's provideJobAdPlugin, whose result is
 * checked so that null is never handed out.
 */
package jobadbridge;

import app.request.RequestHandler;
import com.stepstone.search.jobad.jobad.bridge.plugin.JobAdBridgePlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdPluginModule_ProvideJobAdPluginFactory implements Factory<RequestHandler> {
    private final Provider<JobAdBridgePlugin> pluginProvider;

    public JobAdPluginModule_ProvideJobAdPluginFactory(Provider<JobAdBridgePlugin> pluginProvider) {
        this.pluginProvider = pluginProvider;
    }

    @Override
    public RequestHandler get() {
        return provideJobAdPlugin(pluginProvider.get());
    }

    public static RequestHandler provideJobAdPlugin(JobAdBridgePlugin plugin) {
        // checkNotNullFromProvides throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(JobAdPluginModule.INSTANCE.provideJobAdPlugin(plugin));
    }
}
