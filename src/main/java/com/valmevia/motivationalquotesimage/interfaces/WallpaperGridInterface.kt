/*
 * Receives a tapped cell's adapter position together with the grid's own list.
 */
package com.valmevia.motivationalquotesimage.interfaces

/**
 * Told by WallpaperGridAdapter when a cell is tapped.
 */
interface WallpaperGridInterface {
    fun onWallpaperItemChange(position: Int, imgPathArray: ArrayList<String>)
}
