/*
 * Fills a pager with the list that MyApplication last stored and opens it at the stored index;
 * nothing is read from the launching intent.
 */
package com.valmevia.motivationalquotesimage.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.valmevia.motivationalquotesimage.MyApplication
import com.valmevia.motivationalquotesimage.R
import com.valmevia.motivationalquotesimage.adapters.WallpaperSliderAdapter

/**
 * Shows the images that MyApplication holds full screen, one a page, opening at its stored index.
 */
class WallpaperSliderSliderMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_slider)
        val application = application as MyApplication
        val viewPager: ViewPager2 = findViewById(R.id.vpWallpapers)
        viewPager.adapter = WallpaperSliderAdapter(layoutInflater, application.imgPathArray, this)
        // Called after the adapter is set, because ViewPager2 ignores it while it has no adapter;
        // false jumps to the page without a scroll animation.
        viewPager.setCurrentItem(application.position, false)
    }
}
