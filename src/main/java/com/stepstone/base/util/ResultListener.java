/*
 * Callback that receives either a value or an empty result; NO_OP ignores both and is typed for
 * DialogFragment.
 */
package com.stepstone.base.util;

import androidx.fragment.app.DialogFragment;

public interface ResultListener<T> {

    void onValue(T value);

    void onEmpty();

    ResultListener NO_OP = new ResultListener<DialogFragment>() {

        @Override
        public void onValue(DialogFragment value) {
        }

        @Override
        public void onEmpty() {
        }
    };

}
