/*
 * Builds share and send text for a listing and starts the share flow from the activity. Each path
 * picks a URL strategy, then formats string resources with it. The shared, sent and sent-to-self
 * getters each bind a different deep-link method and funnel into resolveOfferUrl. That method
 * returns either the deep link or the plain listing URL, depending on configuration. Function
 * references carry the chosen strategy into buildEmailBody. The four dependencies are
 * field-injected after construction, so every method needs injection to have finished first.
 */
package com.stepstone.base.screen.newlisting.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import app.labels.StringResources;
import com.stepstone.base.domain.model.Listing;
import app.repository.ConfigRepository;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCShareIntentProvider;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil;

import i.a0.e_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

import javax.inject.Inject;

@ActivityScope
public final class SCListingShareUtil {
    private static final Companion Companion = new Companion(null);
    /**
     * The four public fields are set by SCListingShareUtil__MemberInjector after the constructor
     * runs. Each read checks for null and throws an uninitialized-property error, so a call made
     * before injection fails at once rather than deep inside a format call.
     */
    @Inject
    public ConfigRepository configRepository;
    @Inject
    public SCDeferredDeepLinkUtil deferredDeepLinkUtil;
    @Inject
    public SCIntentUtil intentUtil;
    @Inject
    public SCShareIntentProvider shareIntentProvider;
    /**
     * Supplied at construction. It is used to read string resources and to start the share intent.
     */
    private final Activity activity;

    /**
     * Returns the email body for sending a listing, choosing the URL by sendType. A value of 1
     * uses the sent deep link, 2 uses the sent-to-self deep link, and any other value throws
     * IllegalArgumentException. For example, sendType 2 with deep links disabled in the config
     * gives the body with the plain listing URL. The listing URL must be non-null, because
     * resolveOfferUrl throws otherwise.
     */
    public final String getOfferUrlForSendType(Listing listing, int sendType) {
        Function1 offerUrlFunction;
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        switch (sendType) {
            case 1:
                offerUrlFunction = new GetOfferUrlToSend(this);
                break;
            case 2:
                offerUrlFunction = new GetOfferUrlToSendToSelf(this);
                break;
            default:
                throw new IllegalArgumentException("Unsupported send type: " + sendType);
        }
        return buildEmailBody(listing, offerUrlFunction);
    }

