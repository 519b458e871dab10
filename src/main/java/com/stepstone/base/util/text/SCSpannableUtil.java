/*
 * Turns highlight styles into Android character styles and applies them to repeated ranges of a
 * string. getCharacterStyle supplies the style objects and creates each one only once per
 * HighlightStyle. createSpannable lays every given style over every start index, so the same
 * styles can mark several ranges.
 */
package com.stepstone.base.util.text;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import app.ui.highlight.HighlightStyle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Contains logic on operating {@link Spannable} objects.
 */
@Singleton
public class SCSpannableUtil {

    /**
     * Holds one style per HighlightStyle; the Context passed the first time a key is seen builds
     * the style, and later contexts are ignored for that key.
     */
    private Map<HighlightStyle, CharacterStyle> styleCache = new HashMap<>();

    public CharacterStyle getCharacterStyle(Context context, HighlightStyle highlightStyleType) {
        CharacterStyle characterStyle = styleCache.get(highlightStyleType);

        if (characterStyle == null) {
            characterStyle = highlightStyleType.createStyle(context);
            styleCache.put(highlightStyleType, characterStyle);
        }
        return characterStyle;
    }

    public Spannable createSpannable(String text, int textLength, int[] startIndexes, CharacterStyle... characterStyles) {
        if (text == null) {
            return new SpannableString("");
        }
        Spannable spannable = new SpannableString(text);
        if (startIndexes == null) {
            return spannable;
        }
        for (int startIndex : startIndexes) {
            for (CharacterStyle characterStyle : characterStyles) {
                // CharacterStyle.wrap gives each range its own span object, because setting the
                // same object twice would move its range rather than add one. Example: text "dev
                // and dev", textLength 3, starts {0, 8} and one style give spans over [0,3) and
                // [8,11).
                spannable.setSpan(
                        CharacterStyle.wrap(characterStyle),
                        startIndex,
                        startIndex + textLength,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
            }
        }
        return spannable;
    }
}
