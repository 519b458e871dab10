/*
 * Bridges app analytics calls to the Adjust SDK through SCAdjustApiWrapper, as a singleton.
 * initialize reads the tracker settings from string resources and registers a deep-link filter.
 * When the config enables it, initialize also registers a campaign callback that forwards
 * attribution data to the Sitecatalyst reporter. trackProductView, the purchase methods and
 * trackDeepLink each create an event from the given app token, decorate it through the wrapper and
 * send it, and trackListingViewOnce adds per-session de-duplication. updateUserId and updateUser
 * read the session at call time, so they reflect login state only as of that call.
 */
package com.stepstone.base.util.analytics.reporter;

import android.app.Application;
import android.net.Uri;

import c.a.aa;
import c.d.a.b_2;
import c.d.a.d_2;
import c.d.b.j;
import kotlin.jvm.internal.Intrinsics;
import c.n;

import com.adjust.sdk.AdjustEvent;
import com.stepstone.base.AppConfig;
import com.stepstone.base.api.User;
import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.util.DeepLinkingUtil;
import com.stepstone.base.util.SCCryptographyUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.wrapper.SCAdjustApiWrapper;
import com.stepstone.base.util.deeplink.UriSource;
import com.stepstone.borowf01.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCAdjustReporter {

    private final Application application;
    private final SCAdjustApiWrapper adjustApiWrapper;
    private final SCSitecatalystReporter sitecatalystReporter;
    private final SCCryptographyUtil cryptographyUtil;
    private final SCSessionUtil sessionUtil;
    private final ConfigRepository configRepository;
    private final SCIdGenerator idGenerator;
    private final DeepLinkingUtil deepLinkingUtil;
    private final SCTrackingSessionManager trackingSessionManager;

    // keys of listings already tracked, scoped by tracking session
    private final Set<String> listingIds = new LinkedHashSet<>();

    // decides whether Adjust should open a deferred deep link
    private final b_2<Uri, Boolean> uriFilter = new b_2<Uri, Boolean>() {
        @Override
        public Boolean a(Uri uri) {
            // && binds tighter than ||, so any URI whose source is FROM_SCHEMA passes whatever the
            // login state. Any other URI passes only if deepLinkingUtil handles it and no user is
            // logged in; for example, a handled non-scheme link returns false once the user has
            // logged in.
            return deepLinkingUtil.getSource(uri) == UriSource.FROM_SCHEMA || deepLinkingUtil.isHandled(uri) && !sessionUtil.isLoggedIn();
        }
    };

    @Inject
    public SCAdjustReporter(Application application, SCAdjustApiWrapper adjustApiWrapper, SCSitecatalystReporter sitecatalystReporter,
                            SCCryptographyUtil cryptographyUtil, SCSessionUtil sessionUtil, ConfigRepository configRepository,
                            SCIdGenerator idGenerator, DeepLinkingUtil deepLinkingUtil, SCTrackingSessionManager trackingSessionManager) {
        // Each check fails fast with the parameter name if null is supplied, before any field is
        // set.
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(adjustApiWrapper, "adjustApiWrapper");
        Intrinsics.checkParameterIsNotNull(sitecatalystReporter, "sitecatalystReporter");
        Intrinsics.checkParameterIsNotNull(cryptographyUtil, "cryptographyUtil");
        Intrinsics.checkParameterIsNotNull(sessionUtil, "sessionUtil");
        Intrinsics.checkParameterIsNotNull(configRepository, "configRepository");
        Intrinsics.checkParameterIsNotNull(idGenerator, "idGenerator");
        Intrinsics.checkParameterIsNotNull(deepLinkingUtil, "deepLinkingUtil");
        Intrinsics.checkParameterIsNotNull(trackingSessionManager, "trackingSessionManager");

        this.application = application;
        this.adjustApiWrapper = adjustApiWrapper;
        this.sitecatalystReporter = sitecatalystReporter;
        this.cryptographyUtil = cryptographyUtil;
        this.sessionUtil = sessionUtil;
        this.configRepository = configRepository;
        this.idGenerator = idGenerator;
        this.deepLinkingUtil = deepLinkingUtil;
        this.trackingSessionManager = trackingSessionManager;
    }

    public void initialize() {
        String appToken = application.getString(R.string.sc_settings_tracker_adjust_app_token);
        String secretId = application.getString(R.string.sc_settings_tracker_adjust_secret_id);
        String info1 = application.getString(R.string.sc_settings_tracker_adjust_info_1);
        String info2 = application.getString(R.string.sc_settings_tracker_adjust_info_2);
        String info3 = application.getString(R.string.sc_settings_tracker_adjust_info_3);
        String info4 = application.getString(R.string.sc_settings_tracker_adjust_info_4);

        // The callback is built only when campaign tracking is enabled at the moment initialize
        // runs; otherwise null is passed on. A later config change therefore takes effect only
        // after another initialize call, such as the one SCAdjustTracker.enable makes.
        d_2 campaignCallback = configRepository.isAdjustCampaignTrackingEnabled() ? new d_2() {
            @Override
            public Object a(Object network, Object campaign, Object adGroup, Object creative) {
                // The four arguments are cast to String, so a non-string value fails here with
                // ClassCastException. They go into the params map under the labels Adjust Network,
                // Adjust Campaign, Adjust AdGroup and Adjust Creative.
                Map params = aa.b(c.j.a("Adjust Network", (String) network),
                                  c.j.a("Adjust Campaign", (String) campaign),
                                  c.j.a("Adjust AdGroup", (String) adGroup),
                                  c.j.a("Adjust Creative", (String) creative));
                // Goes through the static accessor because the anonymous class reads the enclosing
                // instance's private reporter.
                getSitecatalystReporter(SCAdjustReporter.this).trackAction("Adjust Campaign Data Received", params);
                return n.a;
            }
        } : null;

        // Argument order matters: the token, the debug flag from AppConfig, the optional campaign
        // callback and the deep-link filter come first, then the secret id and the four info
        // strings in resource order.
        adjustApiWrapper.initialize(appToken, AppConfig.debug, campaignCallback, uriFilter, secretId, info1, info2, info3, info4);
    }

    public void disable() {
        adjustApiWrapper.setEnabled(false);
    }

    public void enable() {
        adjustApiWrapper.setEnabled(true);
    }

    public void onResume() {
        adjustApiWrapper.onResume();
    }

    public void onPause() {
        adjustApiWrapper.onPause();
    }

    /**
     * Passes only the token; no event object is built here.
     */
    public void trackSession(String appToken) {
        adjustApiWrapper.trackSession(appToken);
    }

    /**
     * Sends at most one event per listing per tracking session. The key is the session id joined
     * to the listing id with a colon: session 7 and listing 42 give 7:42, so the same listing in a
     * new session is sent again. The event sent is the purchase-type one from
     * trackProductPurchase.
     */
    public void trackListingViewOnce(String appToken, String listingId) {
        Intrinsics.checkParameterIsNotNull(listingId, "listingId");

        final String key = buildListingKey(listingId);

        // Entries are only ever added to listingIds, so it holds every key seen since the
        // singleton was created.
        if (!listingIds.contains(key)) {
            listingIds.add(key);

            trackProductPurchase(appToken, listingId);
        }
    }

    public void trackProductView(String appToken, String productId) {
        Intrinsics.checkParameterIsNotNull(productId, "productId");

        // appToken is not null-checked, unlike productId, so a null token reaches createEvent as
        // given.
        AdjustEvent event = adjustApiWrapper.createEvent(appToken);

        adjustApiWrapper.setProductId(event, productId);
        adjustApiWrapper.trackEvent(event);
    }

    /**
     * Attaches the product id together with a fresh id from idGenerator, so two purchases of the
     * same product still carry distinct ids. The last purchase-data argument is always null here.
     */
    public void trackProductPurchase(String appToken, String productId) {
        Intrinsics.checkParameterIsNotNull(productId, "productId");

        AdjustEvent event = adjustApiWrapper.createEvent(appToken);

        adjustApiWrapper.setPurchaseData(event, productId, idGenerator.generateId(), null);
        adjustApiWrapper.trackEvent(event);
    }

    /**
     * All ids go onto a single event rather than one event per product.
     */
    public void trackProductsPurchase(String appToken, List<String> productIds) {
        Intrinsics.checkParameterIsNotNull(productIds, "productIds");

        AdjustEvent event = adjustApiWrapper.createEvent(appToken);

        adjustApiWrapper.setProductIds(event, productIds);
        adjustApiWrapper.trackEvent(event);
    }

    public void updateUserId() {
        // getUserId is evaluated twice, reading the session each time, and returns an empty string
        // when logged out. The value passed on is either the second result or null, depending on
        // the negated check on the first.
        String id = !c.h.j.a((CharSequence) getUserId()) ? getUserId() : null;

        adjustApiWrapper.setUserId(id);
    }

    public void updateUser() {
        // When logged in, the user key, not the id, is encrypted through cryptographyUtil and
        // sent; when logged out, null is sent instead.
        if (sessionUtil.isLoggedIn()) {

            User user = sessionUtil.getUser();
            String userKey = user.getKey();

            adjustApiWrapper.setEncryptedUser(cryptographyUtil.encrypt(userKey));
        } else {
            adjustApiWrapper.setEncryptedUser(null);
        }
    }

    public void trackDeepLink(String appToken, Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");

        AdjustEvent event = adjustApiWrapper.createEvent(appToken);

        // These are two separate calls. The event with the deep link attached is tracked first,
        // then the URI is also handed to the wrapper's own deep-link tracking.
        adjustApiWrapper.setDeepLink(event, uri);
        adjustApiWrapper.trackEvent(event);
        adjustApiWrapper.trackDeepLink(uri);
    }

    private String getUserId() {
        // Returns an empty string rather than null when nobody is logged in, which is the value
        // updateUserId then checks.
        return sessionUtil.isLoggedIn() ? sessionUtil.getUser().getId() : "";
    }

    private String buildListingKey(String listingId) {
        // Prefixing the session id is what makes de-duplication per session, since a new session
        // id gives every listing a new key.
        return trackingSessionManager.getSessionId() + ":" + listingId;
    }

    /**
     * Static accessor used by the campaign callback in initialize to reach the private
     * sitecatalystReporter field.
     */
    public static final SCSitecatalystReporter getSitecatalystReporter(SCAdjustReporter $receiver) {
        return $receiver.sitecatalystReporter;
    }

    public static final /* synthetic */ SCSessionUtil access$getSessionUtil$p(SCAdjustReporter $receiver) {
        return $receiver.sessionUtil;
    }

    public static final /* synthetic */ DeepLinkingUtil access$getDeepLinkingUtil$p(SCAdjustReporter $receiver) {
        return $receiver.deepLinkingUtil;
    }
}
