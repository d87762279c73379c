/*
 * Drives a MainActivity built by Robolectric. It checks the grid's URLs and columns. It checks
 * that a tap stores the cell and list in MyApplication and opens the slider there. It checks that
 * a tap with no active network shows the dialog instead. Each test gets its own freshly resumed
 * activity.
 */
package com.valmevia.motivationalquotesimage.activities

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valmevia.motivationalquotesimage.MyApplication
import com.valmevia.motivationalquotesimage.R
import com.valmevia.motivationalquotesimage.adapters.WallpaperGridAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val grid: RecyclerView = activity.findViewById(R.id.rvImages)

    private fun tapCell(position: Int) {
        // Runs queued main-looper tasks so the grid lays out its cells; a position that isn't laid
        // out has no holder, and the !! would throw.
        shadowOf(Looper.getMainLooper()).idle()
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun showsTheUrlsInTwoColumnsAfterTheProgressDialog() {
        val urls = (grid.adapter as WallpaperGridAdapter).imgPathArray
        assertEquals(60, urls.size)
        // The 59 distinct URLs of MainActivity (one stands twice), summed by hash code.
        assertEquals(59, urls.toSet().size)
        // A set's hash code ignores order, so reordering the URLs still passes, but changing any
        // one of them fails.
        assertEquals(1814211044, urls.toSet().hashCode())
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // getLatestDialog is null if no dialog was shown, so this needs one to have appeared and
        // to be dismissed by now.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun tapOpensTheSliderAtTheTappedImage() {
        tapCell(3)
        val application = activity.application as MyApplication
        assertEquals(3, application.position)
        // The very list the adapter holds, not a copy.
        assertSame((grid.adapter as WallpaperGridAdapter).imgPathArray, application.imgPathArray)
        assertFalse(activity.isFinishing)
        // Removes and returns the intent recorded by startActivity, or null if there is none.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperSliderSliderMainActivity::class.java.name, intent.component!!.className)

        // The slider takes its list and index from the shared application object, not from this
        // intent.
        val slider = Robolectric.buildActivity(WallpaperSliderSliderMainActivity::class.java, intent).setup().get()
        val pager: ViewPager2 = slider.findViewById(R.id.vpWallpapers)
        assertEquals(60, pager.adapter!!.itemCount)
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun tapWithoutConnectionShowsTheNoInternetDialog() {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes MyApplication.isInternetAvailable return false.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        tapCell(1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.no_internet), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        assertNull(shadowOf(activity).nextStartedActivity)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The button click is handled through the main looper, so idling it lets the dismiss run
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
