/*
 * Final index bounds 0 and 5, which the compiler copies into any caller.
 */
package app.firstvisit.resources;

public class FirstVisitIndexes
{
	public static final int startIndex = 0;

	public static final int endIndex = 5;
}
