/*
 * Picks, once at class load, the integer codes returned for confirm and reject, based on the
 * running Android SDK level.
 */
package io.quabevan.zoov.utils;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class HapticFeedbackHelper {
    @NotNull
    public static final HapticFeedbackHelper INSTANCE = new HapticFeedbackHelper();
    public static final int confirm;
    public static final int reject;

    public final int getCONFIRM() {
        return confirm;
    }

    public final int getREJECT() {
        return reject;
    }

    static {
        int value;
        if (Build.VERSION.SDK_INT >= 30) {
            value = 16;
        } else if (Build.VERSION.SDK_INT >= 23) {
            value = 6;
        } else {
            value = 1;
        }

        confirm = value;
        // On SDK 30 and up, reject gets 17 and confirm gets 16. On SDK 23 to 29 both get 6, and
        // below SDK 23 both get 1, so the two codes differ only from SDK 30.
        if (Build.VERSION.SDK_INT >= 30) {
            value = 17;
        } else if (Build.VERSION.SDK_INT >= 23) {
            value = 6;
        } else {
            value = 1;
        }

        reject = value;
    }
}
