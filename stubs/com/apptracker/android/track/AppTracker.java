// Stand-in for Leadbolt's AppTracker, which is not served here: it calls no server and has no ad,
// so every load ends in onModuleFailed for the registered listener.
package com.apptracker.android.track;

import android.content.Context;

import com.apptracker.android.listener.AppModuleListener;

public class AppTracker {
    private static AppModuleListener listener;

    public static void setModuleListener(AppModuleListener moduleListener) {
        listener = moduleListener;
    }

    public static void startSession(Context context, String apiKey) {
    }

    public static boolean isAdReady(String location) {
        return false;
    }

    public static void destroyModule() {
    }

    public static void loadModuleToCache(Context context, String location) {
        listener.onModuleFailed(location, "no ad", true);
    }

    public static void loadModule(Context context, String location) {
        listener.onModuleFailed(location, "no ad", false);
    }
}
