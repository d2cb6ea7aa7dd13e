/*
 * A static map of settings keyed by ConfigKeys: init clears it, stores the application context and
 * a false ready flag, and the returned Configurator adds interceptors and sets the flag true in
 * configure().
 */
package com.kotlin.base.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Interceptor;

/**
 * Global configuration, filled once at start-up: Latte.init(context).withInterceptor(..).configure().
 */
public final class Latte {
    private static final HashMap<ConfigKeys, Object> CONFIGS = new HashMap<>();

    public static Configurator init(Context context) {
        CONFIGS.clear();
        CONFIGS.put(ConfigKeys.APPLICATION_CONTEXT, context.getApplicationContext());
        CONFIGS.put(ConfigKeys.CONFIG_READY, false);
        return new Configurator();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getConfiguration(ConfigKeys key) {
        // An absent key gives null; a wrong T fails only where the caller uses the value.
        return (T) CONFIGS.get(key);
    }

    public static final class Configurator {
        private final ArrayList<Interceptor> interceptors = new ArrayList<>();

        public Configurator withInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            // Re-puts the same list each time, so the entry holds every interceptor added so far.
            CONFIGS.put(ConfigKeys.INTERCEPTOR, interceptors);
            return this;
        }

        public void configure() {
            CONFIGS.put(ConfigKeys.CONFIG_READY, true);
        }
    }
}
