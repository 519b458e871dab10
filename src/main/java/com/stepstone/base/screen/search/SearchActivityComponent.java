/*
 * Declares the single injection method that supplies SearchActivity's dependencies.
 */
package com.stepstone.base.screen.search;

public interface SearchActivityComponent {

    void inject(SearchActivity searchActivity);

}
