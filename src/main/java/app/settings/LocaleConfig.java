/*
 * A locale switch fixed to true and eight codes, some with underscore region parts.
 */
package app.settings;

public final class LocaleConfig {
   public static final boolean enabled = true;
   public static final String[] localeCodes = new String[]{"en", "en_NL", "de", "fr", "fr_BE", "nl", "nl_BE", "de_AT"};
}
