/*
 * Copies the intent extras "listing" and "jobApplyParams" from source, looked up through finder,
 * into the activity's listingModel and jobApplyParams fields, casting each one. A missing extra
 * throws IllegalStateException. listingModel is assigned before jobApplyParams is looked up, so a
 * missing second extra leaves the first field already set.
 */
package com.stepstone.base.presentation.sendjobapplication.view;

import com.a.a.a_2;

/**
 * Injects the intent extras into the activity's fields.
 */
public class SCSendJobApplicationActivity$$ExtraInjector
{
    public static void inject(a_2.a_3 finder, final com.stepstone.base.presentation.sendjobapplication.view.SCSendJobApplicationActivity target, Object source) {

        Object localObjectlisting = finder.a(source, "listing");
        if (localObjectlisting == null)
            throw new IllegalStateException("Required extra with key 'listing' for field 'listingModel' was not found. If this extra is optional add '@Nullable' annotation.");

        // These keys must match the ones IntentFactory.newIntent puts into the intent.
        target.listingModel = (com.stepstone.base.domain.model.Listing)localObjectlisting;
        Object localObjectjobApplyParams = finder.a(source, "jobApplyParams");
        if (localObjectjobApplyParams == null)
            throw new IllegalStateException("Required extra with key 'jobApplyParams' for field 'jobApplyParams' was not found. If this extra is optional add '@Nullable' annotation.");

        target.jobApplyParams = (com.stepstone.base.presentation.sendjobapplication.model.JobApplyParams)localObjectjobApplyParams;
    }
}
