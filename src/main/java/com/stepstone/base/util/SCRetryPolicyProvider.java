/*
 * Picks a retry policy for a network request. If the request sets a retry count, the factory
 * builds a policy for that count; if the count is null, the factory's default policy is used.
 * Either result is cast to com.android.volley.d_2.
 */
package com.stepstone.base.util;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.network.generic.NetworkRequest;
import com.stepstone.base.util.factory.SCRetryPolicyFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCRetryPolicyProvider {

    private final SCRetryPolicyFactory retryPolicyFactory;

    @Inject
    public SCRetryPolicyProvider(SCRetryPolicyFactory retryPolicyFactory) {
        Intrinsics.checkParameterIsNotNull(retryPolicyFactory, "retryPolicyFactory");

        this.retryPolicyFactory = retryPolicyFactory;
    }

    public final com.android.volley.d_2 getRetryPolicy(NetworkRequest<?, ?, ?> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");

        // A count of zero is not null, so it still takes the counted branch.
        Integer retryCount = request.getRetryCount();
        return retryCount != null
                ? (com.android.volley.d_2) retryPolicyFactory.createRetryPolicy(retryCount.intValue())
                : (com.android.volley.d_2) retryPolicyFactory.createRetryPolicy();
    }
}
