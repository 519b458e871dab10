/*
 * Produces the language picker state on the calling thread. It loads the list of available
 * languages for the default language code and splits it into two parallel lists, codes and display
 * names. It then finds the saved language code in the code list and returns the two lists with
 * that position in LanguageSettings.
 */
package com.stepstone.base.domain.interactor.language;

import com.stepstone.base.core.model.LanguageSettings;
import app.repository.LanguageRepository;
import app.repository.PreferencesRepository;
import usecase.SyncUseCase;
import com.stepstone.base.util.language.Language;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class SCGetCurrentLanguageSettingsUseCase implements SyncUseCase<LanguageSettings, String> {
   private final PreferencesRepository preferenceRepository;
   private final LanguageRepository languageRepository;

   @Inject
   public SCGetCurrentLanguageSettingsUseCase(PreferencesRepository preferenceRepository, LanguageRepository languageRepository) {
      Intrinsics.checkParameterIsNotNull(preferenceRepository, "preferenceRepository");
      Intrinsics.checkParameterIsNotNull(languageRepository, "languageRepository");
      this.preferenceRepository = preferenceRepository;
      this.languageRepository = languageRepository;
   }

   private final String getSavedLanguageCode() {
      return this.preferenceRepository.getSavedLanguageCode();
   }

   private final String getDefaultLanguageCode() {
      return this.preferenceRepository.getDefaultLanguageCode();
   }

   /**
    * Linear search that returns the position of the first element equal to searchItem, or -1 if
    * there is none. Intrinsics.areEqual compares null values without throwing. For example,
    * searching "en" in ["de", "en", "fr"] returns 1, and searching "it" returns -1.
    */
   private final int indexOf(String searchItem, List<String> list) {
      Iterator iterator = list.iterator();
      int index = 0;

      int result;
      while(true) {
         if(iterator.hasNext()) {
            String item = (String)iterator.next();
            if(!Intrinsics.areEqual((Object)item, (Object)searchItem)) {
               ++index;
               continue;
            }

            result = index;
            break;
         }

         result = -1;
         break;
      }

      return result;
   }

   @Override
   public LanguageSettings execute(String params) {
      List languagesNames = (List)(new ArrayList());
      List languages = (List)(new ArrayList());
      // The language list is requested for the default language code, not the saved one.
      Iterable languagesRaw = (Iterable)this.languageRepository.getLanguages(this.getDefaultLanguageCode());
      // The initial capacity is the source size when the iterable is a Collection, and 10
      // otherwise.
      Collection addResults = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(languagesRaw, 10)));
      Iterator languagesIterator = languagesRaw.iterator();

      while(languagesIterator.hasNext()) {
         Object item = languagesIterator.next();
         Language language = (Language)item;
         String value = language.getName();
         // Throws if a Language has a null name, so neither list ever holds a null entry.
         Intrinsics.checkExpressionValueIsNotNull(value, "it.name");
         languagesNames.add(value);
         value = language.getCode();
         Intrinsics.checkExpressionValueIsNotNull(value, "it.code");
         // Names and codes are added in the same pass, so index i in both lists describes the same
         // Language.
         boolean added = languages.add(value);
         addResults.add(Boolean.valueOf(added));
      }

      // Returns -1 when the saved code is null or is not among the loaded codes, because both
      // lists hold only non-null values.
      int selectedIndex = this.indexOf(this.getSavedLanguageCode(), (List)languages);
      return new LanguageSettings(selectedIndex, (List)languages, (List)languagesNames);
   }
}
