/*
 * Wraps SCDeferredDeepLinkUtil.createDeferredDeepLinkForListingSent as a two-argument Kotlin
 * function bound to one util instance. SCListingShareUtil can then pass it to resolveOfferUrl. The
 * arity of 2 and the util go to FunctionReference as the receiver, and getName and getSignature
 * describe the target method for Kotlin reflection.
 */
package com.stepstone.base.screen.newlisting.util;

import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil;

import i.a0.e_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class CreateListingSentDeepLink extends FunctionReference implements Function2<String, String, String> {
    CreateListingSentDeepLink(SCDeferredDeepLinkUtil deferredDeepLinkUtil) {
        super(2, deferredDeepLinkUtil);
    }

    @Override
    public final e_2 getOwner() {
        return Reflection.a(SCDeferredDeepLinkUtil.class);
    }

    @Override
    public final String getName() {
        return "createDeferredDeepLinkForListingSent";
    }

    @Override
    public final String getSignature() {
        return "createDeferredDeepLinkForListingSent(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
    }

    @Override
    public final String invoke(String p1, String p2) {
        // Both strings must be non-null. resolveOfferUrl passes the listing id first and the
        // listing URL second.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p2, "p2");
        return ((SCDeferredDeepLinkUtil) receiver).createDeferredDeepLinkForListingSent(p1, p2);
    }
}
