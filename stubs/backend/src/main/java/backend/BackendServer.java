/*
 * Stand-in for the app's servers (stubs/backend). The real servers can't be had, so tests and the
 * start command run this small HTTP server (JDK com.sun.net.httpserver, bound to 127.0.0.1) and
 * point the app at it through its host setting. Every answer is computed from the data files it
 * ships (src/main/resources/catalog.json, listings.json) or from state it keeps in memory.
 *
 * URL shape. The legacy (Volley) requests are built by SCUrlBuilder.buildUrl as
 *   host + request path + "?appname=..&client=ANDROID&installId=..[&extra]" + request params
 *   + "&country=..&language=.."
 * where host comes from HostProvider (via the host request components) and already ends with "/":
 *   default host (SCDefaultHostRequestComponent -> getOverrideHost)  = <base>naps-facade/v4/
 *   push host    (SCPnsHostRequestComponent     -> getNapsFacadeUrl) = <base>naps-facade/v4/
 *   BFF host     (BffHostRequestComponent       -> getHost)          = <base>application/process-bff/v1/
 *   facade host  (HarmonisedHostRequestComponent -> getFacadeHost)   = <base>
 *   login-registration (UrlProvider.getLoginRegistrationUrl, Retrofit XSRF client) = <base>rlac/login-registration-service/
 * <base> is String.format(R.string.harmonised_facade_host, prefs.getDomain()) = baseUrl() of this
 * server. The server therefore strips the prefixes "naps-facade/v4/", "application/process-bff/v1/",
 * "rlac/login-registration-service/" and "naps-API/" and routes on the rest, so any of these hosts reaches the same endpoints.
 * Common query params (appname, client, installId, country, language) are accepted and ignored,
 * except language, which picks German ("de...") or English names.
 *
 * Endpoints (path after the prefix; JSON bodies use the envelope {"code","description","data"},
 * errors {"code","description","error":{"message","code"}} with HTTP 4xx):
 *
 * | method | path                          | params / body                                   | answer (data)                                                    | app caller |
 * |--------|-------------------------------|-------------------------------------------------|------------------------------------------------------------------|------------|
 * | GET    | criteria                      | type=sectors|locations (also sector, location, cities, SECTORS..) | {items:[{id,name}]} (sectors: id "1001".., locations: id "berlin".., name = city label) | jobs.bff.requests.CriteriaRequest via SCRequestFactory.createUiLocaleRequest(FilterCategory); callers SCRequestSectorsTask, SCRequestLocationsTask (AbstractRequestCriteriaTask), SCRequestCriteriaState |
 * | GET    | filters                       | -                                               | {filters:[{id,title,type:list-multi|list-single,itemsUrlParam,items:[{value,title,itemsUrlParam,items:[]}]}]} | jobs.bff.requests.FiltersRequest via SCRequestFactory.createUiPreferenceRequest; callers SCFiltersService states (ProcessFiltersResponseState), FiltersRepositoryImpl |
 * | GET    | listings/count                | what, where, radius, sectors, locations (city ids), filter params (<itemsUrlParam>=<value>), filters=true | {totalItems:N} (main-section count of the same filter as search) | jobs.bff.requests.ListingsCountRequest via SCRequestFactory.createCriteriaRequest; callers SCGetListingCountUseCase |
 * | GET    | listings/search               | what, where, radius, sectors, locations, sinceDate, offset, limit, sortKeys=RELEVANCE|DATE, sortDirection=DESC|ASC, itemsSection=main[&regionalExtended][&recommended], filter params | {items:[offer], totalItems, offset, limit, sectionalItems:{main,regionalExtended,recommended}} | com.stepstone.base.network.generic.SearchListingsRequest (SearchSortedRequest / SearchPagedRequest) via SCRequestFactory.createSearchRequest/createSortedSearchRequest; callers SearchRequestIssuer/SearchResultsDataNetworkRepository, OfferListFetcher, SCFetchOffersFromApiStep |
 * | GET    | listings/{id}/show            | -                                               | full job ad (offer fields + url, applyUrl, applyType, content HTML, latitude, longitude, ...) ; 404 if unknown | com.stepstone.base.network.request.SCListingRequest (built by nothing in SCRequestFactory); callers ListingRemoteRepository -> SCFetchListingUseCase / SCFetchAndPersistListingUseCase, SCFetchListingApiStep |
 * | GET    | translate/{id}                | -                                               | NOT enveloped: {listingGlobalId:id} (TranslatedListingIdApi); 404 if unknown | jobs.bff.requests.TranslateRequest (BFF host) via SCRequestFactory.createListingRequest; caller TranslateListingIdUseCase |
 * | GET    | criteria/autosuggest          | input, types (repeated: geocity -> cities; jobTitle/company/skills/sectors.. -> what), limit | {items:[{id,description,type,value}]} (id = display text) | jobs.bff.requests.AutosuggestRequest via SCRequestFactory.createSuggestRequest; caller SCListenForAutoCompleteDataUseCase |
 * | POST   | installation/createOrUpdate   | body {installationUUID, appname, pushTokenId, client} | {installationUUID, created:true|false}; kept in memory, see installations() | jobs.bff.requests.InstallationRequest (push host) via SCRequestFactory.createPushRequest; caller SCPnsRegistrationRepository.registerDeviceIfNeeded |
 * | GET    | job-ad/{id}                   | locale, consentGiven, isAndroidWebView          | text/html page of the job ad (web view variant); 404 if unknown  | JobAdNetworkRepository.buildJobAdUrl (hostConfig.jobAdWebUrl) -> HarmonisedJobAdActivity web view |
 * | GET    | sp/api/members-area-bff/v1/saved-jobs | -                                             | NOT enveloped: {items:[{listingId,listingTitle,companyName,companyLogoUrl,dateExpires,datePosted (ISO instants),redirectUrl,location,listingLabels}], totalCount} | jobs.bff.requests.SavedJobsRequest (ConsolidatedSavedJobsResponse, harmonised facade host) |
 * | POST/DELETE | sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/{id} | -                        | {} (saves / unsaves the listing; 404 if unknown)                 | jobs.bff.requests.SaveJobRequest / DeleteSavedJobRequest |
 * | DELETE | savedjobs/web                 | jobId                                           | {} (unsaves)                                                     | jobs.bff.requests.DeleteSavedJobWebRequest |
 * | GET    | sp/api/members-area-bff/v1/applications | -                                             | NOT enveloped: {items:[], totalCount:0} (no applications are kept); every sp/api/members-area-bff/ path answers 401 to an AuthCA cookie whose session ended | jobs.bff.requests.ApplicationsRequest |
 * | POST   | alerts/job/create             | what, where, radius, filter params, frequency, isActive, email, jobAgentSource, newsletter | {alertId, id, pendingId:"", newAccount:false}; kept, see alerts() | network.request.AlertCreateRequest |
 * | PUT    | alerts/job/{id}/update        | same criteria params, frequency, isActive       | {} ; 404 if unknown                                              | jobs.bff.requests.UpdateJobAlertRequest (push host) |
 * | POST   | alerts/job/{id}/delete        | -                                               | {} ; 404 if unknown                                              | jobs.bff.requests.DeleteJobAlertRequest (push host) |
 * | POST   | alerts/job/{id}/reset         | -                                               | {} (the alert's newJobs goes to "0"); 404 if unknown             | jobs.bff.requests.ResetJobAlertCountRequest (push host) via SCRequestFactory.createResetAlertJobCountRequest; caller SCRequestResetAlertJobCountState (AlertWorker reset_job_count, on opening an alert's results) |
 * | POST   | alerts/job/pause              | -                                               | {} (every alert gets isActive=false)                             | jobs.bff.requests.PauseJobAlertRequest (push host) |
 * | GET    | naas-subscriptions/subscriptions | -                                            | NOT enveloped: {subscriptions:[{id,campaignName:"Ja",active,country,metadata:{jaId,jobWhat,jobWhere,radius}}]} | alerts.api.EmailNotificationsApi (email alerts tab) |
 * | POST   | naas-subscriptions/subscriptions/ja | body {campaign, metadata:{jobWhat,jobWhere,radius}} | NOT enveloped: {id}; 409 when an active one with the same metadata exists | api.CreateEmailNotificationApi |
 * | PUT    | naas-subscriptions/subscriptions/ja/{id} | body {metadata:{jobWhat,jobWhere,radius}} | {} ; 404 if unknown                                              | alerts.api.SubscriptionApi.updateSubscription |
 * | DELETE | naas-subscriptions/subscriptions/ja/{id} | -                                       | {} ; 404 if unknown                                              | alerts.api.EmailNotificationsApi.deleteEmailNotification |
 * | GET/POST/PUT | quavenia/token, mobile/verify-account, mobile/sign-in, mobile/register, who-am-i, mobile/generate-passwordless-link, mobile/exchange-passwordless-link, candidate/logout, candidateAccountSettings/change-password, _stub/accounts, _stub/magiclinks | see AuthEndpoints (prefix rlac/login-registration-service/) | accounts from accounts.json; XSRF cookie, one-use login links, AuthCA sessions | verification.VerifyAccountApi, signinapi.SignInApi, login.RegistrationApi, alerts.WhoAmIApi, magiclink.api.*Api (MagicLinkLoginNetworkRepository), xsrf.XsrfApi (XsrfTokenInterceptor), app.auth.api.LogoutService, changepassword.ChangePasswordService |
 * | GET    | profile/mobile-app            | locale, consentGiven; AuthCA cookie             | text/html page of the signed-in account (name, email); a sign-in prompt without a session | ProfileNetworkingRepository.buildProfileUrl (hostConfig.harmonizeHost) -> ProfileUseCase / KmpProfileWebViewUseCase -> profile.view.ProfileView web view (Profile tab) |
 * | GET/POST/PUT/DELETE | candidate/profile/editor/api/v1/attachments[/{id}[/primary]] | see AttachmentEndpoints (multipart upload) | the signed-in account's CVs and documents, kept in memory | api.AttachmentsApi (AttachmentsNetworkingRepository, DefaultApiClient), DownloadManager download |
 * | POST   | ssa                           | body [event,...] (JSON array, one batch)        | NOT enveloped: {received:N}; each event kept, see ssaEvents(); 400 if not an array | network.requests.SsaApiClient (SCSSAEnvMetadata.envName = R.string.sc_settings_ssa_base_url) via app.analytics2.EventReporter batches |
 * | GET    | _stub/installations, _stub/requests, _stub/savedjobs, _stub/alerts | -          | stand-in inspection only (not called by the app)                 | tests / curl |
 *
 * offer = {id, title, companyName, companyId, companyLogoUrl:null, datePosted, dateOriginal,
 *          dateExpire (epoch ms as strings), location, salary (text), salaryDetails{min,max,currency,
 *          period,type}, employmentType (label), type:"Default", section, sector (label),
 *          jobCountryCode, listingLabels[]}
 *
 * Run alone: mvn -q -o package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
 *   && java -cp "target/backend-1.0.jar:$(cat target/classpath.txt)" backend.BackendServer [port]
 * (prints the base URL; 0 or no argument = a free port).
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Path prefixes of the app's host URLs; stripped before routing. */
    private static final List<String> PREFIXES = List.of("naps-facade/v4/", "application/process-bff/v1/", "naps-API/", "rlac/login-registration-service/");
    private static final Pattern SHOW = Pattern.compile("listings/([^/]+)/show");
    private static final Pattern TRANSLATE = Pattern.compile("translate/([^/]+)");
    private static final Pattern JOB_AD = Pattern.compile("job-ad/([^/]+)");
    private static final Pattern SAVED_JOB = Pattern.compile("sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/([^/]+)");
    private static final Pattern ALERT_UPDATE = Pattern.compile("alerts/job/([^/]+)/update");
    private static final Pattern ALERT_DELETE = Pattern.compile("alerts/job/([^/]+)/delete");
    private static final Pattern ALERT_RESET = Pattern.compile("alerts/job/([^/]+)/reset");
    private static final Pattern SUBSCRIPTION = Pattern.compile("naas-subscriptions/subscriptions/ja/([^/]+)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final JobData data = new JobData();
    private final ObjectMapper mapper = data.mapper;
    /** Login-registration service: accounts, XSRF tokens, passwordless links, sessions (see AuthEndpoints). */
    private final AuthEndpoints auth = new AuthEndpoints(mapper);
    /** The signed-in account's CVs and documents (see AttachmentEndpoints). */
    private final AttachmentEndpoints attachments = new AttachmentEndpoints(mapper);
    private final Map<String, Map<String, String>> installations = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** Events the app's events reporter posted to ssa, oldest first. */
    private final List<JsonNode> ssaEvents = new CopyOnWriteArrayList<>();
    /** Saved listing ids, in the order they were saved. */
    private final Set<String> savedJobs = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
    /** Job alerts by alert id: the query parameters the alert was created or last updated with. */
    private final Map<String, Map<String, String>> alerts = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger alertIds = new java.util.concurrent.atomic.AtomicInteger();
    /** Email job alerts ("Ja" subscriptions) by id, as the subscriptions endpoints answer them. */
    private final Map<String, ObjectNode> subscriptions = java.util.Collections.synchronizedMap(new LinkedHashMap<>());

    private BackendServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            BackendServer backend = new BackendServer(http, pool);
            http.createContext("/", backend::handle);
            http.setExecutor(pool);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start backend stand-in on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** For example http://127.0.0.1:PORT/ (ends with "/", as the app's host strings must). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Installations stored by POST installation/createOrUpdate, keyed by installationUUID. */
    public Map<String, Map<String, String>> installations() {
        return Map.copyOf(installations);
    }

    /** Every request seen, as "METHOD /path?query", oldest first. */
    public List<String> requests() {
        return List.copyOf(requests);
    }

    /** Events received by POST ssa, oldest first. */
    public List<JsonNode> ssaEvents() {
        return List.copyOf(ssaEvents);
    }

    /** Saved listing ids, oldest first. */
    public List<String> savedJobs() {
        synchronized (savedJobs) {
            return List.copyOf(savedJobs);
        }
    }

    /** Job alerts kept by alerts/job/create, update, delete, pause and reset, keyed by alert id. */
    public Map<String, Map<String, String>> alerts() {
        return Map.copyOf(alerts);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer backend = start(port);
        System.out.println(backend.baseUrl());
        System.out.flush();
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            backend.stop();
            done.countDown();
        }));
        done.await();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private record Reply(int status, String contentType, byte[] body) {}

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        requests.add(method + " " + rawPath + (rawQuery == null ? "" : "?" + rawQuery));
        Reply reply;
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            AuthEndpoints.Answer answer = auth.route(method, routePath(rawPath), ex.getRequestHeaders(), ex.getResponseHeaders(), body, baseUrl());
            AuthEndpoints.Account account = auth.signedIn(ex.getRequestHeaders());
            AttachmentEndpoints.Answer file = attachments.route(method, routePath(rawPath), ex.getRequestHeaders(), body, account);
            // an AuthCA cookie whose session ended (signed out, unknown) is refused on the members area
            String cookies = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
            boolean endedSession = account == null && cookies.matches("(.*;)?\\s*AuthCA=.*");
            reply = routePath(rawPath).equals("profile/mobile-app") ? profilePage(account, parseQuery(rawQuery))
                    : endedSession && routePath(rawPath).startsWith("sp/api/members-area-bff/") ? error(401, "UNAUTHORIZED", "the session has ended")
                    : file != null ? new Reply(file.status(), file.contentType(), file.body())
                    : answer == null ? route(method, routePath(rawPath), parseQuery(rawQuery), body)
                    : answer.body() == null ? new Reply(answer.status(), "text/plain", new byte[0]) : json(answer.status(), answer.body());
        } catch (IllegalArgumentException e) {
            reply = error(400, "BAD_REQUEST", e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "INTERNAL_ERROR", String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    static String routePath(String rawPath) {
        String p = URLDecoder.decode(rawPath == null ? "" : rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
        while (p.startsWith("/")) p = p.substring(1);
        boolean stripped = true;
        while (stripped) {
            stripped = false;
            for (String prefix : PREFIXES) {
                if (p.startsWith(prefix)) {
                    p = p.substring(prefix.length());
                    stripped = true;
                }
            }
        }
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return params;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    private Reply route(String method, String path, Map<String, List<String>> params, byte[] body) {
        String language = JobData.first(params, "language");
        Matcher m;
        if (path.equals("installation/createOrUpdate")) {
            return method.equals("POST") ? installation(params, body) : notAllowed(method, path);
        }
        if (path.equals("ssa")) {
            return method.equals("POST") ? ssa(body) : notAllowed(method, path);
        }
        Reply account = accountRoute(method, path, params);
        if (account != null) return account;
        Reply subscription = subscriptionRoute(method, path, body);
        if (subscription != null) return subscription;
        if (!method.equals("GET")) {
            return isKnownGetPath(path) ? notAllowed(method, path) : notFound(path);
        }
        switch (path) {
            case "criteria":
                return criteria(params, language);
            case "criteria/autosuggest":
                return autosuggest(params, language);
            case "filters":
                return filters(language);
            case "listings/count":
                return count(params);
            case "listings/search":
                return search(params, language);
            case "_stub/installations":
                return json(200, mapper.valueToTree(installations));
            case "_stub/requests":
                return json(200, mapper.valueToTree(requests));
            case "_stub/savedjobs":
                return json(200, mapper.valueToTree(savedJobs()));
            case "_stub/alerts":
                return json(200, mapper.valueToTree(alerts()));
            default:
                break;
        }
        if ((m = SHOW.matcher(path)).matches()) return show(m.group(1), language);
        if ((m = TRANSLATE.matcher(path)).matches()) return translate(m.group(1));
        if ((m = JOB_AD.matcher(path)).matches()) return jobAdPage(m.group(1), params);
        return notFound(path);
    }

    /** One batch of the events reporter: a JSON array of events, each kept. */
    private Reply ssa(byte[] body) {
        JsonNode batch;
        try {
            batch = mapper.readTree(body);
        } catch (IOException e) {
            throw new IllegalArgumentException("body is not JSON: " + e.getMessage());
        }
        if (batch == null || !batch.isArray()) throw new IllegalArgumentException("body is not a JSON array of events");
        batch.forEach(ssaEvents::add);
        return json(200, mapper.createObjectNode().put("received", batch.size()));
    }

    private static boolean isKnownGetPath(String path) {
        return List.of("criteria", "criteria/autosuggest", "filters", "listings/count", "listings/search").contains(path)
                || SHOW.matcher(path).matches() || TRANSLATE.matcher(path).matches() || JOB_AD.matcher(path).matches();
    }

    private Reply json(int status, JsonNode node) {
        try {
            return new Reply(status, "application/json; charset=utf-8", mapper.writeValueAsBytes(node));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply ok(JsonNode data) {
        ObjectNode envelope = mapper.createObjectNode();
        envelope.put("code", "200");
        envelope.put("description", "OK");
        envelope.set("data", data);
        return json(200, envelope);
    }

    private Reply error(int status, String code, String message) {
        ObjectNode envelope = mapper.createObjectNode();
        envelope.put("code", Integer.toString(status));
        envelope.put("description", code);
        ObjectNode err = envelope.putObject("error");
        err.put("message", message);
        err.put("code", code);
        return json(status, envelope);
    }

    private Reply notFound(String path) {
        return error(404, "NOT_FOUND", "no such endpoint or object: " + path);
    }

    private Reply notAllowed(String method, String path) {
        return error(405, "METHOD_NOT_ALLOWED", method + " not supported on " + path);
    }

    // ---------------------------------------------------------------- endpoints

    /** GET criteria?type=sectors|locations */
    private Reply criteria(Map<String, List<String>> params, String language) {
        String type = JobData.first(params, "type");
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        ArrayNode items = mapper.createArrayNode();
        if (t.startsWith("sector") || t.equals("industries") || t.equals("categories")) {
            for (JobData.Sector s : data.catalog.sectors()) {
                items.addObject().put("id", s.id()).put("name", JobData.text(s.de(), s.en(), language));
            }
        } else if (t.startsWith("location") || t.equals("cities") || t.equals("city") || t.equals("regions")) {
            for (JobData.City c : data.catalog.cities()) {
                items.addObject().put("id", c.id()).put("name", JobData.text(c.de(), c.en(), language));
            }
        } else {
            return error(400, "UNKNOWN_CRITERIA_TYPE", "type must be sectors or locations, got: " + type);
        }
        ObjectNode out = mapper.createObjectNode();
        out.set("items", items);
        return ok(out);
    }

    /** GET filters */
    private Reply filters(String language) {
        ArrayNode list = mapper.createArrayNode();
        for (JobData.FilterDef f : data.catalog.filters()) {
            ObjectNode def = list.addObject();
            def.put("id", f.id());
            def.put("title", JobData.text(f.de(), f.en(), language));
            def.put("type", f.type());
            def.put("itemsUrlParam", f.itemsUrlParam());
            ArrayNode items = def.putArray("items");
            for (JobData.FilterOption o : f.items()) {
                ObjectNode item = items.addObject();
                item.put("value", o.value());
                item.put("title", JobData.text(o.de(), o.en(), language));
                item.put("itemsUrlParam", f.itemsUrlParam());
                item.putArray("items");
            }
        }
        ObjectNode out = mapper.createObjectNode();
        out.set("filters", list);
        return ok(out);
    }

    /** GET listings/count */
    private Reply count(Map<String, List<String>> params) {
        ObjectNode out = mapper.createObjectNode();
        out.put("totalItems", data.count(data.query(params)));
        return ok(out);
    }

    /** GET listings/search */
    private Reply search(Map<String, List<String>> params, String language) {
        JobData.Query q = data.query(params);
        Set<String> sections = JobData.all(params, "itemsSection");
        List<JobData.Hit> hits = data.search(q, sections.contains("regionalExtended"),
                JobData.first(params, "sortKeys"), JobData.first(params, "sortDirection"));
        int offset = intParam(params, "offset", 0);
        int limit = intParam(params, "limit", 50);
        if (offset < 0 || limit < 0) throw new IllegalArgumentException("offset and limit must not be negative");
        limit = Math.min(limit, 100);
        ArrayNode items = mapper.createArrayNode();
        for (int i = offset; i < Math.min(hits.size(), offset + limit); i++) {
            JobData.Hit h = hits.get(i);
            items.add(data.offerJson(h.listing(), h.section(), language));
        }
        long main = hits.stream().filter(h -> h.section().equals("main")).count();
        ObjectNode out = mapper.createObjectNode();
        out.set("items", items);
        out.put("totalItems", hits.size());
        out.put("offset", offset);
        out.put("limit", limit);
        ObjectNode sectional = out.putObject("sectionalItems");
        sectional.put("main", main);
        sectional.put("regionalExtended", hits.size() - main);
        sectional.put("recommended", 0);
        return ok(out);
    }

    private static int intParam(Map<String, List<String>> params, String key, int def) {
        String v = JobData.first(params, key);
        if (v == null || v.isBlank()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(key + " must be an integer: " + v);
        }
    }

    /** GET listings/{id}/show */
    private Reply show(String id, String language) {
        JobData.Listing l = data.listing(id);
        if (l == null) return error(404, "LISTING_NOT_FOUND", "no listing " + id);
        return ok(data.listingJson(l, baseUrl(), language));
    }

    /** GET translate/{id}: answers TranslatedListingIdApi directly, without the envelope. */
    private Reply translate(String id) {
        JobData.Listing l = data.listing(id);
        if (l == null) return error(404, "LISTING_NOT_FOUND", "no listing " + id);
        ObjectNode out = mapper.createObjectNode();
        out.put("listingGlobalId", l.id());
        return json(200, out);
    }

    /** GET criteria/autosuggest?input=..&types=..&limit=5 */
    private Reply autosuggest(Map<String, List<String>> params, String language) {
        String input = JobData.first(params, "input");
        String needle = input == null ? "" : input.trim().toLowerCase(Locale.ROOT);
        int limit = intParam(params, "limit", 5);
        Set<String> types = new LinkedHashSet<>();
        for (String t : JobData.all(params, "types")) types.add(t.toLowerCase(Locale.ROOT));
        boolean where = types.stream().anyMatch(t -> t.contains("city") || t.contains("location") || t.equals("where"));
        boolean titles = types.isEmpty() || types.stream().anyMatch(t -> t.contains("title") || t.contains("keyword") || t.equals("what"));
        boolean companies = types.isEmpty() || types.stream().anyMatch(t -> t.contains("compan"));
        boolean skills = types.stream().anyMatch(t -> t.contains("skill"));
        boolean sectors = types.stream().anyMatch(t -> t.contains("sector"));
        if (!where && !titles && !companies && !skills && !sectors) {
            titles = true;
            companies = true;
        }
        // candidate text -> {type, value}
        Map<String, String[]> candidates = new LinkedHashMap<>();
        if (where) {
            for (JobData.City c : data.catalog.cities()) {
                candidates.putIfAbsent(JobData.text(c.de(), c.en(), language), new String[]{"geocity", c.id()});
            }
        }
        if (titles) {
            for (JobData.Listing l : data.listings) {
                String t = l.title().replaceAll("\\s*\\(m/w/d\\)", "").trim();
                candidates.putIfAbsent(t, new String[]{"jobTitle", t});
            }
        }
        if (companies) {
            for (JobData.Listing l : data.listings) {
                candidates.putIfAbsent(l.companyName(), new String[]{"company", l.companyName()});
            }
        }
        if (skills) {
            for (JobData.Listing l : data.listings) {
                for (String k : l.keywords()) candidates.putIfAbsent(k, new String[]{"skills", k});
            }
        }
        if (sectors) {
            for (JobData.Sector s : data.catalog.sectors()) {
                candidates.putIfAbsent(JobData.text(s.de(), s.en(), language), new String[]{"sectors", s.id()});
            }
        }
        List<String> starts = new ArrayList<>();
        List<String> contains = new ArrayList<>();
        for (String text : candidates.keySet()) {
            String low = text.toLowerCase(Locale.ROOT);
            if (needle.isEmpty() || low.startsWith(needle)) starts.add(text);
            else if (low.contains(needle)) contains.add(text);
        }
        starts.addAll(contains);
        ArrayNode items = mapper.createArrayNode();
        for (String text : starts.subList(0, Math.min(starts.size(), Math.max(limit, 0)))) {
            String[] tv = candidates.get(text);
            items.addObject().put("id", text).put("description", text).put("type", tv[0]).put("value", tv[1]);
        }
        ObjectNode out = mapper.createObjectNode();
        out.set("items", items);
        return ok(out);
    }

    /** POST installation/createOrUpdate with {installationUUID, appname, pushTokenId, client}. */
    private Reply installation(Map<String, List<String>> params, byte[] body) {
        JsonNode json;
        try {
            json = mapper.readTree(body);
        } catch (IOException e) {
            return error(400, "INVALID_JSON", "body is not JSON");
        }
        if (json == null || !json.isObject()) return error(400, "INVALID_JSON", "body must be a JSON object");
        String uuid = json.path("installationUUID").asText("");
        String token = json.path("pushTokenId").asText("");
        if (uuid.isBlank()) return error(400, "MISSING_FIELD", "installationUUID is required");
        if (token.isBlank()) return error(400, "MISSING_FIELD", "pushTokenId is required");
        Map<String, String> record = new LinkedHashMap<>();
        record.put("installationUUID", uuid);
        record.put("appname", json.path("appname").asText(""));
        record.put("pushTokenId", token);
        record.put("client", json.path("client").asText(""));
        record.put("country", String.valueOf(JobData.first(params, "country")));
        record.put("language", String.valueOf(JobData.first(params, "language")));
        record.put("updatedAt", Long.toString(System.currentTimeMillis()));
        boolean created = installations.put(uuid, Map.copyOf(record)) == null;
        ObjectNode out = mapper.createObjectNode();
        out.put("installationUUID", uuid);
        out.put("created", created);
        return ok(out);
    }

    // ---------------------------------------------------------------- saved jobs, applications, alerts

    /**
     * The members-area and alert endpoints; null when the path is none of them.
     * saved-jobs and applications answer without the envelope ({items, totalCount}), as the app's
     * ConsolidatedSavedJobsResponse / ConsolidatedApplicationsResponse read them.
     */
    private Reply accountRoute(String method, String path, Map<String, List<String>> params) {
        Matcher m;
        if (path.equals("sp/api/members-area-bff/v1/saved-jobs")) {
            return method.equals("GET") ? savedJobList(JobData.first(params, "language")) : notAllowed(method, path);
        }
        if (path.equals("sp/api/members-area-bff/v1/applications")) {
            if (!method.equals("GET")) return notAllowed(method, path);
            ObjectNode out = mapper.createObjectNode();
            out.putArray("items");
            out.put("totalCount", 0);
            return json(200, out);
        }
        if ((m = SAVED_JOB.matcher(path)).matches()) {
            String id = m.group(1);
            if (data.listing(id) == null) return error(404, "LISTING_NOT_FOUND", "no listing " + id);
            if (method.equals("POST")) savedJobs.add(id);
            else if (method.equals("DELETE")) savedJobs.remove(id);
            else return notAllowed(method, path);
            return ok(mapper.createObjectNode());
        }
        if (path.equals("savedjobs/web")) {
            if (!method.equals("DELETE")) return notAllowed(method, path);
            String id = JobData.first(params, "jobId");
            if (id == null || id.isBlank()) return error(400, "MISSING_FIELD", "jobId is required");
            savedJobs.remove(id);
            return ok(mapper.createObjectNode());
        }
        if (path.equals("alerts/job/create")) {
            if (!method.equals("POST")) return notAllowed(method, path);
            String id = "alert-" + alertIds.incrementAndGet();
            alerts.put(id, alertRecord(params, "true"));
            ObjectNode out = mapper.createObjectNode();
            out.put("alertId", id);
            out.put("id", id);
            out.put("pendingId", "");
            out.put("newAccount", false);
            return ok(out);
        }
        if (path.equals("alerts/job/pause")) {
            if (!method.equals("POST")) return notAllowed(method, path);
            alerts.replaceAll((id, a) -> {
                Map<String, String> paused = new LinkedHashMap<>(a);
                paused.put("isActive", "false");
                return Map.copyOf(paused);
            });
            return ok(mapper.createObjectNode());
        }
        if ((m = ALERT_UPDATE.matcher(path)).matches()) {
            if (!method.equals("PUT")) return notAllowed(method, path);
            if (!alerts.containsKey(m.group(1))) return error(404, "ALERT_NOT_FOUND", "no alert " + m.group(1));
            alerts.put(m.group(1), alertRecord(params, alerts.get(m.group(1)).get("isActive")));
            return ok(mapper.createObjectNode());
        }
        if ((m = ALERT_DELETE.matcher(path)).matches()) {
            if (!method.equals("POST")) return notAllowed(method, path);
            if (alerts.remove(m.group(1)) == null) return error(404, "ALERT_NOT_FOUND", "no alert " + m.group(1));
            return ok(mapper.createObjectNode());
        }
        if ((m = ALERT_RESET.matcher(path)).matches()) {
            if (!method.equals("POST")) return notAllowed(method, path);
            if (alerts.computeIfPresent(m.group(1), (id, a) -> {
                Map<String, String> seen = new LinkedHashMap<>(a);
                seen.put("newJobs", "0");
                return Map.copyOf(seen);
            }) == null) return error(404, "ALERT_NOT_FOUND", "no alert " + m.group(1));
            return ok(mapper.createObjectNode());
        }
        return null;
    }

    /** The email-alert (naas-subscriptions) endpoints; null when the path is none of them. */
    private Reply subscriptionRoute(String method, String path, byte[] body) {
        Matcher m;
        if (path.equals("naas-subscriptions/subscriptions")) {
            if (!method.equals("GET")) return notAllowed(method, path);
            ObjectNode out = mapper.createObjectNode();
            ArrayNode list = out.putArray("subscriptions");
            synchronized (subscriptions) {
                subscriptions.values().forEach(list::add);
            }
            return json(200, out);
        }
        if (path.equals("naas-subscriptions/subscriptions/ja")) {
            if (!method.equals("POST")) return notAllowed(method, path);
            JsonNode metadata = subscriptionMetadata(body);
            if (metadata == null) return error(400, "INVALID_JSON", "body must be {campaign, metadata}");
            synchronized (subscriptions) {
                for (ObjectNode existing : subscriptions.values()) {
                    JsonNode known = existing.path("metadata");
                    if (existing.path("active").asBoolean()
                            && known.path("jobWhat").asText().equals(metadata.path("jobWhat").asText())
                            && known.path("jobWhere").asText().equals(metadata.path("jobWhere").asText())
                            && known.path("radius").asText().equals(metadata.path("radius").asText())) {
                        return error(409, "SUBSCRIPTION_EXISTS", "an email alert with these criteria exists");
                    }
                }
                String id = "ja-" + alertIds.incrementAndGet();
                ObjectNode subscription = mapper.createObjectNode();
                subscription.put("id", id);
                subscription.put("campaignName", "Ja");
                subscription.put("active", true);
                ObjectNode stored = subscription.putObject("metadata");
                stored.put("jaId", id);
                stored.put("jobWhat", metadata.path("jobWhat").asText(""));
                stored.put("jobWhere", metadata.path("jobWhere").asText(""));
                stored.put("radius", metadata.path("radius").asText(""));
                subscriptions.put(id, subscription);
                ObjectNode out = mapper.createObjectNode();
                out.put("id", id);
                return json(200, out);
            }
        }
        if ((m = SUBSCRIPTION.matcher(path)).matches()) {
            String id = m.group(1);
            ObjectNode subscription = subscriptions.get(id);
            if (subscription == null) return error(404, "SUBSCRIPTION_NOT_FOUND", "no subscription " + id);
            if (method.equals("DELETE")) {
                subscriptions.remove(id);
                return json(200, mapper.createObjectNode());
            }
            if (!method.equals("PUT")) return notAllowed(method, path);
            JsonNode metadata = subscriptionMetadata(body);
            if (metadata == null) return error(400, "INVALID_JSON", "body must be {metadata}");
            ObjectNode stored = (ObjectNode) subscription.path("metadata");
            for (String key : List.of("jobWhat", "jobWhere", "radius")) {
                if (metadata.has(key)) stored.put(key, metadata.path(key).asText());
            }
            return json(200, mapper.createObjectNode());
        }
        return null;
    }

    /** The metadata object of a subscription request body; null when the body is not such JSON. */
    private JsonNode subscriptionMetadata(byte[] body) {
        try {
            JsonNode json = mapper.readTree(body);
            JsonNode metadata = json == null ? null : json.path("metadata");
            return metadata != null && metadata.isObject() ? metadata : null;
        } catch (IOException e) {
            return null;
        }
    }

    private Map<String, String> alertRecord(Map<String, List<String>> params, String defaultActive) {
        Map<String, String> record = new LinkedHashMap<>();
        for (String key : List.of("what", "where", "radius", "sectors", "frequency", "email", "jobAgentSource", "newsletter",
                "country", "language")) {
            String value = JobData.first(params, key);
            if (value != null) record.put(key, value);
        }
        String active = JobData.first(params, "isActive");
        record.put("isActive", active != null ? active : String.valueOf(defaultActive));
        return Map.copyOf(record);
    }

    /** GET saved-jobs: the saved listings as SavedJobItem ({listingId, listingTitle, ...}). */
    private Reply savedJobList(String language) {
        ObjectNode out = mapper.createObjectNode();
        ArrayNode items = out.putArray("items");
        for (String id : savedJobs()) {
            JobData.Listing l = data.listing(id);
            if (l == null) continue;
            ObjectNode offer = data.offerJson(l, "main", language);
            ObjectNode item = items.addObject();
            item.put("listingId", l.id());
            item.put("listingTitle", l.title());
            item.put("companyName", l.companyName());
            item.putNull("companyLogoUrl");
            // ISO-8601 instants ("...Z"), as SCSavedJobsRepositoryImpl parses them (the offer fields hold epoch millis).
            item.put("dateExpires", java.time.Instant.ofEpochMilli(offer.path("dateExpire").asLong()).toString());
            item.put("datePosted", java.time.Instant.ofEpochMilli(offer.path("datePosted").asLong()).toString());
            item.put("redirectUrl", baseUrl() + "job-ad/" + l.id());
            item.put("location", offer.path("location").asText());
            item.set("listingLabels", offer.path("listingLabels"));
        }
        out.put("totalCount", items.size());
        return json(200, out);
    }

    /** GET job-ad/{id}: the job ad as a small HTML page, for the web-view job ad screen. */
    private Reply jobAdPage(String id, Map<String, List<String>> params) {
        JobData.Listing l = data.listing(id);
        String locale = JobData.first(params, "locale");
        String language = locale == null ? "de" : locale;
        if (l == null) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>404</title></head><body><h1>"
                    + JobData.esc(JobData.text("Stellenanzeige nicht gefunden", "Job ad not found", language))
                    + "</h1></body></html>";
            return new Reply(404, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + JobData.esc(l.title())
                + "</title></head><body data-listing-id=\"" + JobData.esc(l.id()) + "\">"
                + data.contentHtml(l, language) + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** GET profile/mobile-app: the Profile tab's web page, built from the account of the request's AuthCA session. */
    private Reply profilePage(AuthEndpoints.Account account, Map<String, List<String>> params) {
        String locale = JobData.first(params, "locale");
        String language = locale == null ? "de" : locale;
        String body = account == null
                ? "<h1>" + JobData.esc(JobData.text("Profil", "Profile", language)) + "</h1><p id=\"signIn\">"
                        + JobData.esc(JobData.text("Melde dich an, um dein Profil zu sehen", "Sign in to see your profile", language)) + "</p>"
                : "<h1 id=\"name\">" + JobData.esc(account.firstName() + " " + account.lastName()) + "</h1><p id=\"email\">"
                        + JobData.esc(account.email()) + "</p><h2>" + JobData.esc(JobData.text("Lebenslauf und Dokumente", "CV and documents", language))
                        + "</h2><ul id=\"attachments\">" + attachments.of(account).stream().map(a -> "<li data-type=\"" + a.type() + "\">"
                        + JobData.esc(a.name()) + (a.primary() ? " *" : "") + "</li>").collect(java.util.stream.Collectors.joining()) + "</ul>";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + JobData.esc(JobData.text("Profil", "Profile", language)) + "</title></head><body>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
