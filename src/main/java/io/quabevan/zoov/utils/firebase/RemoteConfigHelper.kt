/*
 * Reads typed app settings from Firebase Remote Config and parses JSON-valued keys with the shared
 * Gson instance from RetrofitClientFactory. The Firebase instance is created lazily on first use
 * and shared by every accessor. init sets a 30-minute minimum fetch interval and the XML defaults,
 * and refresh fetches and activates values so that later reads see them. Most JSON accessors
 * return null when their key holds an empty string instead of parsing it.
 */
package io.quabevan.zoov.utils.firebase

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.reflect.TypeToken
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.model.menu.PromotionMenuSection
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.firebase.model.ClusterUrl
import io.quabevan.zoov.utils.firebase.model.Configuration
import io.quabevan.zoov.utils.firebase.model.FirmwareInfo
import io.quabevan.zoov.utils.firebase.model.PauseConfig
import io.quabevan.zoov.utils.firebase.model.PickupConfig
import io.quabevan.zoov.utils.firebase.model.ReferralData
import io.quabevan.zoov.utils.firebase.model.WalletConfig
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.support.SupportOpeningHours
import kotlinx.coroutines.tasks.await

object RemoteConfigHelper {
    //region fields
    private val remoteConfigLazy = lazy { FirebaseRemoteConfig.getInstance() }
    /**
     * Reading this property creates the Firebase instance on first access, and every accessor
     * below goes through it.
     */
    private val remoteConfig: FirebaseRemoteConfig
        get() = remoteConfigLazy.value
    //endregion

    //region public methods
    fun getAvailableClusterUrl(loggedUser: User?, context: Context): List<ClusterUrl>? {
        // An empty "cluster_url" value parses to null, which returns null; unparseable JSON makes
        // the Gson parse below throw.
        val clusterUrlsStr = remoteConfig.getString("cluster_url")
        // The current endpoint decides how strict the early checks are: with none set, a logged
        // user with roles and a non-blank config are required, while with one set parsing goes
        // ahead even for a null user.
        val currentEndpoint = AppSettings.BaseUrl.getEndpoint(context)

        val availableClusterUrls: MutableList<ClusterUrl> = ArrayList<ClusterUrl>()
        if (currentEndpoint.isNullOrBlank()) {
            if (loggedUser == null) {
                // We want to show the picker only if there are endpoint available for the logged
                // user.
                return null
            } else {
                val roles = loggedUser.rolesStrings
                if (roles.isNullOrEmpty() || clusterUrlsStr.isBlank()) {
                    return null
                }
            }
        }
        val clusterUrls: Map<String, List<ClusterUrl>> =
            RetrofitClientFactory.gson.fromJson<Map<String, List<ClusterUrl>>>(
                clusterUrlsStr,
                object : TypeToken<Map<String, List<ClusterUrl>>>() {}.type
            ) ?: return null

        // Lists for each role found as a key are appended in role order without merging, and
        // unknown roles are skipped; roles [a, b] with map {a:[u1], b:[u2]} give [u1, u2], then
        // [default, u1, u2].
        if (loggedUser != null) {
            val roles = loggedUser.rolesStrings
            roles?.forEach {
                val clustersForRole = clusterUrls[it] ?: return@forEach
                availableClusterUrls.addAll(clustersForRole)
            }
        }

        if (availableClusterUrls.isEmpty()) {
            // If there is no predefined urls for this user, stop here and use the default one.
            return null
        }

        // The default item sits at index 0 with null fields, so a returned list is never empty.
        availableClusterUrls.add(
            0,
            ClusterUrl(context.getString(R.string.change_domain_default_item), null, null, null)
        )

        return availableClusterUrls
    }

    val configuration: Configuration?
        get() {
        return remoteConfig.getString("configuration").let {
            // An empty string means no value; anything else is parsed, and malformed JSON makes
            // Gson throw.
            if (it != "") {
                val configuration =
                    RetrofitClientFactory.gson.fromJson(it, Configuration::class.java)
                if ("prod" == "beta" && configuration != null) {
                    configuration.hasRfid = true
                }
                configuration
            } else {
                null
            }
        }
    }

