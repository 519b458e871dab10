/*
 * Keeps one shared map of platform names to version numbers. getPlatformVersions stores the java
 * entry on each call and returns that same mutable map, not a copy.
 */
package review.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import background.FeatureResolver;

public final class PlayCoreInfo {

  private static final Map platformVersions;

  static {
    new HashSet<>(Arrays.asList(new String[] {"native", "unity"}));
    platformVersions = new HashMap<>();
    new FeatureResolver("PlayCoreVersion");
  }

  public static synchronized Map getPlatformVersions() {
    platformVersions.put("java", 20002);
    return platformVersions;
  }
}
