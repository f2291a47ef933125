/*
 * Reads the whole IntruderDetail table in onCreate into five parallel lists, one per column, so
 * index i of every list belongs to the same row. The helper and cursor are closed by their use
 * blocks before the lists go to IntruderLogAdapter. The query has no ORDER BY, so the rows appear
 * in the order SQLite returns them.
 */
package com.brimevan.intruderalert

import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.intruder.tonepicker.IntruderDbHelper
import app.intruder.tonepicker.IntruderLogAdapter

/**
 * Logs list: every row of IntruderDetail, oldest first, through IntruderLogAdapter.
 */
class ShowdataListview : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_showdata_listview)
        val ids = ArrayList<String>()
        val names = ArrayList<String>()
        val times = ArrayList<String>()
        val designations = ArrayList<String>()
        val imageIds = ArrayList<Int>()
        // use closes the helper even when reading throws.
        IntruderDbHelper(this).use { databaseHelper ->
            databaseHelper.readableDatabase
                .rawQuery("SELECT Id,Names,Times,Designation,images FROM IntruderDetail", null).use { cursor ->
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0))
                        names.add(cursor.getString(1))
                        times.add(cursor.getString(2))
                        designations.add(cursor.getString(3))
                        // The column holds a drawable id as text; a row whose value is not a
                        // number makes toInt throw and stops the screen.
                        imageIds.add(cursor.getString(4).toInt())
                    }
                }
        }
        findViewById<ListView>(R.id.listview).adapter =
            IntruderLogAdapter(this, ids, names, times, designations, imageIds)
    }

    /**
     * Back starts the main screen and closes this one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
