/*
 * Lists styleable attribute ids for the banner; subtitle sits at index 0 and title at index 1.
 */
package com.stepstone.base.core.ui;

public final class JobAlertBannerStyleable {
	public static int[] JobAlertBannerComponent = { 2130969876, 2130970031 };
	public static int JobAlertBannerComponent_subtitle = 0;
	public static int JobAlertBannerComponent_title = 1;
}
