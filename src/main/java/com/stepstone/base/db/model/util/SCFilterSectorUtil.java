/*
 * Builds the sector label of a search alert and picks its source by a config flag. With faceted
 * search on, it joins the flagged criteria, sorted by section position, through SCFilterItemUtil;
 * otherwise it joins the sector criteria through SCCriteriaLabelUtil. A null alert or a lack of
 * matching criteria gives an empty string.
 */
package com.stepstone.base.db.model.util;

import app.repository.ConfigRepository;

import com.stepstone.base.db.model.AlertCriteria;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.util.NumberUtil;
import com.stepstone.base.util.SCCriteriaLabelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.jobalert3.CollectionUtils;

import logging.Logger;

@Singleton
public class SCFilterSectorUtil {

    private final ConfigRepository featureFlags;
    private final SCCriteriaLabelUtil criteriaLabelUtil;
    private final SCFilterItemUtil filterItemUtil;

    @Inject
    public SCFilterSectorUtil(ConfigRepository featureFlags, SCCriteriaLabelUtil criteriaLabelUtil, SCFilterItemUtil filterItemUtil) {
        this.featureFlags = featureFlags;
        this.criteriaLabelUtil = criteriaLabelUtil;
        this.filterItemUtil = filterItemUtil;
    }

    public String buildSectorLabel(SCAbstractSearch alert) {
        if (alert == null) {
            return "";
        }

        if (featureFlags.isFacetedSearchEnabled()) {
            if (CollectionUtils.isNotNullOrEmpty(alert.getFlaggedCriteria())) {
                // Copying keeps the sort from reordering the alert's own collection.
                final ArrayList<AlertCriteria> sectorFlags = new ArrayList<>(alert.getFlaggedCriteria());
                // Sort the sectors by their section position
                Collections.sort(sectorFlags, new SectorComparator());

                return filterItemUtil.joinItemNames(sectorFlags);
            }
        } else {
            Collection sectorCriteria = Collections.emptyList();
            // A NullPointerException from getSectorCriteria is logged and treated as no sectors,
            // so the label falls through to an empty string.
            try {
                sectorCriteria = alert.getSectorCriteria();
            } catch (NullPointerException e) {
                Logger.w(e, "Unexpected NPE");
            }

            if (CollectionUtils.isNotNullOrEmpty(sectorCriteria)) {
                // getSectorCriteria is read a second time here to get the names to join.
                return criteriaLabelUtil.joinSectorNames(alert.getSectorCriteria());
            }
        }

        return "";
    }

    private final class SectorComparator implements Comparator<AlertCriteria> {
        /**
         * Compares the positions of each criterion's filter section with NumberUtil.compare, so
         * every criterion needs a filter item that has a section.
         */
        @Override
        public int compare(AlertCriteria lhs, AlertCriteria rhs) {
            return NumberUtil.compare(lhs.getFilterItem().getSection().getPosition(),
                rhs.getFilterItem().getSection().getPosition());
        }
    }
}
