/*
 * A text span that, when clicked, passes its fixed URL to the supplied callback;
 * SCRegistrationClickableTextProvider creates one per legal link.
 */
package com.stepstone.base.presentation.registration.provider;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ClickableLinkSpan extends ClickableSpan {

    final Function1<? super String, Unit> callback;
    final String url;

    ClickableLinkSpan(Function1<? super String, Unit> callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The URL may be empty when no localized page was found for the country and language.
        callback.invoke(url);
    }
}
