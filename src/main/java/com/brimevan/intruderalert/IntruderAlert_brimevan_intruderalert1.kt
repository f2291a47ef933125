/*
 * Shows and edits the intruder alert settings. onCreate opens the five preference files it writes,
 * binds the views, fills them from the stored values and then gives each view its listener object,
 * passing this activity and the editors. Work that waits on a permission is named by pendingAction
 * and resumed in onRequestPermissionsResult once every requested permission is held.
 * onActivityResult takes the device admin answer for request 101, stores it and mirrors it on the
 * detection switch.
 */
package com.brimevan.intruderalert

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.intruder.tonepicker.ActivityClickListener
import app.intruder.tonepicker.ActivityClickListener2
import app.intruder.tonepicker.AdminActivationClickListener
import app.intruder.tonepicker.AlertCallbackNoOp
import app.intruder.tonepicker.DialogClickListener
import app.intruder.tonepicker.DismissDialogListener2
import app.intruder.tonepicker.EmailEditClickListener
import app.intruder.tonepicker.EnableIntruderListener
import app.intruder.tonepicker.IntruderToggleListener
import app.intruder.tonepicker.NotificationCheckedListener
import app.intruder.tonepicker.SelfieToggleListener
import app.intruder.tonepicker.SoundSwitchListener
import com.google.android.gms.ads.MobileAds

/**
 * Intruder alert settings: detection on or off (device admin), send selfie with its e-mail
 * address, alarm tone, sound, notification and the log filter. Each switch and button hands off to
 * its listener class; the preference files are the ones the receivers read.
 */
