package com.stepstone.base;

/** Property animators the older score and banner cards play. */
public final class AnimatorResources {
    public static final int sc_button_state_list_anim_material = R.animator.sc_button_state_list_anim_material;
}
