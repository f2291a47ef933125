/*
 * Acts as the app's hub screen. onCreate loads an interstitial ad in the background and wires the
 * buttons to listener classes. The toolbar menu starts the other screens, and the back key leads
 * to BackPressActivity, after the ad if one has loaded. interstitialAd is shared by the load
 * callback, onBackPressed and the full-screen callback. pendingAction carries a pending photo
 * request from the menu to the permission result. pendingNavigation tells the dismiss callback
 * whether to navigate.
 */
package com.brimevan.intruderalert

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.intruder.tonepicker.DialogClickListener
import app.intruder.tonepicker.MainActivityClickListener
import app.intruder.tonepicker.MainActivityMenuClickListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainActivity : AppCompatActivity() {
    private lateinit var setting: Button
    private lateinit var logs: Button
    private lateinit var whistlephonefinder: Button
    private lateinit var intruderselfie: Button

    /**
     * Null until the load callback succeeds. It is set back to null after dismissal or a failed
     * show, so a loaded ad is shown at most once by this activity.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Becomes 1 when the intruder photos item had to ask for storage permission. It is reset to 0
     * when that request is denied.
     */
    @JvmField var pendingAction = 0
    @JvmField val permissionRequestCode = 112
    /**
     * Set to 3 just before the back-press ad is shown. The dismiss callback navigates only while
     * it is still 3.
     */
    @JvmField var pendingNavigation = 0

    @JvmField var permissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Installing the toolbar as the action bar is what lets the menu from onCreateOptionsMenu
        // appear in it.
        delegate.setSupportActionBar(toolbar)

        // The completion callback is empty, and the ad load below is not made to wait for it.
        MobileAds.initialize(this) {
        }

        // Devices listed here receive test ads instead of live ones.
        val testDeviceIds =
            listOf("1CD9B839141EA26FA9FF134591F0CEE6")
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)

        val adRequest = AdRequest.Builder().build()

        // Loading is asynchronous, with the ad unit id read from a string resource. If back is
        // pressed before onAdLoaded runs, interstitialAd is still null and onBackPressed navigates
        // without an ad.
        InterstitialAd.load(
            this,
            resources.getString(R.string.Main_interst_IA),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("s0", adError.message)
                    interstitialAd = null

                }

                override fun onAdLoaded(interstitialAds: InterstitialAd) {
                    interstitialAd = interstitialAds

                }
            })

        intruderselfie = findViewById(R.id.intruderimageid)
        setting = findViewById(R.id.settingsids)
        logs = findViewById(R.id.logsid)
        whistlephonefinder = findViewById(R.id.adwhistlebutton)
        findViewById<Button>(R.id.adclapbutton).setOnClickListener(MainActivityClickListener(this,
            0
        ))
        whistlephonefinder.setOnClickListener(MainActivityMenuClickListener(this,
            0
        ))
        intruderselfie.setOnClickListener(DialogClickListener(this))
        setting.setOnClickListener(MainActivityClickListener(this,
            1
        ))
        logs.setOnClickListener(MainActivityMenuClickListener(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.drawer_menu, menu)
        return true
    }

    /**
     * Each handled item returns true, and unknown ids fall through to super. Most branches finish
     * this activity after starting the target. The store link does not, so returning from it comes
     * back here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.setting -> {
                startActivity(Intent(this, IntruderAlert_brimevan_intruderalert1::class.java))
                finish()
                return true
            }

            R.id.intruderphotos -> {
                if (!hasPermissions(
                        this,
                        *permissions
                    )
                ) {
                    // requestPermissions answers later through onRequestPermissionsResult. Setting
                    // pendingAction on the next line therefore still happens before that callback
                    // reads it.
                    ActivityCompat.requestPermissions(
                        this,
                        permissions,
                        permissionRequestCode
                    )
                    pendingAction = 1
                } else {
                    // This assignment also replaces this activity's own intent property before
                    // starting the images screen.
                    intent = Intent(
                        this,
                        IntruderImagesActivity_brimevan_intruderalert_logs::class.java
                    )
                    startActivity(intent)
                    finish()
                }
                return true
            }

            R.id.language -> {
                startActivity(Intent(this, ShowLanguages::class.java))
                finish()
                return true
            }


            R.id.moreapps -> {
                intent = Intent(Intent.ACTION_VIEW)
                val uriUrl1 = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
                intent.setData(Uri.parse(uriUrl1))
                startActivity(intent)
                return true
            }

            R.id.reteus -> {
                intent = Intent(this, Ratingandfeedback_brimevan_intruderalert::class.java)
                startActivity(intent)
                finish()
                return true
            }


            // The exit item opens BackPressActivity rather than closing the app directly.
            R.id.exit -> {
                startActivity(Intent(this, BackPressActivity::class.java))
                finish()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super.onBackPressed is not called. With a loaded ad, the callback is attached before show so
     * that navigation waits for dismissal. Without one, BackPressActivity starts at once.
     */
    override fun onBackPressed() {

        BackPressHelper.handleBackPress()

        if (interstitialAd != null) {
            pendingNavigation = 3
            interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {

                    Log.d("s0", "Ad was dismissed.")
                    interstitialAd = null
                    if(pendingNavigation == 3){

                        startActivity(
                            Intent(
                                this@MainActivity,
                                BackPressActivity::class.java
                            )
                        )
                        finish()

                    }
                }

                // A failed show only clears the ad and stays on this screen. The next back press
                // then takes the else branch straight to BackPressActivity.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("s0", "Ad failed to show.")

                    interstitialAd = null


                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("s0", "Ad showed fullscreen content.")

                }
            })

            interstitialAd?.show(this@MainActivity)



        } else {
            pendingNavigation = 0
            startActivity(
                Intent(
                    this@MainActivity,
                    BackPressActivity::class.java
                )
            )
            finish()

        }
    }

    /**
     * This works like the handler in BackPressActivity, except that a denial also resets
     * pendingAction to 0. For example, granting write but denying read passes the first check, but
     * hasPermissions fails, so nothing opens and pendingAction stays 1.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("TAG", "@@@ PERMISSIONS grant")
                if (pendingAction == 1) {
                    if (hasPermissions(
                            this,
                            *this.permissions
                        )
                    ) {
                        startActivity(
                            Intent(
                                this,
                                IntruderImagesActivity_brimevan_intruderalert_logs::class.java
                            )
                        )
                        finish()
                    }
                }
            } else {
                pendingAction = 0
                Log.d("TAG", "@@@ PERMISSIONS Denied")
            }
        }
    }

    /**
     * Stops at the first permission that is not granted. An empty list yields true.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }
}
