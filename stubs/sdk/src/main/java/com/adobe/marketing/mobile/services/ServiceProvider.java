package com.adobe.marketing.mobile.services;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core, :analytics,
 * :identity, :lifecycle; tried core 3.2.0, 3.1.0, 3.0.0, 2.6.2, 2.0.0, analytics 3.0.1, 3.0.0,
 * 2.0.3, identity 3.0.1, 3.0.0, 2.0.0, lifecycle 3.0.0: not served): the SDK's services. The data store keeps each named collection in memory for the process.
 */
public final class ServiceProvider {

    private static final ServiceProvider INSTANCE = new ServiceProvider();

    private final Map<String, NamedCollection> collections = new HashMap<>();

    private final DataStoring dataStoreService = name -> {
        synchronized (collections) {
            return collections.computeIfAbsent(name, n -> new MemoryCollection());
        }
    };

    private ServiceProvider() {
    }

    public static ServiceProvider getInstance() {
        return INSTANCE;
    }

    public DataStoring getDataStoreService() {
        return dataStoreService;
    }

    private static final class MemoryCollection implements NamedCollection {
        private final Map<String, String> values = new HashMap<>();

        @Override
        public synchronized String getString(String key, String defaultValue) {
            return values.getOrDefault(key, defaultValue);
        }

        @Override
        public synchronized void setString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public synchronized void remove(String key) {
            values.remove(key);
        }
    }
}