    /**
     * Does nothing for a listing without a URL. Otherwise it builds a short text intent and a full
     * email intent, lets shareIntentProvider combine them, and starts the result from the
     * activity.
     */
    public final void shareListing(Listing listing) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        CharSequence sequence = listing.getListingUrl();
        // The conditional maps a null or zero-length URL to 0, so this returns early in both
        // cases. Past this point resolveOfferUrl's null checks cannot fail.
        if ((sequence == null || sequence.length() == 0 ? 0: 1) == 0) {
            return;
        }
        SCShareIntentProvider shareIntentProvider = this.shareIntentProvider;
        if (shareIntentProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareIntentProvider");
            throw null;
        }
        Function1 offerUrlToShareFunction = new GetOfferUrlToShare(this);
        // Arguments are evaluated left to right, so the short intent is built first. Both intents
        // resolve the shared URL, so with deep links enabled
        // createDeferredDeepLinkForSharedListing runs twice per share.
        Intent intent = shareIntentProvider.createShareIntent(createShareIntent(listing), createShareIntentWithUrl(listing, offerUrlToShareFunction));
        activity.startActivity(intent);
    }

    @SuppressLint("StringFormatMatches")
    private final Intent createShareIntent(Listing listing) {
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = activity.getString(StringResources.sc_send_and_share_short);
        Intrinsics.checkExpressionValueIsNotNull(string, "activity.getString(R.str….sc_send_and_share_short)");
        Object[] formatArgs = new Object[]{getSharedOfferUrl(listing)};
        String text = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
        SCIntentUtil intentUtil = this.intentUtil;
        if (intentUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentUtil");
            throw null;
        }
        return intentUtil.createSendIntent(listing.getTitle(), text);
    }

    @SuppressLint("StringFormatMatches")
    private final Intent createShareIntentWithUrl(Listing listing, Function1<? super Listing, String> offerUrlFunction) {
        String address = listing.getTitle();
        String body = buildEmailBody(listing, offerUrlFunction);
        SCIntentUtil intentUtil = this.intentUtil;
        if (intentUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentUtil");
            throw null;
        }
        return intentUtil.createSendIntent(address, body);
    }

    /**
     * Formats sc_send_and_share_email_body with four positional arguments in this order: the
     * application name, the URL from offerUrlFunction, the listing title and the company name. The
     * resource's placeholders must follow that order. The URL function runs on every call, so its
     * config read and deep-link call repeat each time a body is built.
     */
    private final String buildEmailBody(Listing listing, Function1<? super Listing, String> offerUrlFunction) {
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = activity.getString(StringResources.sc_send_and_share_email_body);
        Intrinsics.checkExpressionValueIsNotNull(string, "activity.getString(R.str…end_and_share_email_body)");
        Object[] formatArgs = new Object[]{this.activity.getString(StringResources.sc_settings_application_name), offerUrlFunction.invoke(listing), listing.getTitle(), listing.getCompanyName()};
        String body = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(body, "java.lang.String.format(format, *args)");
        return body;
    }

    /**
     * The three URL getters differ only in the deep-link method they bind to the injected util.
     * Each delegates to resolveOfferUrl, so the config decides whether that method is used at all.
     */
    private final String getSentOfferUrl(Listing listing) {
        SCDeferredDeepLinkUtil deferredDeepLinkUtil = this.deferredDeepLinkUtil;
        if (deferredDeepLinkUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deferredDeepLinkUtil");
            throw null;
        }
        Function2 deepLinkFunction = new CreateListingSentDeepLink(deferredDeepLinkUtil);
        return resolveOfferUrl(listing, deepLinkFunction);
    }

    private final String getSentToSelfOfferUrl(Listing listing) {
        SCDeferredDeepLinkUtil deferredDeepLinkUtil = this.deferredDeepLinkUtil;
        if (deferredDeepLinkUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deferredDeepLinkUtil");
            throw null;
        }
        Function2 deepLinkFunction = new CreateSentToSelfDeepLink(deferredDeepLinkUtil);
        return resolveOfferUrl(listing, deepLinkFunction);
    }

    private final String getSharedOfferUrl(Listing listing) {
        SCDeferredDeepLinkUtil deferredDeepLinkUtil = this.deferredDeepLinkUtil;
        if (deferredDeepLinkUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deferredDeepLinkUtil");
            throw null;
        }
        Function2 deepLinkFunction = new CreateSharedDeepLink(deferredDeepLinkUtil);
        return resolveOfferUrl(listing, deepLinkFunction);
    }

    // Uses a deferred deep link when enabled in the config, otherwise the plain listing URL.
    private final String resolveOfferUrl(Listing listing, Function2<? super String, ? super String, String> deepLinkFunction) {
        ConfigRepository configRepository = this.configRepository;
        if (configRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configRepository");
            throw null;
        }
        String offerUrl;
        // The flag is read on every call, so a config change applies to the next URL built.
        if (configRepository.isDeferredDeepLinkEnabled()) {
            String first = listing.getListingId();
            String second = listing.getListingUrl();
            // Both branches need a non-null listing URL and throw a null-pointer exception without
            // one. shareListing guarantees this, but callers of getOfferUrlForSendType must ensure
            // it themselves.
            if (second == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The listing id goes first and the URL second, matching the bound deep-link method. A
            // null id is rejected by the function reference's own parameter check.
            offerUrl = deepLinkFunction.invoke(first, second);
        } else {
            offerUrl = listing.getListingUrl();
            if (offerUrl == null) {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return offerUrl;
    }

    /**
     * Function reference passed as offerUrlFunction by shareListing. invoke calls the static
     * getOfferUrlToShare2, which reaches the private getSharedOfferUrl of the bound util.
     */
    static final class GetOfferUrlToShare extends FunctionReference implements Function1<Listing, String> {
        GetOfferUrlToShare(SCListingShareUtil listingShareUtil) {
            super(1, listingShareUtil);
        }

        @Override
        public final e_2 getOwner() {
            return Reflection.a(SCListingShareUtil.class);
        }

        @Override
        public final String getName() {
            return "getOfferUrlToShare";
        }

        @Override
        public final String getSignature() {
            return "getOfferUrlToShare(Lcom/stepstone/base/domain/model/SCListingModel;)Ljava/lang/String;";
        }

        @Override
        public final String invoke(Listing p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return SCListingShareUtil.getOfferUrlToShare2((SCListingShareUtil) receiver, p1);
        }
    }

    /**
     * Used for sendType 1. invoke goes through getOfferUrlToSend2 to the private getSentOfferUrl
     * of the bound util.
     */
    static final class GetOfferUrlToSend extends FunctionReference implements Function1<Listing, String> {
        GetOfferUrlToSend(SCListingShareUtil listingShareUtil) {
            super(1, listingShareUtil);
        }

        @Override
        public final e_2 getOwner() {
            return Reflection.a(SCListingShareUtil.class);
        }

        @Override
        public final String getName() {
            return "getOfferUrlToSend";
        }

        @Override
        public final String getSignature() {
            return "getOfferUrlToSend(Lcom/stepstone/base/domain/model/SCListingModel;)Ljava/lang/String;";
        }

        @Override
        public final String invoke(Listing p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return SCListingShareUtil.getOfferUrlToSend2((SCListingShareUtil) receiver, p1);
        }
    }

    /**
     * Used for sendType 2. invoke goes through getOfferUrlToSendToSelf2 to the private
     * getSentToSelfOfferUrl of the bound util.
     */
    static final class GetOfferUrlToSendToSelf extends FunctionReference implements Function1<Listing, String> {
        GetOfferUrlToSendToSelf(SCListingShareUtil listingShareUtil) {
            super(1, listingShareUtil);
        }

        @Override
        public final e_2 getOwner() {
            return Reflection.a(SCListingShareUtil.class);
        }

        @Override
        public final String getName() {
            return "getOfferUrlToSendToSelf";
        }

        @Override
        public final String getSignature() {
            return "getOfferUrlToSendToSelf(Lcom/stepstone/base/domain/model/SCListingModel;)Ljava/lang/String;";
        }

        @Override
        public final String invoke(Listing p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return SCListingShareUtil.getOfferUrlToSendToSelf2((SCListingShareUtil) receiver, p1);
        }
    }

    /**
     * The Activity is resolved from the activity scope by SCListingShareUtil__Factory. The
     * injected fields are still unset while this constructor runs.
     */
    @Inject
    public SCListingShareUtil(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static entry points called by the nested function references. Each takes the util explicitly
     * and forwards to one of its private URL getters.
     */
    public static final String getOfferUrlToShare2(SCListingShareUtil util, Listing listing) {
        return util.getSharedOfferUrl(listing);
    }

    public static final String getOfferUrlToSend2(SCListingShareUtil util, Listing listing) {
        return util.getSentOfferUrl(listing);
    }

    public static final String getOfferUrlToSendToSelf2(SCListingShareUtil util, Listing listing) {
        return util.getSentToSelfOfferUrl(listing);
    }

}
