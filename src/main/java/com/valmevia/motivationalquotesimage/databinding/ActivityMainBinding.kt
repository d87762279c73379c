/*
 * Inflates activity_main and looks up its ad banner and image grid once, so the screen can reach
 * them as typed properties.
 */
package com.valmevia.motivationalquotesimage.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.valmevia.motivationalquotesimage.R

/**
 * View binding for activity_main.xml, written by hand: the Android Gradle plugin that generates it
 * isn't used here.
 */
class ActivityMainBinding private constructor(
    val root: LinearLayout,
    val adView: AdView,
    val rvImages: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // Inflated without a parent, so the root's own layout_ attributes are not applied.
            val root = inflater.inflate(R.layout.activity_main, null, false) as LinearLayout
            return ActivityMainBinding(root, root.findViewById(R.id.adView), root.findViewById(R.id.rvImages))
        }
    }
}
