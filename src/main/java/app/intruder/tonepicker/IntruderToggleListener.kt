/*
 * Reacts to the intruder switch. Turning it on either requests camera and storage permissions
 * first or shows the alert dialog, after an extra confirmation from API 28. Turning it off revokes
 * device admin, stops the service and resets related preferences and controls. A new service
 * intent is stored on the activity on every change, so the stop call here uses it.
 */
package app.intruder.tonepicker

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1
import com.brimevan.intruderalert.PhoneUnlockService_brimevan_intruderalert
import com.brimevan.intruderalert.R

class IntruderToggleListener(
    private val alertActivity: IntruderAlert_brimevan_intruderalert1,
    private val savedState: Bundle?,
    private val editor: SharedPreferences.Editor
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(theSwitch: CompoundButton?, isChecked: Boolean) {
        alertActivity.serviceIntent = Intent(alertActivity.applicationContext, PhoneUnlockService_brimevan_intruderalert::class.java)

        // With permissions missing, the change is parked: pendingAction is set to 1 and the method
        // returns before "intruder" is saved as true.
        if (isChecked && !alertActivity.hasPermissions(alertActivity, *alertActivity.cameraAndStoragePermissions)) {
            ActivityCompat.requestPermissions(alertActivity, alertActivity.cameraAndStoragePermissions, alertActivity.permissionRequestCode)
            alertActivity.pendingAction = 1
            editor.apply()
            return
        }

        if (isChecked) {
            // From API 28 (P) a non-cancelable dialog appears first, and only its OK button,
            // through SaveIntruderClickListener, carries on. Below P the alert dialog is shown at
            // once and the flag is saved here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val sdkLimitDialog = Dialog(alertActivity)
                sdkLimitDialog.setContentView(R.layout.show_sdk_limit_dialog_brimevan_intruderalert)
                val confirmButton = sdkLimitDialog.findViewById<View>(R.id.okbtn) as Button
                sdkLimitDialog.setCancelable(false)
                confirmButton.setOnClickListener(
                    SaveIntruderClickListener(alertActivity, savedState, editor, sdkLimitDialog)
                )
                sdkLimitDialog.show()
            } else {
                alertActivity.showUnAlertDialog(savedState)
                editor.putBoolean("intruder", true)
                editor.apply()
            }
        } else {
            val deviceManager = alertActivity.devicePolicyManager
            val adminComponentName = alertActivity.adminComponentName

            deviceManager.removeActiveAdmin(adminComponentName)
            alertActivity.stopService(alertActivity.serviceIntent)

            editor.putBoolean("intruder", false)

            // Turn off location and selfie sending
            editor.putBoolean("sendLocation", false)
            editor.apply()

            editor.putBoolean("sendSelfie", false)
            editor.apply()

            // sendSelfieCheckBox is reached through the class, not this instance.
            IntruderAlert_brimevan_intruderalert1.sendSelfieCheckBox.isChecked = false

            // Reset sound settings
            alertActivity.voiceEditor.clear()
            alertActivity.voiceEditor.putString("sound", "off")
            alertActivity.voiceEditor.apply()

            alertActivity.notificationEditor.clear()
            alertActivity.notificationEditor.putString("notification", "false")
            alertActivity.notificationEditor.apply()

            alertActivity.notificationSwitch.isChecked = false
            alertActivity.volumeSwitch.isChecked = false
        }

        editor.apply()
    }
}
