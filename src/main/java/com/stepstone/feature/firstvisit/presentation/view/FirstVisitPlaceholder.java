/*
 * A final class with no fields, constructors or methods beyond the implicit default constructor.
 */
package com.stepstone.feature.firstvisit.presentation.view;

public final class FirstVisitPlaceholder {
}
