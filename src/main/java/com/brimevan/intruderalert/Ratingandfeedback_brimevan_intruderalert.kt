package com.brimevan.intruderalert

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.intruder.tonepicker.FeedbackClickListener
import app.intruder.tonepicker.RatingChangeListener

/**
 * Rating screen: the stars set an emoji and a label, and the button sends low ratings to e-mail
 * feedback and high ones to the store page.
 */
class Ratingandfeedback_brimevan_intruderalert : AppCompatActivity() {
    lateinit var ratingBar: RatingBar
    lateinit var emojiView: ImageView
    lateinit var starValue: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ratingandfeedback_brimevan_intruderalert)
        ratingBar = findViewById(R.id.ratingBar)
        emojiView = findViewById(R.id.emoji)
        starValue = findViewById(R.id.starValue)
        // The emoji and label change only through this listener, so the layout's own ones show
        // until the first rating change.
        ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
        findViewById<Button>(R.id.submit).setOnClickListener(FeedbackClickListener(this))
    }

    /**
     * Back always opens MainActivity and closes this screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
