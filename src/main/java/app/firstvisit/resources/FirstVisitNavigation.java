/*
 * Holds one navigation identifier, 0x7f110005, in a non-final static field.
 */
package app.firstvisit.resources;

public final class FirstVisitNavigation
{
	public static int navigation_firstvisit = 0x7f110005;
}
