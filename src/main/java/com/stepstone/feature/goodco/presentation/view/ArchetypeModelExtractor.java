/*
 * Reads an ArchetypeModel from an activity's intent extras under a given key, for use as a Kotlin
 * Function0. It falls back to a default value, and throws IllegalArgumentException when neither is
 * available.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.feature.goodco.domain.model.ArchetypeModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArchetypeModelExtractor extends Lambda implements Function0 {
    final Activity activity;
    final String key;
    final Object defaultValue;

    @Override
    public final Object invoke() {
   Intent intent = this.activity.getIntent();
   Bundle extras;
   Object value;
   // A null intent or null extras leaves value null instead of failing.
   if (intent != null && (extras = intent.getExtras()) != null) {
      value = extras.get(this.key);
   } else {
      value = null;
   }

      // Any stored value that is not an ArchetypeModel is replaced by the default, and so is an
      // absent one.
      if (!(value instanceof ArchetypeModel)) {
         value = this.defaultValue;
      }
      // With a null default, as SCGoodCoExtendedPersonaActivity passes, a missing model throws
      // IllegalArgumentException whose message is the key, for example "ARCHETYPE_MODEL_KEY".
      if (value != null) {
         return value;
      } else {
         String missingKey = this.key;
         throw new IllegalArgumentException(missingKey.toString());
      }
    }

    public ArchetypeModelExtractor(Activity activity, String key, Object defaultValue) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
