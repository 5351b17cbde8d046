// Stand-in for BottleRocket's SharedPreferenceVaultRegistry (com.bottlerocketstudios.vault): the
// process-wide table of vaults by index.
package com.bottlerocketstudios.vault

class SharedPreferenceVaultRegistry private constructor() {

    private class Entry(val prefFileName: String, val keyAlias: String, val vault: SharedPreferenceVault)

    private val vaults = HashMap<Int, Entry>()

    /**
     * Registers [vault] under [index], replacing what that index held. Another index may not use
     * the same preference file or key alias, since two keys on one file would spoil its values.
     */
    @Synchronized
    fun addVault(index: Int, prefFileName: String, keyAlias: String, vault: SharedPreferenceVault) {
        vaults.forEach { (otherIndex, entry) ->
            require(otherIndex == index || (entry.prefFileName != prefFileName && entry.keyAlias != keyAlias)) {
                "Vault $otherIndex already uses $prefFileName or $keyAlias"
            }
        }
        vaults[index] = Entry(prefFileName, keyAlias, vault)
    }

    @Synchronized
    fun getVault(index: Int): SharedPreferenceVault? = vaults[index]?.vault

    companion object {
        private val instance = SharedPreferenceVaultRegistry()

        @JvmStatic
        fun getInstance(): SharedPreferenceVaultRegistry = instance
    }
}
