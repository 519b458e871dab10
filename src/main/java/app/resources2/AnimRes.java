package app.resources2;

import com.stepstone.borowf01.R;

/**
 * Class that contains resource identifiers for animations.
 */
public final class AnimRes {
  /**
   * Resource ID for @anim/sc_anim_fade_in_with_delay.
   */
  public static int sc_anim_fade_in_with_delay = R.anim.sc_anim_fade_in_with_delay;

  /**
   * Resource ID for @anim/sc_anim_fade_out.
   */
  public static int sc_anim_fade_out = R.anim.sc_anim_fade_out;
}
