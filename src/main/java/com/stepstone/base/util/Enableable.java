package com.stepstone.base.util;

/**
 * A view or component that can be switched between its enabled and disabled state.
 */
public interface Enableable {

    void enable();

    void disable();
}
