/*
 * Loads the picture path from the "image" extra with Glide and offers deletion through a
 * confirmation dialog whose yes and no buttons go to listener classes that get this activity and
 * the dialog. onCreate also requests the in-app review flow, whose completion
 * RateAppSingleImgListener receives.
 */
package com.brimevan.intruderalert

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.intruder.tonepicker.DeleteImageListener
import app.intruder.tonepicker.DismissDialogListener
import app.intruder.tonepicker.RateAppSingleImgListener
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * One intruder photo, given as the "image" extra, with a delete button; opening it also requests
 * the in-app review flow.
 */
class IntruderSingleImgActivity_brimevan_intruderalert : AppCompatActivity() {
    /**
     * Null when the intent carries no "image" extra.
     */
    @JvmField var imagePath: String? = null
    @JvmField var reviewManager: ReviewManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intruder_single_img_brimevan_intruderalert)
        imagePath = intent.getStringExtra("image")
        Glide.with(this).load(imagePath).into(findViewById<ImageView>(R.id.singleImage))
        findViewById<Button>(R.id.deleteImage).setOnClickListener { showDeleteImgDialog() }

        reviewManager = ReviewManagerFactory.create(this)
        reviewManager!!.requestReviewFlow().addOnCompleteListener(RateAppSingleImgListener(this))
    }

    private fun showDeleteImgDialog() {
        val dialogView = layoutInflater.inflate(R.layout.delete_img_dialog_brimevan_intruderalert, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        // Outside touches do not close the dialog, so the choice goes through one of its two
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialogView.findViewById<Button>(R.id.deleteYes).setOnClickListener(DeleteImageListener(this, dialog))
        dialogView.findViewById<Button>(R.id.deleteNo).setOnClickListener(DismissDialogListener(this, dialog))
        dialog.show()
    }

    /**
     * Going back creates a new grid screen, whose onCreate loads the list again, so a deleted
     * photo no longer shows.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, IntruderImagesActivity_brimevan_intruderalert_logs::class.java))
        finish()
    }
}
