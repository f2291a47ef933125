/*
 * Builds the photo grid once, in onCreate: IntruderImageLoader collects the picture list and
 * ImageGridAdapter shows it in two columns. The list is not reloaded while this screen stays open.
 */
package com.brimevan.intruderalert

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intruder.tonepicker.ImageGridAdapter
import app.intruder.tonepicker.IntruderImageLoader

/**
 * Intruder photos: a grid of the pictures the media index lists under an "Intruders" folder.
 */
class IntruderImagesActivity_brimevan_intruderalert_logs : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intruder_images_brimevan_intruderalert_logs)
        val grid = findViewById<RecyclerView>(R.id.imagesGrid)
        grid.layoutManager = GridLayoutManager(this, 2)
        grid.adapter = ImageGridAdapter(this, IntruderImageLoader.loadIntruderImages(this))
    }

    /**
     * Back starts the main screen rather than returning to the previous one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
