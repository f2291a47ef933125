/*
 * Shows the splash screen. It sets up ads, chooses a UI locale from a saved language name or the
 * device language, and applies that locale to this activity's resources. It then loads an
 * interstitial ad into a public field, starts the progress bar updates, and after 6000 ms posts
 * SplashDelayRunnable with this activity on the main thread. The locale is applied after
 * setContentView, so only resources read afterwards, such as the ad unit id, use it.
 */
package com.brimevan.intruderalert

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SplashDelayRunnable
import app.intruder.tonepicker.LocaleConfigs
import app.intruder.tonepicker.LocaleUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Locale
import tasks.ProgressRunnable
import util.LocaleFactory

class Splashsevenstarsappsintruderalert : AppCompatActivity() {
    /**
     * Starts at 0. It is passed to updateProgressBar only while non-null, through let.
     */
    var progress: Int? = 0
    @JvmField var interstitialAd: InterstitialAd? = null
    lateinit var language: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brimevan_intruderalert_splash)



        MobileAds.initialize(this) {

        }
        val testDeviceIds =
            listOf("1CD9B839141EA26FA9FF134591F0CEE6")
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)

        // Named in English, as the tables below are.
        language = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH)


        val adRequest = AdRequest.Builder().build()

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The saved "key" preference wins, and the device language's English name is the fallback.
        // A German device with nothing saved gives "German", which maps to "de_DE". A Chinese
        // device gives "Chinese", which matches neither table and ends in the en_US branch.
        val key = sharedPreferences.getString("key", language)
        // Maps names to region-qualified codes, which are handed to LocaleConfigs and
        // LocaleFactory.
        val locale: String? = when (key) {
            "German" -> "de_DE"
            "English" -> "en_US"
            "Indonesian" -> "in_ID"
            "Spanish" -> "es_ES"
            "French" -> "fr_FR"
            "Hindi" -> "hi_IN"
            "Bengali" -> "bn_BD"
            "Korean (South Korea)" -> "ko_KR"
            "Japanese" -> "ja_JP"
            "Turkish" -> "tr_TR"
            "Portuguese (Portugal)" -> "pt_PT"
            "Russian" -> "ru_RU"
            "Chinese (Simplified)" -> "zh_CN"
            "Chinese (Traditional)" -> "zh_TW"
            "Dutch" -> "nl_NL"
            "Italian" -> "it_IT"
            "Greek" -> "el_GR"
            "Armenian" -> "hy_AM"
            "Tamil" -> "ta_IN"
            "Lao" -> "lo_LA"
            "Icelandic" -> "is_IS"
            "Finnish" -> "fi_FI"
            "Azerbaijani" -> "az_AZ"
            "Georgian" -> "ka_GE"
            "Swedish" -> "sv_SE"
            "Hungarian" ->  "hu_HU"
            "Norwegian" -> "no_NO"
            "Danish" -> "da_DK"
            "Polish" -> "pl_PL"
            "Macedonian" -> "mk_MK"
            "Czech" -> "cs_CZ"
            "Hebrew" -> "iw_IL"
            "Nepali" -> "ne_NP"
            "Kyrgyz" -> "ky_KG"
            "Burmese" -> "my_MM"
            "Telugu" -> "te_IN"
            else -> null
        }

        // Define the second list for specific languages
        val specificLanguageList: String? = when (key) {
            "Croatian(bosnia)" ->  "hr"
            "Slovenian" -> "sl"
            "Lithuanian" -> "lt"
            "Slovak" -> "sk"
            "Serbian" -> "sr"
            "Estonian" -> "et"
            "Bulgarian" ->"bg"
            "Romanian" -> "ro"
            "Ukrainian" -> "uk"
            "Zulu" -> "zu"
            "Latvian" -> "lv"
            "Malay" -> "ms"
            "Belarusian" ->"be"
            "Afrikaans" -> "af"
            "Arabic" -> "ar"
            "Thai" -> "th"
            "Persian" -> "fa"
            "Filipino" -> "fil"
            "Vietnamese" -> "vi"
            else -> null
        }

        // The two tables share no key, so at most one of locale and specificLanguageList is
        // non-null. The order of checks decides which path builds the Configuration.
        if (locale != null) {
            val conf = LocaleConfigs.createLocaleConfig(locale)
            conf.locale = LocaleFactory.createLocale(locale)
            resources.updateConfiguration(conf, resources.displayMetrics)
        } else if (specificLanguageList != null) {
            // Language-only codes start from a new Configuration, not from LocaleConfigs, and go
            // through LocaleUtils instead of LocaleFactory.
            val conf = Configuration()
            conf.locale = LocaleUtils.createLocale(specificLanguageList)
            resources.updateConfiguration(conf, resources.displayMetrics)
        } else {
            // An empty saved name also sets en_US as the JVM default and applies it again through
            // a plain Configuration. Any other unmatched name only gets setLocale("en_US").
            if(key== ""){
                setLocale("en_US")
                Locale.setDefault(LocaleFactory.createLocale("en_US"))
                val config = Configuration()
                config.locale = LocaleFactory.createLocale("en_US")
                resources.updateConfiguration(config, resources.displayMetrics)
            }
            else {
                setLocale("en_US")
            }
        }


        // The ad unit id is read after the locale update. The load completes asynchronously, so
        // interstitialAd may still be null when the delayed runnable fires.
        InterstitialAd.load(
            this,
            resources.getString(R.string.admob_Splash_Intertitial),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("s0", adError.message)
                    interstitialAd = null

                }

                override fun onAdLoaded(interstitialAds: InterstitialAd) {
                    interstitialAd = interstitialAds

                }
            })
        progress?.let { updateProgressBar(it) }

        // Run SplashDelayRunnable on the main thread after a delay
        Handler(Looper.getMainLooper()).postDelayed(SplashDelayRunnable(this), 6000)
    }

    // Applies the given region locale code to the app resources
    private fun setLocale(localeCode: String) {
        // Follows the same steps as the first locale branch in onCreate. For example, "en_US" is
        // passed both to LocaleConfigs and to LocaleFactory.
        val conf = LocaleConfigs.createLocaleConfig(localeCode)
        conf.locale = LocaleFactory.createLocale(localeCode)
        resources.updateConfiguration(conf, resources.displayMetrics)
    }

    //progress bar

    fun updateProgressBar(progress: Int) {
        // Update the progress bar with the new progress value
        val progressBar = findViewById<ProgressBar>(R.id.simpleProgressBar)
        // The bar is looked up by id on each call. Every call also starts a new thread running
        // ProgressRunnable with this activity and the same value.
        progressBar.progress = progress

        // Execute ProgressRunnable in a separate thread
        Thread(ProgressRunnable(this, progress)).start()
    }
}
