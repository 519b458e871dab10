/*
 * Fills caller-owned maps and builders with analytics tracking values taken from search input and
 * filter facets. putTrackingParameters copies the search term and the prefixed geocode and source
 * entries into one map. collectItemParameters flattens facets to valid items and groups them by
 * filter key. It then writes the key list into a builder and the pipe-joined keywords and ids for
 * each key into two maps. The class keeps no state of its own.
 */
package com.stepstone.base.util.analytics.command.event.util;

import com.stepstone.base.core.common.CollectionUtils;
import com.stepstone.base.core.common.Predicate;
import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.db.model.FilterItemModel;
import com.stepstone.base.db.model.FilterModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Singleton;

@Singleton
public class SCFiltersTrackingParametersHelper {

    /**
     * Geocode entries are written before source entries, so when two prefixed keys collide the
     * source value wins. For example, prefix "geo_" with key "lat" gives "geo_lat". Both maps must
     * be non-null because keySet is called on them.
     */
    public void putTrackingParameters(Map<String, Object> parameters,
                                      String searchString,
                                      String searchTerm,
                                      String geocodingParamName,
                                      HashMap<String, String> geocodeParams,
                                      String sourcePrefix,
                                      HashMap<String, String> sourceParams) {
        if (!StringUtils.isEmpty(searchTerm)) {
            parameters.put(searchString, searchTerm);
        }
        Set<String> geoKeys = geocodeParams.keySet();
        Set<String> sourceKeys = sourceParams.keySet();
        for (String key : geoKeys) {
            parameters.put(geocodingParamName + key, geocodeParams.get(key));
        }
        for (String key : sourceKeys) {
            parameters.put(sourcePrefix + key, sourceParams.get(key));
        }
    }

    public void collectItemParameters(@Nullable Collection<FilterModel> facets,
                                      StringBuilder selectArgsBuilder,
                                      HashMap<String, String> selectValuesKwMap,
                                      HashMap<String, String> selectValuesIdsMap) {
        if (CollectionUtils.isEmpty(facets)) {
            return;
        }
        // Returning early on empty input leaves the builder and both maps untouched.
        List<FilterItemModel> validItemList = filterValidItems(facets);
        if (CollectionUtils.isEmpty(validItemList)) {
            return;
        }
        Map<String, ArrayList<FilterItemModel>> groupedByKey = groupByKey(validItemList);
        Set<String> keys = groupedByKey.keySet();
        // The clause and both maps follow the same key set, so each select entry has matching
        // keyword and id values. For example, key "city" with items (keyword Berlin, id 5) and
        // (keyword Bonn, id 7) gives Berlin|Bonn and 5|7.
        appendSelectClause(selectArgsBuilder, keys);
        for (String key : keys) {
            String kwValues = StringUtils.join(groupedByKey.get(key), new FilterItemModel.KeywordFunction(), "|");
            String idsValues = StringUtils.join(groupedByKey.get(key), new FilterItemModel.IdFunction(), "|");
            selectValuesKwMap.put(key, kwValues);
            selectValuesIdsMap.put(key, idsValues);
        }
    }

    private void appendSelectClause(StringBuilder selectArgsBuilder, Set<String> keys) {
        selectArgsBuilder.append(StringUtils.joinWithPrefix(keys, " | ", "select_"));
    }

    private Map<String, ArrayList<FilterItemModel>> groupByKey(List<FilterItemModel> items) {
        Map<String, ArrayList<FilterItemModel>> groupedByKey;
        groupedByKey = new HashMap<>();
        for (FilterItemModel item : items) {
            String key = item.getFilter().getKey();
            // Items keep their encounter order inside each key's list.
            if (groupedByKey.containsKey(key)) {
                groupedByKey.get(key).add(item);
            } else {
                groupedByKey.put(key, CollectionUtils.newArrayList(item));
            }
        }
        return groupedByKey;
    }

    private List<FilterItemModel> filterValidItems(Collection<FilterModel> items) {
        return CollectionUtils.flattenAndFilter(items, new FilterModel.ItemsFunction(), new ValidItemFilter());
    }

    private static class ValidItemFilter implements Predicate {

        @Override
        public boolean apply(@Nullable Object object) {
            return isValid((FilterItemModel) object);
        }

        public boolean isValid(@Nullable FilterItemModel item) {
            // Excluded items and items lacking a keyword or an id are dropped, since both joins
            // need those values.
            return (item != null
                    && !item.isExcluded()
                    && item.getKeyword() != null
                    && item.getId() != null);
        }
    }
}
