/*
 * Pairs each attribute array with index fields into it. For example, SignInButton_colorScheme is
 * 1, so it selects the second SignInButton entry, and the unset fields default to index 0.
 */
package ui.resources;

public final class StyleableAttrs {
  public static int LoadingImageView_circleCrop;

  public static int LoadingImageView_imageAspectRatio = 1;

  public static int LoadingImageView_imageAspectRatioAdjust = 2;

  public static int SignInButton_buttonSize;

  public static int SignInButton_colorScheme = 1;

  public static int SignInButton_scopeUris = 2;

  public static int[] LoadingImageView = new int[] {
    2130968869, 2130969278, 2130969279
  };

  public static int[] SignInButton = new int[] {
    2130968797, 2130968944, 2130969736
  };
}
