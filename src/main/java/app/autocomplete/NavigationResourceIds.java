/*
 * One navigation identifier; ViewIds has a same-named field with another value.
 */
package app.autocomplete;

public final class NavigationResourceIds {
   public static int navigation_autocomplete = 2131820548;
}
