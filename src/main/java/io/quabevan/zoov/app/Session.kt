package io.quabevan.zoov.app

import android.util.Base64
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.AppSettings
import org.json.JSONException
import org.json.JSONObject
import splitties.init.appCtx

/**
 * Signed-in state read by the whole app. The access token, user, customer and discounts live in
 * memory only (MainActivity keeps the tokens, user and customer in its saved instance state); the
 * phone number and the refresh token are the saved credentials, kept in the encrypted vault of
 * [VaultManager] so that a new process can refresh the session.
 */
object Session {
    /**
     * Vault keys; renaming them leaves credentials saved under the old names unread.
     */
    private const val KEY_PHONE_NUMBER = "session_phone_number"
    private const val KEY_REFRESH_TOKEN = "session_refresh_token"

    /**
     * Complete value sent in the Authorization header, "Bearer <jwt>".
     */
    var accessToken: String? = null

    /**
     * Read from the vault on first use; setting it also saves it there, and null removes it.
     */
    var refreshToken: String? = null
        get() {
            // Only a null field triggers a vault read, so a token missing from the vault is looked
            // up again on every get.
            if (field == null) {
                initVault()
                field = VaultManager.getSecret(KEY_REFRESH_TOKEN)
            }
            return field
        }
        set(value) {
            // Memory is set before the vault write, so the value holds even when the vault is
            // unavailable.
            field = value
            initVault()
            if (value == null) VaultManager.removeSecret(KEY_REFRESH_TOKEN)
            else VaultManager.putSecret(KEY_REFRESH_TOKEN, value)
        }

    var user: User? = null

    var customer: User.Customer? = null

    private var discounts: List<Pricing>? = null

    fun getDiscounts(): List<Pricing>? = discounts

    fun setDiscounts(discounts: List<Pricing>?) {
        this.discounts = discounts
    }

    /**
     * The user id is the "sub" claim of the JWT access token, so it is known before [user] is
     * loaded. Null without a token or when the token is not a readable JWT.
     */
    fun getUserIdFromToken(): String? {
        // Accepts both "Bearer a.b.c" and a bare "a.b.c"; either gives "a.b.c".
        val jwt = accessToken?.removePrefix("Bearer")?.trim() ?: return null
        // A JWT is header.payload.signature; fewer than two parts gives null.
        val payload = jwt.split('.').getOrNull(1) ?: return null
        return try {
            // JWT parts are base64url without padding; a malformed payload throws
            // IllegalArgumentException, caught below.
            val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
            // optString gives "" for a missing sub, which becomes null.
            JSONObject(json).optString("sub").ifEmpty { null }
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: JSONException) {
            null
        }
    }

    fun requireUser(): User = user ?: throw IllegalStateException("No user in session")

    fun hasPrivilege(permission: String): Boolean =
        user?.permissions?.any { it.permission == permission } == true

    fun saveCredentials(phone: String, refreshToken: String) {
        initVault()
        VaultManager.putSecret(KEY_PHONE_NUMBER, phone)
        // Goes through the setter, so the refresh token is written to the vault as well.
        this.refreshToken = refreshToken
    }

    fun userHasCredentials(): Boolean {
        initVault()
        // Both saved values are needed; a refresh token without a phone number counts as no
        // credentials.
        return refreshToken != null && VaultManager.getSecret(KEY_PHONE_NUMBER) != null
    }

    fun isOnBoardingDone(): Boolean = AppSettings.getIntroductionFinished(appCtx)

    /**
     * Logs out: forgets the tokens, user, customer and discounts, and removes the saved
     * credentials.
     */
    fun disconnect() {
        accessToken = null
        // Assigning null through the setter also removes the refresh token from the vault.
        refreshToken = null
        user = null
        customer = null
        discounts = null
        // The refreshToken setter above has already set up the vault this call needs.
        VaultManager.removeSecret(KEY_PHONE_NUMBER)
    }

    /**
     * The vault is set up on first use. When it cannot be, the VaultManager helpers read null and
     * write nothing, and the session lives in memory only.
     */
    private fun initVault() {
        if (VaultManager.getVault2() == null) VaultManager.init(appCtx)
    }
}