class IntruderAlert_brimevan_intruderalert1 : AppCompatActivity() {
    @JvmField val contactsPermissions: Array<String> = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.GET_ACCOUNTS
    )
    val cameraAndStoragePermissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Request code of the permission requests; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    @JvmField val permissionRequestCode = 112

    /** 1 intruder detection, 3 the e-mail dialog, 4 send selfie: resumed after a grant. */
    @JvmField var pendingAction = 0
    @JvmField var email = ""
    /**
     * The bundle onCreate received; null on a fresh start.
     */
    @JvmField var savedState: Bundle? = null

    lateinit var prefs: SharedPreferences
    lateinit var emailPrefs: SharedPreferences
    /**
     * Editor of "prefrences", where the "intruder" and "sendSelfie" flags live; the toggle
     * listeners get this same editor, and each change takes effect only after apply.
     */
    lateinit var editor: SharedPreferences.Editor
    lateinit var emailEditor: SharedPreferences.Editor
    /**
     * Editor of "MySharedPref1", whose "pass" value picks the log filter label shown in
     * failuresText.
     */
    lateinit var failEditor: SharedPreferences.Editor
    /**
     * Editor of SOUND_PREFS, whose "sound" value the receiver reads on each failed unlock.
     */
    lateinit var voiceEditor: SharedPreferences.Editor
    lateinit var notificationEditor: SharedPreferences.Editor

    lateinit var intruderSwitch: Switch
    lateinit var volumeSwitch: Switch
    lateinit var notificationSwitch: Switch
    lateinit var failuresText: TextView
    lateinit var emailAddressView: TextView
    lateinit var emailEditView: TextView
    /**
     * Assigned only by showUnAlertDialog; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unAlertDialog: Dialog

    /**
     * Starts PhoneUnlockService, which keeps the unlock receiver registered.
     */
    lateinit var serviceIntent: Intent
    var passwordReceiver: PasswordReceiver_brimevan_intruderalert? = null
    /**
     * Names PasswordReceiver as the device admin component, the one devicePolicyManager is asked
     * about.
     */
    lateinit var adminComponentName: ComponentName
    lateinit var devicePolicyManager: DevicePolicyManager
    /**
     * Kept so onRequestPermissionsResult can run the same listener again for action 4.
     */
    private lateinit var selfieListener: SelfieToggleListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intruder_alert_brimevan_intruderalert1)
        savedState = savedInstanceState
        // The callback handed to initialization does nothing, so nothing here waits for the ads
        // SDK.
        MobileAds.initialize(this, AlertCallbackNoOp.instance)

        // The file name is read under this exact spelling by the receiver as well, so changing it
        // here alone would lose the saved settings.
        prefs = getSharedPreferences("prefrences", MODE_PRIVATE)
        editor = prefs.edit()
        emailPrefs = getSharedPreferences("EMAIL", MODE_PRIVATE)
        emailEditor = emailPrefs.edit()
        val failPrefs = getSharedPreferences("MySharedPref1", MODE_PRIVATE)
        failEditor = failPrefs.edit()
        val voicePrefs = getSharedPreferences(SOUND_PREFS, MODE_PRIVATE)
        voiceEditor = voicePrefs.edit()
        val notificationPrefs = getSharedPreferences("NOTIFICATIONS", MODE_PRIVATE)
        notificationEditor = notificationPrefs.edit()

        serviceIntent = Intent(applicationContext, PhoneUnlockService_brimevan_intruderalert::class.java)
        devicePolicyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        adminComponentName = ComponentName(this, PasswordReceiver_brimevan_intruderalert::class.java)

        intruderSwitch = findViewById(R.id.intruderSwitch)
        volumeSwitch = findViewById(R.id.volumeSwitch)
        notificationSwitch = findViewById(R.id.notificationSwitch)
        // The check box lives in the companion object, so every onCreate replaces it and it always
        // points at the newest screen's view.
        sendSelfieCheckBox = findViewById(R.id.sendSelfie)
        failuresText = findViewById(R.id.failuresText)
        emailAddressView = findViewById(R.id.emailAddress)
        emailEditView = findViewById(R.id.emailEdit)
        alarmToneView = findViewById(R.id.alarmTone)
        alertNameView = findViewById(R.id.alertName)

        // The stored settings are shown before the listeners are set, so showing them stores nothing.
        intruderSwitch.isChecked = prefs.getBoolean("intruder", false)
        sendSelfieCheckBox.isChecked = prefs.getBoolean("sendSelfie", false)
        // Sound is stored as a string; only exactly "on" checks the switch, and a missing value
        // counts as "off".
        volumeSwitch.isChecked = voicePrefs.getString("sound", "off") == "on"
        // Notifications are stored as the strings "true" or "false", not as a boolean.
        notificationSwitch.isChecked = notificationPrefs.getString("notification", "false") == "true"
        emailAddressView.text = emailPrefs.getString("emails", "")
        // The link reads "Edit" only when an address is stored; with none, the layout's own text
        // stays.
        if (emailAddressView.text.isNotEmpty()) emailEditView.text = "Edit"
        alertNameView.text = getSharedPreferences("tone", MODE_PRIVATE).getString("nameoftone", "Tone 1")
        // Only the exact value "Success and Failures" shows that label; any other value, or none,
        // shows "Failure Only".
        failuresText.text = if (failPrefs.getString("pass", "Failures Only") == "Success and Failures")
            "Success and Failures" else "Failure Only"

        // The detection toggle gets the creation bundle and the shared editor of "prefrences".
        intruderSwitch.setOnCheckedChangeListener(IntruderToggleListener(this, savedInstanceState, editor))
        selfieListener = SelfieToggleListener(this, editor)
        sendSelfieCheckBox.setOnCheckedChangeListener(selfieListener)
        volumeSwitch.setOnCheckedChangeListener(SoundSwitchListener(this))
        notificationSwitch.setOnCheckedChangeListener(NotificationCheckedListener(this))
        // One listener class serves two views; 0 selects the e-mail edit action and 1 the back
        // button.
        emailEditView.setOnClickListener(ActivityClickListener2(this, 0))
        findViewById<View>(R.id.btnBack).setOnClickListener(ActivityClickListener2(this, 1))
        alarmToneView.setOnClickListener(DialogClickListener(this))
        failuresText.setOnClickListener(ActivityClickListener(this))
    }

    /** The e-mail dialog: one radio and field for the address, one for another address. */
    fun showEmailDialog() {
        // A new dialog is built on every call, so no state carries over from an earlier one.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.email_dialog_brimevan_intruderalert)
        dialog.findViewById<Button>(R.id.saveEmail).setOnClickListener(
            EmailEditClickListener(
                this,
                dialog.findViewById<RadioButton>(R.id.emailRadio),
                dialog.findViewById<EditText>(R.id.emailField),
                dialog,
                dialog.findViewById<RadioButton>(R.id.altRadio),
                dialog.findViewById<EditText>(R.id.altField)
            )
        )
        // The cancel button's listener gets both the dialog and this activity.
        dialog.findViewById<Button>(R.id.dismissEmail).setOnClickListener(DismissDialogListener2(dialog, this))
        dialog.show()
    }

    /** The activation dialog, whose button asks for device admin. */
    fun showUnAlertDialog(savedInstanceState: Bundle?) {
        unAlertDialog = Dialog(this)
        unAlertDialog.setContentView(R.layout.activation_dialog_brimevan_intruderalert)
        // Not cancelable, so the back key and outside touches cannot close it; only the activate
        // button acts.
        unAlertDialog.setCancelable(false)
        unAlertDialog.findViewById<Button>(R.id.activate)
            .setOnClickListener(AdminActivationClickListener(savedInstanceState, this))
        unAlertDialog.show()
    }

    /**
     * Returns false at the first permission not granted; with no permissions given the loop never
     * runs and the result is true.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * No active network gives null, and null compared with true is false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This checks the permissions held now, not grantResults; on an early return pendingAction
        // is kept, so a later full grant can still resume it.
        if (requestCode != permissionRequestCode || !hasPermissions(this, *permissions)) {
            return
        }
        // 1 shows the limit dialog whose OK button enables detection, 3 reopens the e-mail dialog
        // and 4 replays the selfie toggle with the box's current state; any other value does
        // nothing.
        when (pendingAction) {
            1 -> {
                val sdkLimitDialog = Dialog(this)
                sdkLimitDialog.setContentView(R.layout.show_sdk_limit_dialog_brimevan_intruderalert)
                sdkLimitDialog.setCancelable(false)
                sdkLimitDialog.findViewById<Button>(R.id.okbtn)
                    .setOnClickListener(EnableIntruderListener(this, sdkLimitDialog))
                sdkLimitDialog.show()
            }
            3 -> showEmailDialog()
            4 -> selfieListener.onCheckedChanged(sendSelfieCheckBox, sendSelfieCheckBox.isChecked)
        }
        // Cleared so a later grant does not replay the same action.
        pendingAction = 0
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code of the device admin activation.
        if (requestCode == 101) {
            // Refusing device admin turns detection back off through the switch's listener.
            val granted = resultCode == Activity.RESULT_OK
            // The stored flag follows the answer: true when admin was granted, false when it was
            // refused.
            editor.putBoolean("intruder", granted)
            editor.apply()
            // CompoundButton calls its listener only when the checked state actually changes.
            intruderSwitch.isChecked = granted
        }
    }

    override fun onBackPressed() {
        // Back always starts the main screen and closes this one instead of returning to whatever
        // screen came before.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        /** The preference file of the "sound" setting, read by the alarm too. */
        const val SOUND_PREFS = "VOICE"
        /**
         * Static views shared with the listener classes; each onCreate assigns them again.
         */
        lateinit var alarmToneView: TextView
        lateinit var alertNameView: TextView
        @JvmStatic lateinit var sendSelfieCheckBox: CheckBox
    }
}
