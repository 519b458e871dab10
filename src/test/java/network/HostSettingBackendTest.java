/*
 * Builds the app's Volley request chain by hand and sends a listings-count request whose host
 * comes from a stored host preference pointing at the local backend. Interfaces the chain needs
 * but the test does not care about are filled with java.lang.reflect.Proxy stubs. The test idles
 * the main looper until the response listener fires, then checks the parsed count and the request
 * line the backend recorded. preferencesWithHost answers five getters and throws on any other, and
 * stub answers each method from its name alone. The second test passes no stored host and checks
 * the hosts HostProvider falls back to. A fresh backend is started before and stopped after each
 * test.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.repository.PreferencesRepository;
import backend.BackendServer;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.util.HostProvider;

import android.os.Looper;
import app.auth.token.TokenDataSource;
import app.model.AutoSuggestModel;
import app.repository.ConfigRepository;
import app.response.ApplicationCountResponse;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer;
import com.stepstone.base.core.common.cryptography.SCDeviceIdPersistence;
import com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.SCDeviceIdGenerator;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.JsonRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.manager.SCRequestExecutor;
import com.stepstone.base.network.request.component.host.BffHostRequestComponent;
import com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent;
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent;
import com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider;
import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider;
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider;
import com.stepstone.base.toolbox.SCBitmapLruCache;
import com.stepstone.base.util.AuthCookieParser;
import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCResponseListener;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.factory.SCRetryPolicyFactory;
import com.stepstone.base.util.okhttp.SCOkHttpClientBuilder;
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider;
import com.stepstone.base.util.volley.SCHttpStackFactory;
import com.stepstone.base.util.volley.SCRequestQueueFactory;
import com.stepstone.base.util.volley.SCVolleyUtil;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import localization.LocalizationRepository;
import org.robolectric.Shadows;
import registry.NetworkInterceptorRegistryHub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored host setting (PreferencesRepository.getHost, the "hostPref" preference) points the
 * Volley requests at the backend stand-in: HostProvider -> SCDefaultHostRequestComponent ->
 * SCRequestFactory / SCNetworkRequestManager -> GET listings/count on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HostSettingBackendTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        // Stops the global Koin context so the next test's application can start its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * A fresh server per test, created in setUp and stopped in tearDown.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Preferences holding only what the host setting needs: the stored host, domain and locale. */
    private PreferencesRepository preferencesWithHost(String storedHost) {
        // Calls are dispatched on the method name alone, so every overload of a getter gets the
        // same answer.
        return (PreferencesRepository) Proxy.newProxyInstance(
                PreferencesRepository.class.getClassLoader(),
                new Class<?>[]{PreferencesRepository.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        // A stored host wins; with null the proxy returns args[0], the argument
                        // the caller passed, so HostProvider gets back whatever fallback it
                        // supplied.
                        case "getHost": return storedHost != null ? storedHost : args[0];
                        case "getDomain": return "de";
                        case "getCountry": return "de";
                        case "getLanguage": return "en";
                        case "getInstallId": return "install-1";
                        // Any other preference read throws, naming the method, so a new preference
                        // use in the chain fails at once instead of getting a silent default.
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, java.util.function.Function<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answers.apply(method.getName()));
    }

    /**
     * The app's own chain: SCRequestFactory.createCriteriaRequest -> SCNetworkRequestManager.sendRequest
     * -> SCUrlBuilder -> SCRequestExecutor -> SCVolleyUtil's OkHttp3 queue -> GET listings/count.
     */
    @Test
    public void requestManagerSendsCriteriaRequestToStandIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stored host already carries the naps-facade/v4/ path, which the request-line check
        // below expects as its prefix.
        PreferencesRepository prefs = preferencesWithHost(backend.baseUrl() + "naps-facade/v4/");
        HostProvider hostProvider = new HostProvider(app, prefs);
        SCLocaleUtil localeUtil = new SCLocaleUtil(app, new SCResourcesRepository(app));
        SCSessionUtil sessionUtil = new SCSessionUtil(
                new SCSessionDataEncryptor(new SCCryptographicTransformer(new SCDeviceIdGenerator(),
                        new SCDeviceIdPersistence(app, new SCSharedPreferencesRepository(app, new SCAndroidObjectsFactory())))),
                prefs, stub(TokenDataSource.class, name -> null));
        // Only getApiKey is answered ("key"); every other config getter returns null.
        ConfigRepository config = stub(ConfigRepository.class, name -> "getApiKey".equals(name) ? "key" : null);
        // Every feature flag reads false, the Boolean the lambda returns for any name.
        background.FeatureResolver features = stub(background.FeatureResolver.class, name -> false);
        SCSearchCriteriaParameterProvider criteriaParams = new SCSearchCriteriaParameterProvider(new SCFiltersUrlParamsProvider());
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // JsonRequest reads a shared static mapper; it is set before any request is built, and
        // unknown response fields are ignored rather than failing the parse.
        JsonRequest.setSharedMapper(mapper);
        // The same preferences proxy feeds the host, locale and MPS components, so the query gets
        // the proxy's country, language and install id.
        SCRequestFactory factory = new SCRequestFactory(app, prefs, config,
                new SCDefaultHostRequestComponent(hostProvider), new SCPnsHostRequestComponent(hostProvider),
                new BffHostRequestComponent(hostProvider), new HarmonisedHostRequestComponent(hostProvider),
                new SCCurrentSearchLocaleRequestComponent(prefs), new SCCurrentUiLocaleRequestComponent(prefs, localeUtil),
                criteriaParams, new SCMPSParameterProvider(features, sessionUtil,
                        stub(app.repository.UserRepository.class, name -> null), prefs),
                mapper, new SCDateProvider(), features);
        SCHttpStackFactory stacks = new SCHttpStackFactory(stub(NetworkInterceptorRegistryHub.class, name -> null),
                new SCHttpRequestUserAgentProvider(localeUtil, app.getResources()), sessionUtil,
                new AuthCookieParser(), new SCOkHttpClientBuilder());
        SCVolleyUtil volley = new SCVolleyUtil(app, new SCRequestQueueFactory(stacks), new SCBitmapLruCache(app));
        SCRequestExecutor executor = new SCRequestExecutor(volley, factory, new SCRetryPolicyFactory(), config,
                new AuthHeaderProvider(sessionUtil, stub(LocalizationRepository.class, name -> "en")));
        SCUrlBuilder urlBuilder = new SCUrlBuilder(app);
        // SCUrlBuilder's constructor takes only the application, so its preferencesRepository
        // field is set reflectively to the same proxy.
        Field prefsField = SCUrlBuilder.class.getDeclaredField("preferencesRepository");
        prefsField.setAccessible(true);
        prefsField.set(urlBuilder, prefs);
        SCNetworkRequestManager manager = new SCNetworkRequestManager(urlBuilder, executor);

        // Written by Volley's callback and read by the polling loop; it holds either the response
        // or the AlertException, so any outcome ends the wait.
        AtomicReference<Object> result = new AtomicReference<>();
        manager.sendRequest(factory.createCriteriaRequest(new SearchCriteriaModel(new AutoSuggestModel("java"))),
                new SCResponseListener<ApplicationCountResponse>() {
                    @Override public void onSuccess(ApplicationCountResponse response) { result.set(response); }
                    @Override public void onUiEvent(alerts.errors.AlertException event) { result.set(event); }
                }, "count");
        // A 20 s deadline; each round drains the main looper, where Volley delivers its results,
        // then sleeps 50 ms while the network thread works.
        long deadline = System.currentTimeMillis() + 20_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // On failure the message shows what was held instead, such as the AlertException or null
        // after the deadline.
        assertTrue(String.valueOf(result.get()), result.get() instanceof ApplicationCountResponse);
        assertTrue(((ApplicationCountResponse) result.get()).getData().getCount() > 0);
        // The backend's first recorded request; its text begins with the method and path, for
        // example "GET /naps-facade/v4/listings/count?appname=…".
        String seen = backend.requests().get(0);
        assertTrue(seen, seen.startsWith("GET /naps-facade/v4/listings/count?appname="));
        // installId comes from the preferences proxy and what=java from AutoSuggestModel("java"),
        // showing that both the MPS and the criteria parameters reached the query.
        assertTrue(seen, seen.contains("installId=install-1") && seen.contains("what=java"));
    }

    @Test
    public void withoutHostSettingTheHarmonisedFacadeHostIsUsed() {
        // With no stored host, getHost hands back the caller's own default, so the two values
        // below are the ones HostProvider falls back to.
        HostProvider hostProvider = new HostProvider(RuntimeEnvironment.getApplication(), preferencesWithHost(null));
        // The override host and the regular host share the domain but differ in path:
        // naps-facade/v4/ here, application/process-bff/v1/ for getHost.
        assertEquals("http://www.jobs-de.example/naps-facade/v4/", hostProvider.getOverrideHost());
        assertEquals("http://www.jobs-de.example/application/process-bff/v1/", hostProvider.getHost());
    }
}
