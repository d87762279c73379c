/*
 * Supplies ViewPager2 with its pages, each a full-screen ImageView into which Glide loads one
 * path. It reuses the grid adapter's holder class.
 */
package com.valmevia.motivationalquotesimage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevia.motivationalquotesimage.R

/**
 * The slider's pages: one full-screen image a page.
 */
class WallpaperSliderAdapter(
    private val layoutInflater: LayoutInflater,
    private val imgPathArray: ArrayList<String>,
    private val context: Context
) : RecyclerView.Adapter<WallpaperGridAdapter.ViewHolder>() {

    /**
     * ViewPager2 throws unless each page's layout params are match_parent in both directions, so
     * this layout's root must be such an ImageView; any other root fails the cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WallpaperGridAdapter.ViewHolder(
        layoutInflater.inflate(R.layout.item_wallpaper_slider, parent, false) as ImageView
    )

    override fun onBindViewHolder(holder: WallpaperGridAdapter.ViewHolder, position: Int) {
        Glide.with(context).load(imgPathArray[position]).into(holder.imageView)
    }

    override fun getItemCount(): Int = imgPathArray.size
}
