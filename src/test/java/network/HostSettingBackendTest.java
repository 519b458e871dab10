package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.repository.PreferencesRepository;
import backend.BackendServer;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.RequestFuture;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.util.ApiJsonRequest;
import com.stepstone.base.util.HostProvider;

import java.lang.reflect.Proxy;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored host setting (PreferencesRepository.getHost, the "hostPref" preference) points the
 * Volley requests at the backend stand-in: HostProvider -> SCDefaultHostRequestComponent -> URL ->
 * ApiJsonRequest on a Volley queue -> GET listings/count on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HostSettingBackendTest {

    private BackendServer backend;
    private RequestQueue queue;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        // Callbacks are delivered on a plain thread, so the test needs no main looper.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1,
                new ExecutorDelivery(Executors.newSingleThreadExecutor()));
        queue.start();
    }

    @After
    public void tearDown() {
        queue.stop();
        backend.stop();
    }

    /** Preferences holding only what the host setting needs: the stored host, domain and locale. */
    private PreferencesRepository preferencesWithHost(String storedHost) {
        return (PreferencesRepository) Proxy.newProxyInstance(
                PreferencesRepository.class.getClassLoader(),
                new Class<?>[]{PreferencesRepository.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getHost": return storedHost != null ? storedHost : args[0];
                        case "getDomain": return "de";
                        case "getCountry": return "de";
                        case "getLanguage": return "en";
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void hostSettingSendsListingsCountToStandIn() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        HostProvider hostProvider = new HostProvider(application,
                preferencesWithHost(backend.baseUrl() + "naps-facade/v4/"));
        String host = new SCDefaultHostRequestComponent(hostProvider).getHost();
        assertEquals(backend.baseUrl() + "naps-facade/v4/", host);

        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        ApiJsonRequest request = new ApiJsonRequest(Request.Method.GET,
                host + "listings/count?what=java&country=de&language=en", future, future);
        queue.add(request);
        JSONObject response = future.get(20, TimeUnit.SECONDS);

        assertTrue(response.getJSONObject("data").getInt("totalItems") > 0);
        assertTrue(backend.requests().get(0).startsWith("GET /naps-facade/v4/listings/count?what=java"));
    }

    @Test
    public void withoutHostSettingTheHarmonisedFacadeHostIsUsed() {
        HostProvider hostProvider = new HostProvider(RuntimeEnvironment.getApplication(), preferencesWithHost(null));
        assertEquals("https://www.stepstone.de/naps-facade/v4/", hostProvider.getOverrideHost());
        assertEquals("https://www.stepstone.de/application/process-bff/v1/", hostProvider.getHost());
    }
}
