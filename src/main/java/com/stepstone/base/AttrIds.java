package com.stepstone.base;

import com.stepstone.borowf01.R;

/** Attribute ids the custom views use as drawable states. */
public final class AttrIds {
    public static final int state_empty = R.attr.state_empty;
}
