/*
 * Handles a click that sets up intruder monitoring through the alert activity. It copies any saved
 * bundle onto the activity and starts the activity's service when fingerprint hardware is present.
 * It then registers a receiver and sends it a package-only broadcast carrying that state, asks the
 * user for device-admin rights and closes the activity's dialog. Registration must come before the
 * send, or the broadcast has no receiver.
 */
package app.intruder.tonepicker

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat

import com.brimevan.intruderalert.IntruderAlert_brimevan_intruderalert1
import com.brimevan.intruderalert.PasswordReceiver_brimevan_intruderalert

class AdminActivationClickListener(
    private val savedInstanceState: Bundle?,
    private val alertActivity: IntruderAlert_brimevan_intruderalert1
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (savedInstanceState != null) {
            val mapViewBundle: Bundle = savedInstanceState.getBundle("MapViewBundleKey")!!
            alertActivity.savedState = mapViewBundle
        }

        // FingerprintManager only exists from API 23 (M); on older devices this step never starts
        // the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val fingerprintManager = alertActivity.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                if (fingerprintManager.isHardwareDetected) {
                    alertActivity.startService(alertActivity.serviceIntent)
                }
            } catch (se: SecurityException) {
                // Ignored: the service is simply not started
            } catch (npe: NullPointerException) {
                // Ignored: no fingerprint service available
            }
        }

        alertActivity.passwordReceiver = PasswordReceiver_brimevan_intruderalert()
        val filter = IntentFilter()
        filter.addAction("my_action")
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out, and the explicit package on the
        // intent below keeps the send inside this app.
        ContextCompat.registerReceiver(
            alertActivity,
            alertActivity.passwordReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        var intent = Intent()
        intent.action = "my_action"
        intent.setPackage(alertActivity.packageName)
        intent.putExtra("mybundle", alertActivity.savedState)
        alertActivity.sendBroadcast(intent)

        intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).apply {
            putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, alertActivity.adminComponentName)
            putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Additional text explaining why this needs to be added.")
        }

        // The admin prompt's outcome comes back to the activity under request code 101; the dialog
        // is dismissed without waiting for it.
        alertActivity.startActivityForResult(intent, 101)
        alertActivity.unAlertDialog.dismiss()
    }
}
