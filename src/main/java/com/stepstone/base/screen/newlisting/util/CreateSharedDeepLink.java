/*
 * Wraps SCDeferredDeepLinkUtil.createDeferredDeepLinkForSharedListing as a two-argument Kotlin
 * function bound to one util instance, for SCListingShareUtil's shared-listing URL path. The util
 * is stored as the FunctionReference receiver, and getName and getSignature describe the target
 * method for reflection.
 */
package com.stepstone.base.screen.newlisting.util;

import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil;

import i.a0.e_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class CreateSharedDeepLink extends FunctionReference implements Function2<String, String, String> {
    CreateSharedDeepLink(SCDeferredDeepLinkUtil deferredDeepLinkUtil) {
        super(2, deferredDeepLinkUtil);
    }

    @Override
    public final e_2 getOwner() {
        return Reflection.a(SCDeferredDeepLinkUtil.class);
    }

    @Override
    public final String getName() {
        return "createDeferredDeepLinkForSharedListing";
    }

    @Override
    public final String getSignature() {
        return "createDeferredDeepLinkForSharedListing(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
    }

    @Override
    public final String invoke(String p1, String p2) {
        // Both strings must be non-null. resolveOfferUrl passes the listing id first and the
        // listing URL second, and the receiver is cast back before forwarding.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p2, "p2");
        return ((SCDeferredDeepLinkUtil) receiver).createDeferredDeepLinkForSharedListing(p1, p2);
    }
}
