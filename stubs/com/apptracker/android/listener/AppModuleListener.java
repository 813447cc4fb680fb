// Stand-in for Leadbolt's AppModuleListener, which is not served here: the callbacks AppTracker makes.
package com.apptracker.android.listener;

public interface AppModuleListener {
    void onModuleLoaded(String location);

    void onModuleFailed(String location, String errorDescription, boolean cacheRequest);

    void onModuleCached(String location);

    void onModuleClicked(String location);

    void onModuleClosed(String location);

    void onMediaFinished(boolean viewerCompleted);
}
