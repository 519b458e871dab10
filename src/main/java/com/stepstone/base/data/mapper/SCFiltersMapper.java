/*
 * Turns filter sections received from the API into database FilterSection and FilterItem objects,
 * and maps a stored section type to the adapter's view type. transform builds a section tagged
 * with country and language codes, copies its fields and optional hint, then converts each
 * top-level item through transformItem, which recurses into the item's children. Top-level items
 * go into the section's item list. Children at any depth are linked to their parent item and
 * registered with the section through addChildItem. Each position is the index within its own list
 * of siblings.
 */
package com.stepstone.base.data.mapper;

import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.FilterSectionType;
import com.stepstone.base.api.FilterItemApi;
import com.stepstone.base.api.FilterSectionHintApi;
import com.stepstone.base.api.FilterSectionApi;
import com.stepstone.base.screen.filters.adapter.FilterSectionItemViewType;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SCFiltersMapper {
    /**
     * Maps each of the three section types one to one; any other value throws
     * NoWhenBranchMatchedException, and a null dbType makes the switch throw NullPointerException.
     */
    public FilterSectionItemViewType toViewType(FilterSectionType dbType) {
        switch (dbType) {
            case LIST_MULTI:
                return FilterSectionItemViewType.LIST_MULTI;
            case LIST_SINGLE:
                return FilterSectionItemViewType.LIST_SINGLE;
            case PICKER_DOUBLE:
                return FilterSectionItemViewType.PICKER_DOUBLE;
        }
        throw new NoWhenBranchMatchedException();
    }

    public FilterSection transform(FilterSectionApi filterSectionApi, int position, String countryCode, String languageCode) {

        FilterSection filterSection = new FilterSection(countryCode, languageCode, filterSectionApi.getId());
        filterSection.setPosition(position);
        filterSection.setLabel(filterSectionApi.getLabel());
        // Throws IllegalArgumentException for a missing or unknown type string, which aborts the
        // transform of the whole section.
        filterSection.setType(parseSectionType(filterSectionApi.getType()));
        filterSection.setParameterName(filterSectionApi.getParameterName());

        FilterSectionHintApi hint = filterSectionApi.getHint();
        // The hint is optional; without one, the section's hint keeps whatever the constructor
        // set.
        if (hint != null) {
            filterSection.setHint(hint.getText());
        }

        List<FilterItemApi> itemApiList = filterSectionApi.getItems();
        // A null or empty item list leaves the section with no items added.
        if (!(itemApiList == null || itemApiList.isEmpty())) {

            int size = itemApiList.size();
            for (int i = 0; i < size; i++) {
                FilterItemApi itemApi = itemApiList.get(i);

                // The loop index becomes the item's position, so the third API item gets position
                // 2.
                FilterItem filterItem = transformItem(filterSection, itemApi, i);
                filterSection.getItems().add(filterItem);
            }
        }

        return filterSection;
    }

    /**
     * Builds one item and, recursively, all of its descendants, then returns the item without
     * adding it to any list; the caller decides where it goes.
     */
    private FilterItem transformItem(FilterSection parentSection, FilterItemApi filterItemApi, int position) {

        FilterItem filterItem = new FilterItem();
        filterItem.setPosition(position);
        filterItem.setId(filterItemApi.getId());
        filterItem.setLabel(filterItemApi.getLabel());
        filterItem.setValue(filterItemApi.getValue());
        filterItem.setCount(filterItemApi.getCount());
        filterItem.setSection(parentSection);

        List<FilterItemApi> childItemApiList = filterItemApi.getChildren();
        if (!(childItemApiList == null || childItemApiList.isEmpty())) {

            int size = childItemApiList.size();
            // Each child shares the parent section and takes its index among its siblings as its
            // position; deeper levels are handled by the recursive call.
            for (int i = 0; i < size; i++) {
                FilterItemApi childItemApi = childItemApiList.get(i);

                FilterItem childFilterItem = transformItem(parentSection, childItemApi, i);
                // The child keeps both the parent's id, converted with Integer.valueOf, and a
                // direct reference to the parent item; it is registered through addChildItem
                // rather than the section item list used in transform.
                childFilterItem.setParentId(Integer.valueOf(filterItem.getId()));
                childFilterItem.setParent(filterItem);
                filterItem.getSection().addChildItem(childFilterItem);
            }
        }

        return filterItem;
    }

    /**
     * Accepts exactly three lowercase hyphenated strings and matches them case-sensitively, so
     * input such as "List-Multi" or null falls through and throws, with the received value in the
     * message.
     */
    private FilterSectionType parseSectionType(String sectionTypeFromApi) {
        FilterSectionType filterSectionType = null;

        if (sectionTypeFromApi != null) {
            switch (sectionTypeFromApi) {
                case "list-multi":
                    filterSectionType = FilterSectionType.LIST_MULTI;
                    break;
                case "list-single":
                    filterSectionType = FilterSectionType.LIST_SINGLE;
                    break;
                case "picker-double":
                    filterSectionType = FilterSectionType.PICKER_DOUBLE;
                    break;
            }
        }

        if (filterSectionType == null) {
            throw new IllegalArgumentException("Unsupported type: " + sectionTypeFromApi);
        }

        return filterSectionType;
    }

}
