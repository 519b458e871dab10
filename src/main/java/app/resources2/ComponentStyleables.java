/*
 * Pairs attribute arrays with index fields, where each Component_attr field gives the position of
 * that attribute within the array named Component.
 */
package app.resources2;

public final class ComponentStyleables {
  /**
   * Fields with no initializer take the int default 0, so they point at the first array entry.
   */
  public static int SCActionBannerLayoutComponent_button_0_text;
  
  public static int SCActionBannerLayoutComponent_button_1_text = 1;
  
  public static int SCActionBannerLayoutComponent_message = 2;
  
  public static int SCApplyNowNativeDocumentView_isDateSupported;
  
  public static int SCDefaultListingHeaderComponent_locationClickable;
  
  public static int SCDialog_dialogGravity;
  
  public static int SCEmptyListViewComponent_button;
  
  public static int SCEmptyListViewComponent_details = 1;
  
  public static int SCEmptyListViewComponent_image = 2;
  
  public static int SCEmptyListViewComponent_message = 3;
  
  public static int SCRecentSearchItem_show_date;
  
  public static int SCRecentSearchItem_show_sectors = 1;
  
  public static int SCRetryComponent_image;
  
  public static int SCRetryComponent_message = 1;
  
  public static int SCRetryComponent_textSize = 2;
  
  public static int SCSaveOfferFab_is_saved;
  
  /**
   * SCActionBannerLayoutComponent_message is 2, which selects 2130969548 here, and
   * SCRetryComponent_message is 1, which selects the same value in SCRetryComponent; the index
   * depends on where the entry sits in each array.
   */
  public static int[] SCActionBannerLayoutComponent = new int[] { 2130968803, 2130968804, 2130969548 };
  
  public static int[] SCApplyNowNativeDocumentView = new int[] { 2130969298 };
  
  public static int[] SCDefaultListingHeaderComponent = new int[] { 2130969451 };
  
  public static int[] SCDialog = new int[] { 2130969065 };
  
  /**
   * Indices 0 to 3 are defined for this array, so it needs at least four entries for
   * SCEmptyListViewComponent_message to be usable.
   */
  public static int[] SCEmptyListViewComponent = R.styleable.SCEmptyListViewComponent;
  
  public static int[] SCRecentSearchItem = new int[] { 2130969804, 2130969805 };
  
  public static int[] SCRetryComponent = new int[] { 2130969277, 2130969548, 2130969996 };
  
  public static int[] SCSaveOfferFab = new int[] { 2130969304 };
}
