/*
 * Holds the same class name string as HarmonisedApplyViewModelKeys, also in a mutable static
 * field.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

public final class HarmonisedApplyViewModelRegistry {

    public static String viewModelClassName = "com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel";
}
