/*
 * Shows the exit screen: onCreate starts an in-app review request and gives each button or icon to
 * a listener class that receives this activity, and the back key returns to MainActivity.
 * permissionRequestCode, pendingAction, reviewManager and permissions are public Java fields
 * through @JvmField. This class never changes pendingAction from 0. When a storage permission
 * result arrives, onRequestPermissionsResult opens the intruder images screen only if
 * pendingAction is 1 and both permissions are granted.
 */
package com.brimevan.intruderalert

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.intruder.tonepicker.ActivityClickListener
import app.intruder.tonepicker.ActivityClickListener2
import app.intruder.tonepicker.BackPressClickListener
import app.intruder.tonepicker.RateAppListener
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class BackPressActivity : AppCompatActivity() {
    @JvmField val permissionRequestCode = 112

    private lateinit var yesButton: Button
    private lateinit var noButton: Button
    private lateinit var iconView: ImageView
    private lateinit var rateUsButton: Button

    @JvmField var pendingAction = 0

    private lateinit var intruderImageBackButton: Button

    @JvmField var reviewManager: ReviewManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.backpressactivity)

        iconView = findViewById(R.id.icon)
        yesButton = findViewById(R.id.yes)
        noButton = findViewById(R.id.no)
        rateUsButton = findViewById(R.id.rateus)

        Log.d("s0", "initInAppReview: called!")

        reviewManager = ReviewManagerFactory.create(this)
        // The review flow is requested as soon as the screen opens, before any tap. Its Task
        // result goes to RateAppListener. reviewManager is assigned on the line above, so the !!
        // cannot fail here.
        val request = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener(RateAppListener(this))

        // The integer tells apart two uses of the same listener class: 0 here for rate-us, 1 for
        // the no button. BackPressClickListener likewise gets 0 for the icon and 1 for the back
        // button.
        rateUsButton.setOnClickListener(ActivityClickListener(this, 0))

        intruderImageBackButton = findViewById(R.id.intruderimageidback)

        iconView.setOnClickListener(BackPressClickListener(this, 0))
        yesButton.setOnClickListener(ActivityClickListener2(this))
        noButton.setOnClickListener(ActivityClickListener(this, 1))
        intruderImageBackButton.setOnClickListener(BackPressClickListener(this, 1))

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for permissionRequestCode are handled. grantResults[0] is checked first,
        // then hasPermissions re-checks every entry of the permissions field. If write is granted
        // but read is denied, nothing opens.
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
                Log.d("TAG", "@@@ PERMISSIONS Denied")
            }
        }
    }

    /**
     * super.onBackPressed is not called, so the back key starts MainActivity and finishes this
     * screen instead of only closing it. The new Intent is also stored as this activity's intent.
     */
    override fun onBackPressed() {

        BackPressHelper.handleBackPress()
        intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    @JvmField var permissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Returns false at the first permission that is not granted. Returns true when all are
     * granted, including when none are passed.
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
