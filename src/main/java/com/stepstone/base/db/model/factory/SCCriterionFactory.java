/*
 * Builds Criterion objects, either one at a time or one per value in a list. Every criterion in a
 * list shares the same negation flag, category name, filter name and group. The result keeps the
 * input order, and an empty input gives an empty list.
 */
package com.stepstone.base.db.model.factory;

import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.CriterionGroup;
import com.stepstone.base.search.CriterionValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SCCriterionFactory {

    public Criterion createCriterion(CriterionValue value, boolean isNegated, String categoryName, String filterName, CriterionGroup criterionGroup) {
        return new Criterion(value, isNegated, categoryName, filterName, criterionGroup);
    }

    public List<Criterion> createCriteria(List<CriterionValue> criterionValues, boolean isNegated, String categoryName, String filterName, CriterionGroup criterionGroup) {
        List<Criterion> criteria = new ArrayList<>();
        for (CriterionValue criterionValue : criterionValues) {
            criteria.add(createCriterion(criterionValue, isNegated, categoryName, filterName, criterionGroup));
        }
        return criteria;
    }
}
