/*
 * Int state codes 0, 1, 3 and 5, with 2 and 4 unused; being final constants, their values are
 * compiled into callers.
 */
package app.alertsearch.resources;

public class SearchStates
{

	public static final int stateIdle = 0;

	public static final int stateLoading = 1;

	public static final int stateLoaded = 3;

	public static final int stateError = 5;
}
