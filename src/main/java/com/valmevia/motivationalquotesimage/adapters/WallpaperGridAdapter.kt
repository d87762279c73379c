/*
 * Binds each path in the list to a cell, and Glide loads the image into it. A tap reports the cell
 * and the list to the listener, and the list passed on is this same instance rather than a copy.
 */
package com.valmevia.motivationalquotesimage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevia.motivationalquotesimage.R
import com.valmevia.motivationalquotesimage.interfaces.WallpaperGridInterface

/**
 * Shows imgPathArray, the caller's own list instance, one image a cell; a tap hands the cell's
 * position and the list to wallpaperGridInterface.
 */
class WallpaperGridAdapter(
    private val layoutInflater: LayoutInflater,
    val imgPathArray: ArrayList<String>,
    private val context: Context,
    private val wallpaperGridInterface: WallpaperGridInterface
) : RecyclerView.Adapter<WallpaperGridAdapter.ViewHolder>() {

    /**
     * The cell's whole view is the ImageView itself; WallpaperSliderAdapter reuses this holder.
     */
    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            layoutInflater.inflate(R.layout.item_wallpaper_grid, parent, false) as ImageView
        )
        /**
         * Set once per holder, and adapterPosition is read at tap time. A recycled holder
         * therefore reports its current cell. While the holder has no position, it reports
         * NO_POSITION (-1).
         */
        holder.imageView.setOnClickListener {
            wallpaperGridInterface.onWallpaperItemChange(holder.adapterPosition, imgPathArray)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(imgPathArray[position]).into(holder.imageView)
    }

    override fun getItemCount(): Int = imgPathArray.size
}
