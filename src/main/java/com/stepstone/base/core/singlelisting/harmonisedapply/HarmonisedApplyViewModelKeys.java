/*
 * Holds the view model's fully qualified class name in a mutable static string.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

public final class HarmonisedApplyViewModelKeys {

    public static String viewModelClassName = "com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel";
}