    fun getFirmwareInfo(major: Int, minor: Int, bugfix: Int): FirmwareInfo? {
        val firmwaresJSON = remoteConfig.getString("firmwares")
        // An empty firmwares value parses to null and returns null; otherwise the first entry
        // matching all three version parts wins, e.g. 2.1.0 matches only major 2, minor 1, bugfix
        // 0.
        val firmwares: Array<FirmwareInfo> =
            RetrofitClientFactory.gson.fromJson(firmwaresJSON, Array<FirmwareInfo>::class.java)
                ?: return null
        firmwares.forEach {
            if (major == it.major && minor == it.minor && bugfix == it.bugfix) {
                return it
            }
        }
        return null
    }

    fun getGCPApiKey(): String {
        return remoteConfig.getString("android_gcp_api_key")
    }

    fun getMaxHistoryPlaces(): Int {
        // A key with no value reads as 0, and toInt keeps only the low 32 bits of the long.
        return remoteConfig.getLong("max_history_places").toInt()
    }

    fun getOlderUsableVersion(): Int? {
        // The key varies with the build's release type, so each release track has its own minimum.
        val key = "android_${BuildConfig.RELEASE_TYPE.type}_older_usable_version"
        val version = remoteConfig.getLong(key)
        // 0, which is also what an unset key reads as, means no minimum and maps to null.
        return if (version == 0L) null
        else version.toInt()
    }

    fun getPauseConfig(): PauseConfig? {
        return remoteConfig.getString("pause_configuration").let {
            if (it != "") {
                RetrofitClientFactory.gson.fromJson(it, PauseConfig::class.java)
            } else {
                null
            }
        }
    }

    fun getPickupConfig(): PickupConfig? {
        return remoteConfig.getString("pickup_config").let {
            if (it != "") {
                RetrofitClientFactory.gson.fromJson(it, PickupConfig::class.java)
            } else {
                null
            }
        }
    }

    fun getPromotionMenuSection(): PromotionMenuSection? {
        val remotePromotionSection =
            remoteConfig.getString("promotion_section")
        if (remotePromotionSection != "") {
            return RetrofitClientFactory.gson.fromJson(
                remotePromotionSection,
                PromotionMenuSection::class.java
            )
        }
        return null
    }

    fun getReferralData(): ReferralData {
        val remoteReferralData = remoteConfig.getString("referral_data")
        return RetrofitClientFactory.gson.fromJson(remoteReferralData, ReferralData::class.java)
    }

    fun getSupportEmail(): String {
        return remoteConfig.getString("support_email")
    }

    fun getSupportOpeningHours(): SupportOpeningHours? {
        return remoteConfig.getString("support_opening_hours").let {
            if (it != "") {
                RetrofitClientFactory.gson.fromJson(it, SupportOpeningHours::class.java)
            } else {
                null
            }
        }
    }

    fun getSupportPhoneNumber(): String {
        return remoteConfig.getString("support_phone_number")
    }

    fun getTermConditionURL(): String? {
        return remoteConfig.getString("term_condition").let {
            // Collapses an empty value to null, unlike the support email and phone getters, which
            // return it as is.
            if (it == "") {
                null
            } else {
                it
            }
        }
    }

    val walletConfig: WalletConfig?
        get() {
        return remoteConfig.getString("wallet_config").let {
            if (it != "") {
                RetrofitClientFactory.gson.fromJson(it, WalletConfig::class.java)
            } else {
                null
            }
        }
    }

    fun init() {
        // Within 1800 seconds of the last fetch, fetchAndActivate serves cached values instead of
        // contacting the server.
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1800) // 30 minutes
            .build()
        // Both setters are asynchronous and not awaited, so init returns before the settings and
        // defaults are applied.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Tries to refresh Firebase remote config.
     * @return true if the fetch and activation completed, or false if it threw an exception.
     */
    suspend fun refresh(): Boolean {
        return try {
            // await suspends until the task finishes; its result, whether new values were
            // activated, is ignored, so true also covers a fetch that changed nothing.
            remoteConfig.fetchAndActivate().await()
            true
        } catch (e: Exception) {
            // Every exception, network failures included, is logged through ZoovLog.API and
            // swallowed.
            ZoovLog.API.e(e, e.message)
            false
        }
    }
    //endregion
}
