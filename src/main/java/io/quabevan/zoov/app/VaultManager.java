/*
 * Wraps an encrypted shared-preference vault in static helpers. init must run first: it builds the
 * vault and registers it under index 3, and every read and write fetches it from the registry by
 * that index. When no vault is registered, reads return null or false and writes do nothing.
 * Runtime exceptions are logged and swallowed rather than thrown.
 */
package io.quabevan.zoov.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.bottlerocketstudios.vault.SharedPreferenceVault;
import com.bottlerocketstudios.vault.SharedPreferenceVaultFactory;
import com.bottlerocketstudios.vault.SharedPreferenceVaultRegistry;

import java.security.GeneralSecurityException;

import timber.log.Timber;

public class VaultManager {

    public static SharedPreferenceVault getVault2() {
        // Index 3 must match the one used in setUpVault; each caller null-checks the result in
        // case nothing is registered there.
        return SharedPreferenceVaultRegistry.getInstance().getVault(3);
    }

    public static void setUpVault(Context context) throws GeneralSecurityException {
        // The preference name, the alias and index 3 passed here are repeated in the registry call
        // below, and all of them must stay in step with getVault2.
        SharedPreferenceVault automaticallyKeyedVault = SharedPreferenceVaultFactory.getAppKeyedCompatAes256Vault(
                context,
                "automaticallyKeyedPref",
                "automaticallyKeyedKey",
                "automaticallyKeyedAlias",
                3,
                "automaticallyKey"
        );
        SharedPreferenceVaultRegistry.getInstance().addVault(
                3,
                "automaticallyKeyedPref",
                "automaticallyKeyedAlias",
                automaticallyKeyedVault
        );
    }

    public static String getSecret(String stringName) {
        String value = null;
        SharedPreferences pref = getVault2();
        if (pref != null) {
            try {
                value = pref.getString(stringName, null);
            } catch (RuntimeException e) {
                Timber.e(e, "Failed to load secret");
            }
        }
        return value;
    }

    public static boolean getSecretBoolean(String stringName, boolean defaultValue) {
        // Starts as false, so a missing vault or a failed read returns false rather than
        // defaultValue; defaultValue applies only when the vault exists but has no entry for the
        // key.
        boolean value = false;
        SharedPreferences pref = getVault2();
        if (pref != null) {
            try {
                value = pref.getBoolean(stringName, defaultValue);
            } catch (RuntimeException e) {
                Timber.e(e, "Failed to load secret");
            }
        }
        return value;
    }

    public static void removeSecret(String stringName) {
        SharedPreferences pref = getVault2();
        if (pref != null) {
            try {
                // apply() persists asynchronously, so this catch, like the ones in the put
                // methods, covers only exceptions raised while editing, not a later failed write.
                pref.edit().remove(stringName).apply();
            } catch (RuntimeException e) {
                Timber.e(e, "Failed to save secret");
            }
        }
    }

    public static void putSecret(String stringName, String value) {
        SharedPreferences pref = getVault2();
        if (pref != null) {
            try {
                pref.edit().putString(stringName, value).apply();
            } catch (RuntimeException e) {
                Timber.e(e, "Failed to save secret");
            }
        }
    }

    public static void putSecretBoolean(String stringName, boolean value) {
        SharedPreferences pref = getVault2();
        if (pref != null) {
            try {
                pref.edit().putBoolean(stringName, value).apply();
            } catch (RuntimeException e) {
                Timber.e(e, "Failed to save secret");
            }
        }
    }

    /**
     * Init the vault.
     * Return false if the vault could not be initialized
     */
    public static boolean init(Context appContext) {
        boolean needClearVault = false;
        // A GeneralSecurityException from setup is logged and reported as false, meaning this call
        // registered no vault at index 3.
        try {
            setUpVault(appContext);
        } catch (GeneralSecurityException e) {
            Timber.e(e, "Failed to initialize vaults");
            needClearVault = true;
        }

        return !needClearVault;
    }
}
