package com.stepstone.base;

/** Integer values (animation durations) the older components read. */
public final class IntegerResources {
    public static final int sc_default_animation_duration_medium = R.integer.sc_default_animation_duration_medium;
}
