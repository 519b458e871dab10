package com.stepstone.base;

/** View animations the older login components play. */
public final class AnimResources {
    public static final int sc_anim_fadeout_minimize = R.anim.sc_anim_fadeout_minimize;
    public static final int sc_anim_rotation_ccw = R.anim.sc_anim_rotation_ccw;
}
