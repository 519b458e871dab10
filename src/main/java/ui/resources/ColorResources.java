/*
 * Holds int constants for the sign-in button's dark and light text color states and its tint. The
 * values rise by one in declaration order. The fields are public, static and not final, so any
 * code can reassign them.
 */
package ui.resources;

public final class ColorResources {
  public static int common_google_signin_btn_text_dark = 2131099729;

  public static int common_google_signin_btn_text_dark_default = 2131099730;

  public static int common_google_signin_btn_text_dark_disabled = 2131099731;

  public static int common_google_signin_btn_text_dark_focused = 2131099732;

  public static int common_google_signin_btn_text_dark_pressed = 2131099733;

  public static int common_google_signin_btn_text_light = 2131099734;

  public static int common_google_signin_btn_text_light_default = 2131099735;

  public static int common_google_signin_btn_text_light_disabled = 2131099736;

  public static int common_google_signin_btn_text_light_focused = 2131099737;

  public static int common_google_signin_btn_text_light_pressed = 2131099738;

  public static int common_google_signin_btn_tint = 2131099739;
}
