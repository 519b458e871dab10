package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core, :analytics,
 * :identity, :lifecycle; tried core 3.2.0, 3.1.0, 3.0.0, 2.6.2, 2.0.0, analytics 3.0.1, 3.0.0,
 * 2.0.3, identity 3.0.1, 3.0.0, 2.0.0, lifecycle 3.0.0: not served): a callback with a result.
 */
public interface AdobeCallback<T> {
    void call(T value);
}
