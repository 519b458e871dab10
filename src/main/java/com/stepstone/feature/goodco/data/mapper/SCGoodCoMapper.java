/*
 * Converts network responses into domain models. mapResponse builds a PsycheModel from the
 * completion flag, the main archetype and the archetype list, and mapSummary builds a
 * SummaryModel. Each archetype goes through mapItem, which calls mapLink for its two links, and
 * mapItems applies mapItem to every list entry. The mapper keeps no state, so one instance can
 * serve any number of calls.
 */
package com.stepstone.feature.goodco.data.mapper;

import com.stepstone.base.api.goodco.GoodCoResponse;
import com.stepstone.base.api.summary.SummaryResponse;
import com.stepstone.base.response.ArchetypeItemResponse;
import com.stepstone.base.response.TagResponse;

import com.stepstone.goodco.core.domain.model.ArchetypeModel;
import com.stepstone.goodco.core.domain.model.LinkModel;
import com.stepstone.goodco.core.domain.model.PsycheModel;
import com.stepstone.goodco.core.domain.model.SummaryModel;
import com.stepstone.goodco.core.domain.model.TagModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class SCGoodCoMapper {

    @Inject
    public SCGoodCoMapper() {
    }

    public final PsycheModel mapResponse(GoodCoResponse response) {
        // Fails at once on a null response, before any getter runs.
        Intrinsics.checkParameterIsNotNull(response, "response");
        return new PsycheModel(response.getCompleted(), mapItem(response.getArchetype()), mapItems(response.getArchetypes()));
    }

    public final SummaryModel mapSummary(SummaryResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Arguments are positional: title, description, image URL and button text must stay in the
        // order SummaryModel's constructor expects.
        return new SummaryModel(
                response.getTitle(),
                response.getDescription(),
                response.getImageUrl(),
                response.getButtonText()
        );
    }

    /**
     * Copies fields by position, so the order must match ArchetypeModel's constructor. Both links
     * are mapped eagerly, and they must be non-null because mapLink reads their getters directly.
     */
    private ArchetypeModel mapItem(ArchetypeItemResponse item) {
        return new ArchetypeModel(
                item.getId(),
                item.getName(),
                item.getTitle(),
                item.getDescription(),
                item.getImageUrl(),
                item.getColor(),
                item.getSummary(),
                item.getStrengths(),
                item.getWeaknesses(),
                item.getTips(),
                item.getCareers(),
                item.getTraits(),
                item.getShareUrl(),
                mapLink(item.getPrimaryLink()),
                mapLink(item.getSecondaryLink())
        );
    }

    private TagModel mapTag(TagResponse tag) {
        return new TagModel(tag.getName());
    }

    private LinkModel mapLink(ArchetypeItemResponse.LinkResponse link) {
        return new LinkModel(
                link.getTitle(),
                link.getDescription(),
                link.getUrl()
        );
    }

    /**
     * Keeps input order. Three responses give an ArrayList presized to 3 that holds three models
     * in the same order, and an empty list gives an empty result. collectionSizeOrDefault returns
     * the list's size here and falls back to 10 only for iterables that are not collections.
     */
    private List<ArchetypeModel> mapItems(List<ArchetypeItemResponse> list) {
        List<ArchetypeModel> items = new ArrayList<ArchetypeModel>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ArchetypeItemResponse> iterator = list.iterator();
        while (iterator.hasNext()) {
            items.add(mapItem(iterator.next()));
        }
        return items;
    }

}
