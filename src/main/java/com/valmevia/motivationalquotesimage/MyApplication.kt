/*
 * Keeps the image list and index that a grid tap stores for the slider screen, plus helpers the
 * screens share: starting another activity, checking for an active connection and showing the
 * no-connection dialog. updateImgPathArray must run before WallpaperSliderSliderMainActivity
 * starts, because that screen reads both values from here.
 */
package com.valmevia.motivationalquotesimage

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog

/**
 * Holds the list and index that the grid hands on for the slider screen, and the navigation and
 * connection checks that the screens share.
 */
class MyApplication : Application() {

    /**
     * Holds the caller's own list, not a copy, so later changes to that list show here.
     */
    var imgPathArray = ArrayList<String>()
        private set

    var position = 0
        private set

    fun updateImgPathArray(position: Int, imgPathArray: ArrayList<String>) {
        this.position = position
        this.imgPathArray = imgPathArray
    }

    /**
     * Starts cls from activity, which then finishes when finishActivity is true. No interstitial ad
     * is shown before it.
     */
    fun navigateWithAdCheck(activity: Activity, cls: Class<*>, finishActivity: Boolean) {
        activity.startActivity(Intent(activity, cls))
        if (finishActivity) {
            activity.finish()
        }
    }

    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and comparing with true turns that
        // null into false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun showNoInternetDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.no_internet)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
