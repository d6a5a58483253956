// Stand-in for the Tenjin attribution SDK (tenjin android-sdk is not served here): a plain
// replacement with no server. getInstance keeps one instance per API key, setAppStore records the
// store, connect marks the session as started, and the event calls record each event (nothing is sent).
package com.tenjin.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TenjinSDK {
    public enum AppStoreType { unspecified, googleplay, amazon, other }

    private static final Map<String, TenjinSDK> instances = new HashMap<>();

    private final Context context;
    private final String apiKey;
    private AppStoreType appStore = AppStoreType.unspecified;
    private boolean connected;

    private TenjinSDK(Context context, String apiKey) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        TenjinSDK instance = instances.get(apiKey);
        if (instance == null) {
            instance = new TenjinSDK(context, apiKey);
            instances.put(apiKey, instance);
        }
        return instance;
    }

    public void setAppStore(AppStoreType appStore) {
        this.appStore = appStore;
    }

    public void connect() {
        connected = true;
    }

    // Events are kept in order on this instance (nothing is sent), each as "name" or "name=value".
    private final java.util.List<String> events = new java.util.ArrayList<>();

    public void eventWithName(String name) {
        events.add(name);
    }

    public void eventWithNameAndValue(String name, String value) {
        events.add(name + "=" + value);
    }

    public void eventWithNameAndValue(String name, int value) {
        events.add(name + "=" + value);
    }
}
