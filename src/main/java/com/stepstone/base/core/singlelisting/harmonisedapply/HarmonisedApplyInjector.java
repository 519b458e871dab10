/*
 * Injection entry point that the generated activity base class casts its component to.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

public interface HarmonisedApplyInjector {
    void injectActivity(HarmonisedApplyActivity activity);
}
