/*
 * Re-exports attribute ids from com.stepstone.borowf01.R under one class in com.stepstone.base, so
 * callers use these ids without importing that R; each field is an attribute id, not a value.
 */
package com.stepstone.base;

import com.stepstone.borowf01.R;

/** Attribute ids the custom views use as drawable states. */
public final class AttrIds {
    public static final int state_empty = R.attr.state_empty;
    public static final int state_first_in_group = R.attr.state_first_in_group;
    public static final int state_inside_group = R.attr.state_inside_group;
    public static final int state_last_in_group = R.attr.state_last_in_group;
    public static final int state_single = R.attr.state_single;
    public static final int input_field_error_state = R.attr.input_field_error_state;
    public static final int spinnerStyle = R.attr.spinnerStyle;
}
