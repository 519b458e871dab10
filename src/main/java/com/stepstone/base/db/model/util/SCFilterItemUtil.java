/*
 * Joins the names of the filter items held by a collection of suppliers into one comma-separated
 * string.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.db.model.FilterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.jobalert3.CollectionUtils;
import app.jobalert3.Supplier;

@Singleton
public class SCFilterItemUtil {

    @Inject
    public SCFilterItemUtil() {
    }

    /**
     * Null or empty input gives an empty string, and null suppliers or suppliers yielding null are
     * skipped, so {A, null, B} joins to "A, B".
     */
    public <T extends Supplier<FilterItem>> String joinItemNames(Collection<T> items) {
        if (CollectionUtils.isNullOrEmpty(items)) {
            return "";
        }
        List<String> itemNames = new ArrayList<>();
        for (T item : items) {
            if (item != null && item.get() != null) {
                itemNames.add(item.get().getName());
            }
        }
        return CollectionUtils.joinValues(", ", itemNames);
    }

}
