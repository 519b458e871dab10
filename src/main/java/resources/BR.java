package resources;

/**
 * The data-binding build's BR ids of the app's binding variables (0, _all, means every property).
 */
public class BR {
  public static final int _all = 0;
  public static final int filtersViewModel = 2;
  public static final int layoutManager = 3;
  public static final int listItemAdapter = 4;
  public static final int viewModel = 1;
}
