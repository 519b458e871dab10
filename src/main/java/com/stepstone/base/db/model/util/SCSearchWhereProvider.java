/*
 * Produces where-clause strings for a search from each SearchItem's criterion clause; it passes
 * itself to StringUtils.join as the ValueProvider, so join calls getValue once per item.
 */
package com.stepstone.base.db.model.util;

import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.core.common.ValueProvider;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SearchItem;

import java.util.Collection;

import javax.inject.Singleton;

@Singleton public class SCSearchWhereProvider implements ValueProvider {

    @Override public Object getValue(Object item) {
        return buildWhereClauseFromItem((SearchItem) item);
    }

    public String buildWhereClause(SCAbstractSearch search) {
        Collection collection = search.getItems();
        // An empty item collection yields the search's default clause instead of an empty join.
        return collection.isEmpty() ? search.getDefaultWhereClause() : StringUtils.join(collection, this);
    }

    public String buildWhereClauseFromItem(SearchItem item) {
        return item.getCriterion().getWhereClause();
    }
}
