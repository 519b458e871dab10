/*
 * Converts network responses for activity scores and achievements into domain models. mapResponse
 * takes score and level directly and hands the last event to mapResponseScore. mapActivityList
 * converts API achievement entries one by one. The mapper has no fields.
 */
package com.stepstone.base.data.mapper;

import com.stepstone.base.api.ApiAchievement;
import com.stepstone.base.domain.model.AchievementItem;
import com.stepstone.base.domain.model.AchievementType;
import com.stepstone.base.domain.model.AchievementsModel;
import com.stepstone.base.domain.model.ActivityScoreEventModel;
import com.stepstone.base.network.response.AchievementsResponse;
import com.stepstone.base.network.response.ActivityScoreEventResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class SCActivityScoreMapper {

    public final ActivityScoreEventModel mapResponseScore(ActivityScoreEventResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // The event is created empty and filled by setters. A missing details block gives a null
        // name and zero bonus points, while points always come from the response itself.
        ActivityScoreEventModel event = new ActivityScoreEventModel(null, null, null, 7, null);
        ActivityScoreEventResponse.Details details = response.getDetails();
        event.setName(details != null ? details.getName() : null);
        event.setPoints(Integer.valueOf(response.getPoints()));
        ActivityScoreEventResponse.Details bonusDetails = response.getDetails();
        event.setBonusPoints(Integer.valueOf(bonusDetails != null ? bonusDetails.getBonusPoints() : 0));
        return event;
    }

    public final AchievementsModel mapResponse(AchievementsResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // The last event goes straight to mapResponseScore, which throws on null, so a response
        // without a last event fails here.
        return new AchievementsModel(response.getScore(), response.getLevel(), mapResponseScore(response.getLastEvent()));
    }


    public final List<AchievementItem> mapActivityList(List<ApiAchievement> apiList) {
        ArrayList<AchievementItem> dbList = null;
        if (apiList != null) {
            // The list is presized to the input size. AchievementType.valueOf throws
            // IllegalArgumentException for a type string that matches no constant. A null apiList
            // returns null, not an empty list.
            dbList = new ArrayList<AchievementItem>(CollectionsKt.collectionSizeOrDefault(apiList, 10));
            for (ApiAchievement item : apiList) {
                dbList.add(new AchievementItem(AchievementType.valueOf(item.getType()), item.getCurrentValue(), item.getTargetValue()));
            }
        }

        return dbList;
    }
}
