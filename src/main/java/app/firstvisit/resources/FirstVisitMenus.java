/*
 * Holds one menu identifier, 0x7f0f0000, in a non-final static field.
 */
package app.firstvisit.resources;

public final class FirstVisitMenus
{
	public static int first_visit_menu = 0x7f0f0000;
}
