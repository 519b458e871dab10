/*
 * Copies six keyed values from a source object into SCOnBoardingAutosuggestFragment fields:
 * component, suggestion, autoSuggestTypes, autosuggestPrompt, queryHintResourceId and
 * searchCriteria. For each key, the value returned by finder.a is null-checked, cast to the
 * field's type and assigned. A null value throws IllegalStateException at once, and fields
 * assigned before the failing key keep their new values. The integer values are unboxed into int
 * fields, and a value of the wrong type fails at its cast with ClassCastException.
 */
package com.stepstone.base.screen.onboarding.fragment;

import com.stepstone.base.data.model.AutoSuggestModel;
import com.stepstone.base.data.model.SearchCriteriaModel;
import com.stepstone.base.presentation.component.ComponentType;

import g.b.a.a;

import java.util.ArrayList;

public class SCOnBoardingAutosuggestFragment$$ExtraInjector
{
  public static void inject(a.b finder, SCOnBoardingAutosuggestFragment target, Object source)
  {
    Object assumeNullable = finder.a(source, "componentType");

    // Every key here is required; a null suggestion stored under "autoSuggestItem" fails this way
    // as well.
    if (assumeNullable == null) {

        throw new IllegalStateException("Required extra with key 'componentType' for field 'component' was not found. If this extra is optional add '@Nullable' annotation.");
    
    }
    target.component = ((ComponentType) assumeNullable);
    assumeNullable = finder.a(source, "autoSuggestItem");

    if (assumeNullable == null) {

        throw new IllegalStateException("Required extra with key 'autoSuggestItem' for field 'suggestion' was not found. If this extra is optional add '@Nullable' annotation.");
    
    }
    target.suggestion = ((AutoSuggestModel) assumeNullable);
    assumeNullable = finder.a(source, "autoSuggestTypes");

    if (assumeNullable == null) {

        throw new IllegalStateException("Required extra with key 'autoSuggestTypes' for field 'autoSuggestTypes' was not found. If this extra is optional add '@Nullable' annotation.");
    
    }
    target.autoSuggestTypes = ((ArrayList<String>) assumeNullable);
    assumeNullable = finder.a(source, "onBoardingAutosuggestPrompt");

    if (assumeNullable == null) {

        throw new IllegalStateException("Required extra with key 'onBoardingAutosuggestPrompt' for field 'autosuggestPrompt' was not found. If this extra is optional add '@Nullable' annotation.");
    
    }
    // The Integer is unboxed into the int field autosuggestPrompt, later used as a string resource
    // id.
    target.autosuggestPrompt = ((java.lang.Integer) assumeNullable);
    assumeNullable = finder.a(source, "autoSuggestHintRes");

    if (assumeNullable == null) {

        throw new IllegalStateException("Required extra with key 'autoSuggestHintRes' for field 'queryHintResourceId' was not found. If this extra is optional add '@Nullable' annotation.");
    
    }
    target.queryHintResourceId = ((java.lang.Integer) assumeNullable);
    // newInstance does not store "onBoardingSearchCriteria";
    // SCOnBoardingAutosuggestFragment.applyResult adds it.
    assumeNullable = finder.a(source, "onBoardingSearchCriteria");

    if (assumeNullable == null) {

        throw new IllegalStateException("Required extra with key 'onBoardingSearchCriteria' for field 'searchCriteria' was not found. If this extra is optional add '@Nullable' annotation.");
    
    }
    target.searchCriteria = ((SearchCriteriaModel) assumeNullable);
  }
}
