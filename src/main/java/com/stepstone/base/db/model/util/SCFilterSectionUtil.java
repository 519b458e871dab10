/*
 * Groups alert criteria under the filter section of their filter item, keeping only sections that
 * match an order name, then counts the selected filters across such a map.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.AlertCriteria;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.jobalert3.CollectionUtils;

@Singleton
public class SCFilterSectionUtil {

    @Inject
    public SCFilterSectionUtil() {
    }

    /**
     * Criteria must be non-null and each must carry a filter item with a section; an empty
     * collection gives an empty map.
     */
    public HashMap<FilterSection, ArrayList<FilterItem>> groupBySection(Collection<AlertCriteria> criteria, String orderName) {
        HashMap<FilterSection, ArrayList<FilterItem>> result = new HashMap<>();
        for (AlertCriteria alertCriteria : criteria) {
            final FilterItem filterItem = alertCriteria.getFilterItem();
            final FilterSection section = filterItem.getSection();

            // A new matcher is built for every criterion, and only sections it accepts for
            // orderName enter the map.
            if (new FilterSection.FilterSectionMatcher(orderName).apply(section)) {
                ArrayList<FilterItem> filterItems;
                if (result.containsKey(section)) {
                    filterItems = result.get(section);
                    filterItems.add(filterItem);
                } else {
                    filterItems = CollectionUtils.listOfOne(filterItem);
                }
                // For a known section this re-puts the same list; only a section's first item
                // creates a new list.
                result.put(section, filterItems);
            }
        }
        return result;
    }

    public int countItems(HashMap<FilterSection, ArrayList<FilterItem>> sectionWithItems) {
        if (sectionWithItems == null) {
            return 0;
        }

        int itemCount = 0;
        for (FilterSection section : sectionWithItems.keySet()) {
            ArrayList<FilterItem> filterItems = sectionWithItems.get(section);
            // Each section counts its own list through countSelectedFilters rather than by the
            // list's size.
            itemCount += section.countSelectedFilters(filterItems);
        }
        return itemCount;
    }
}
