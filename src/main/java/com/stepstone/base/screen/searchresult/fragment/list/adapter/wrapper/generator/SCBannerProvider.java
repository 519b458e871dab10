/*
 * Picks which promotional banner to show in the search results list, rotating among the banners
 * whose availability check currently passes. The constructor builds an ordered list that pairs
 * each banner with a condition object calling back into this provider's private checks, which read
 * feature flags and stored preferences. getAvailableBanner walks that list, returns the first
 * banner whose condition is true and moves its entry to the back. The list order is therefore
 * state shared by every caller of this singleton.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator;

import app.repository.PreferencesRepository;
import background.FeatureResolver;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.banner.ActivityScoreBanner;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.banner.BannerItem;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.banner.GoodCoBanner;

import i.a0.e_2;
import i.k_2;
import i.x.d.i_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCBannerProvider {

    private final FeatureResolver featureResolver;
    private final PreferencesRepository preferencesRepository;
    /**
     * Ordered banner-and-condition entries; the order sets priority, starts as activity score then
     * GoodCo, and is changed by getAvailableBanner.
     */
    private final List<k_2<BannerItem, i.x.c.a<Boolean>>> conditions;

    @Inject
    public SCBannerProvider(FeatureResolver featureResolver, PreferencesRepository preferencesRepository) {
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        Intrinsics.checkParameterIsNotNull(preferencesRepository, "preferencesRepository");
        this.featureResolver = featureResolver;
        this.preferencesRepository = preferencesRepository;
        // Condition object with this provider as its receiver: f() runs
        // isActivityScoreBannerAvailable and boxes the result, while j(), k() and m() report the
        // method name, owning class and signature.
        final class ActivityScoreBannerCondition extends i_2 implements i.x.c.a {
            ActivityScoreBannerCondition(SCBannerProvider provider) {
                super(0, provider);
            }

            @Override
            public final String j() {
                return "isActivityScoreBannerAvailable";
            }

            @Override
            public final e_2 k() {
                return i.x.d.w.a(SCBannerProvider.class);
            }

            @Override
            public final String m() {
                return "isActivityScoreBannerAvailable()Z";
            }

            public final boolean invokeCondition() {
                return ((SCBannerProvider) this.receiver).isActivityScoreBannerAvailable();
            }

            @Override
            public Boolean f() {
                return Boolean.valueOf(invokeCondition());
            }
        }

        List arrayList = new ArrayList();
        arrayList.add(new k_2(new ActivityScoreBanner(), new ActivityScoreBannerCondition(this)));
        // Same shape as the previous condition, but its f() runs isGoodCoBannerAvailable.
        final class GoodCoBannerCondition extends i_2 implements i.x.c.a {
            GoodCoBannerCondition(SCBannerProvider provider) {
                super(0, provider);
            }

            @Override
            public final String j() {
                return "isGoodCoBannerAvailable";
            }

            @Override
            public final e_2 k() {
                return i.x.d.w.a(SCBannerProvider.class);
            }

            @Override
            public final String m() {
                return "isGoodCoBannerAvailable()Z";
            }

            public final boolean invokeCondition() {
                return ((SCBannerProvider) this.receiver).isGoodCoBannerAvailable();
            }

            @Override
            public Boolean f() {
                return Boolean.valueOf(invokeCondition());
            }
        }
        arrayList.add(new k_2(new GoodCoBanner(), new GoodCoBannerCondition(this)));
        this.conditions = arrayList;
    }

    private boolean isActivityScoreBannerAvailable() {
        return this.featureResolver.isActivityScoreBannerEnabled();
    }

    private boolean isGoodCoBannerAvailable() {
        // GoodCo needs the feature enabled and the banner neither dismissed nor already shown; if
        // any one of these fails, it is unavailable.
        return (this.featureResolver.isGoodCoBannerEnabled() && !this.preferencesRepository.isGoodCoBannerDismissed()) && !this.preferencesRepository.isGoodCoBannerShown();
    }

    /**
     * Returns the first banner whose condition holds and moves it to the end of the list,
     * so available banners are served in rotation.
     */
    public final BannerItem getAvailableBanner() {
        Object obj;
        Iterator it = this.conditions.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // An entry's h() holds its condition, which is evaluated again on every call, so flag
            // or preference changes apply at the next request.
            if (((Boolean) ((i.x.c.a) ((k_2) obj).h()).f()).booleanValue()) {
                break;
            }
        }
        k_2 entry = (k_2) obj;
        // When no entry passes, null is returned and the order stays unchanged.
        if (entry == null) {
            return null;
        }
        // Example: with both banners available and order [ActivityScore, GoodCo], the first call
        // returns ActivityScore and leaves [GoodCo, ActivityScore], so the next call returns
        // GoodCo; if only one is available, that one is returned each time.
        this.conditions.remove(entry);
        this.conditions.add(entry);
        // An entry's g() is the banner given as the first constructor argument.
        return (BannerItem) entry.g();
    }
}
