/*
 * Static wrappers around two platform WindowInsetsAnimation constructors and an ActivityManager
 * query for historical process exit reasons.
 */
package com.ixlatra.kids;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getProcessExitReasons(ActivityManager activityManager, String packageName) {
        // Asks for exit reasons of the named package with pid 0, which matches any process of that
        // package, and a cap of 12 records.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 12);
    }

    // Intentionally empty.
    public static void noOp() {}
}
