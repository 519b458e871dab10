package com.stepstone.base.util;

import androidx.fragment.app.m_2;

public interface ResultListener<T> {

    void onValue(T value);

    void onEmpty();

    /**
     * Ignores both callbacks; its raw type lets any ResultListener accept it.
     */
    ResultListener NO_OP = new ResultListener<m_2>() {

        @Override
        public void onValue(m_2 value) {
        }

        @Override
        public void onEmpty() {
        }
    };

}
