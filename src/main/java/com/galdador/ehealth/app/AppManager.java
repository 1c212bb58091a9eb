/*
 * Process-wide singleton that keeps open activities in push order. It exposes add and remove, plus
 * a call that finishes whichever activity was added last.
 */
package com.galdador.ehealth.app;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities; BaseActivity adds and removes itself.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Adds to the top of the stack, so the newest activity counts as the current one.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first entry equal to the activity, and does nothing if it is absent.
        activityStack.remove(activity);
    }

    /**
     * Finishes the current (top) activity.
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            // Finishing does not pop the entry, so the entry leaves the stack only when the
            // activity removes itself.
            activityStack.lastElement().finish();
        }
    }
}
