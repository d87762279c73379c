/*
 * Shows a two-column grid of image URLs under a banner ad and opens a slider screen for the tapped
 * image. onCreate sets up the ad, attaches an adapter to the shared reelArrayList, and then calls
 * startLoading, which refills that list in place, shuffles it and refreshes the grid. When the
 * adapter reports a tap through onWallpaperItemChange, the position is stored in pos and
 * navigateToNextScreen runs. That method either passes the position and list to the application
 * object and navigates, or shows a no-internet dialog.
 */
package com.valmevia.motivationalquotesimage.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.valmevia.motivationalquotesimage.MyApplication
import com.valmevia.motivationalquotesimage.R
import com.valmevia.motivationalquotesimage.adapters.WallpaperGridAdapter
import com.valmevia.motivationalquotesimage.apiinterface.ApiService
import com.valmevia.motivationalquotesimage.databinding.ActivityMainBinding
import com.valmevia.motivationalquotesimage.interfaces.WallpaperGridInterface
import com.valmevia.motivationalquotesimage.retroclient.RetrofitClient
import java.util.Collections

/**
 * Implements WallpaperGridInterface so the adapter, given this activity as its listener, can
 * report taps back through onWallpaperItemChange.
 */
class MainActivity : AppCompatActivity(), WallpaperGridInterface {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; the lifecycle
     * methods reuse that same instance to reach adView and rvImages.
     */
    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    val apiService: ApiService = RetrofitClient.apiService

    /**
     * Nullable because it is built in onCreate; startLoading reaches it through a safe call, so
     * the refresh is skipped if it is still null.
     */
    private var wallpaperGridAdapter: WallpaperGridAdapter? = null

    /**
     * Holds only the most recently built dialog; each showProgressDialog call overwrites it, so
     * dismissProgressDialog closes only the latest one.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * The adapter and the application both receive this same instance, so it is changed in place
     * (clear, add, shuffle) rather than replaced; that way the adapter sees new contents after
     * notifyDataSetChanged.
     */
    private val reelArrayList = ArrayList<String>()

    /**
     * Index of the tapped item; onWallpaperItemChange sets it just before navigateToNextScreen
     * reads it.
     */
    private var pos=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The completion callback is empty, so the following ad setup does not wait for
        // initialization to finish.
        MobileAds.initialize(this@MainActivity) { }

        // Test device IDs come from a string-array resource. They are applied globally before
        // loadAd below, so the banner request uses this configuration.
        val testDeviceIds = resources.getStringArray(R.array.admob_test_device_ids_array).toList()
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDeviceIds)
            .build()
        MobileAds.setRequestConfiguration(configuration)

        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        // With a span count of 2, items fill row by row: indices 0 and 1 share the first row, 2
        // and 3 the second.
        binding.rvImages.layoutManager=GridLayoutManager(this@MainActivity,2)
        wallpaperGridAdapter=WallpaperGridAdapter(layoutInflater,reelArrayList,this@MainActivity,this)
        binding.rvImages.adapter=wallpaperGridAdapter

        // Runs after the adapter is attached, so its notifyDataSetChanged call reaches a grid that
        // is already wired up.
        startLoading()
    }

    override fun onResume() {
        super.onResume()
        // Ad lifecycle calls follow the activity: resume after super here, while pause and destroy
        // below run before super.
        binding.adView.resume()
    }

    override fun onPause() {
        binding.adView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.adView.destroy()
        super.onDestroy()
    }

    // Fills the grid with a fixed, shuffled list of image URLs
    private  fun startLoading() {

       // The whole list fill runs synchronously on the main thread, so this dialog is dismissed at
       // the end of the same call.
       showProgressDialog()

        // Clearing first means a repeated call restarts from the fixed set instead of appending a
        // second copy of it.
        reelArrayList.clear()
        reelArrayList.add("https://i.pinimg.com/564x/9a/01/6a/9a016abf340096b5419d1b19cea5402d.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/76/e0/5a/76e05aa65021897f8b95b033d52dafc0.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/bf/e8/df/bfe8df7cdcde04cb51ca40a812059025.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/31/88/cf/3188cf13e292fcbe9d8dd9eff9a58fbf.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/22/22/9f/22229fb34d91c2ea991592ba4c543faf.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/93/28/b3/9328b32c99c28a89d53c10069cbda08d.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/26/18/e7/2618e79c77387f16545e99846db6e466.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/5e/0e/d0/5e0ed0e0805579042a90e9e8d53e2782.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/a4/df/b2/a4dfb218208c058c7c4d2a4bd8532169.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/b8/a9/a3/b8a9a36770844f3159e288f42c0aec09.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/ff/7e/85/ff7e8521af71bd73d091ad8e3af091bc.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/25/33/b3/2533b358e6f12c53e1c4cda57c1c9704.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/25/90/34/259034c61c69125f1462ed5c505fd672.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/aa/5e/50/aa5e509f1a1861fd3e64eec7da0a3c20.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/32/52/74/3252743ad58f2f324dcdd0dd4d1caac7.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/7c/de/b3/7cdeb377bec85325452c09d29e195dbe.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/bf/0f/53/bf0f534510fcefae2fbaf06786628900.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/bc/f0/3d/bcf03dfdc2efc5a5993b073be84d4a58.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/24/f7/2b/24f72bb53a4d4b67ec785601947492ec.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/ff/1c/fb/ff1cfb230752130450ee05051084c086.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/66/f0/3d/66f03ded0869e55d02c19976e83fbec1.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/f2/ea/87/f2ea87e66bb34bb5fbdab58e776403f0.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/3f/06/70/3f067096e600a152245321aaf84d965c.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/3f/05/e3/3f05e3821d007508c2c624e16b926eaf.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/15/a9/0c/15a90c9061bc1b05f0ebbf8d474b58e1.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/e1/98/ef/e198ef6db5caaa2a566b69aab3557c92.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/3d/38/ef/3d38efdb21755392cf8c5c6845a6499c.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/dd/8a/71/dd8a71bc2d7d45739db7e6524c64a1bf.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/a9/2a/4a/a92a4a5fb7808ab1456c67b2a709b4ac.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/56/06/0d/56060de0e879da65411129c23c1e9f51.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/d0/8f/5f/d08f5fd603f7fc24975b2e3476c15315.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/ae/a7/61/aea7615aa2c43ee6b21455052d408e88.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/2e/c7/8f/2ec78fc8e89b343c521eb3574c9e7a02.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/3a/77/2c/3a772c0a5b1b27e4b581582c9360e09f.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/3a/80/f8/3a80f8ffdbff5a57159643c1474c277b.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/5c/8e/88/5c8e886440d8ecf552db7bc41b0a80bb.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/bd/5d/97/bd5d97ca681f39563a61c20c50803a1e.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/8b/42/dc/8b42dcf8af44248dd309b309c6d2f21a.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/66/a1/37/66a137e6913ff21b031baa286bb3d185.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/fc/96/96/fc96965824f714db73512b11bd45f1bd.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/89/23/db/8923db6246dc13e54ccf42cbe02208a3.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/24/a1/3f/24a13fea3a5bd962e47c9bb95159c750.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/2e/61/4b/2e614b247fbcf44c455279bdd74d7d4a.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/9b/45/cb/9b45cb90bb2a3c562761b6acd2c98e0c.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/ba/02/d3/ba02d390de75499d81a42f50cb827824.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/f7/4d/80/f74d80b04c34fd4433e45db42b279d20.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/a5/89/35/a58935400c8668eb8173a7a7960f9a99.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/b7/44/cf/b744cf6b6c10287b0a0956d38638af42.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/26/bd/5f/26bd5f5ee1508f196bd4ab05c0723923.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/fd/e6/25/fde625c9a9f269c23eec23a0ba01daa4.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/05/ea/09/05ea094da48067d182ba7831ebf2bec2.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/2d/bd/c4/2dbdc4f833eed64cf4f53e7518360b5c.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/31/0e/36/310e36c9bd0aefa1523af4246a4cf164.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/aa/5e/50/aa5e509f1a1861fd3e64eec7da0a3c20.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/e6/fa/ec/e6faec6aa87bd586bfa26eef397754d5.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/c5/5a/8a/c55a8adf3db18e3ebe2038406625243e.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/d7/ce/59/d7ce5958256b393a997c26559a54c436.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/61/91/f9/6191f91b975f2035085e468e525bc4bc.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/98/33/92/983392a4c0c05078de63d6860d48b268.jpg")
        reelArrayList.add("https://i.pinimg.com/564x/97/3f/c7/973fc7174e9d79b845fb2be3e368bff5.jpg")
        // Shuffles in place with the default random source, so the order usually differs on each
        // launch. A given pos only means something against the list's current order, which is why
        // the list itself is passed along with the position.
        Collections.shuffle(reelArrayList)
        dismissProgressDialog()
        // A full refresh is used because the entire contents were replaced.
        wallpaperGridAdapter?.notifyDataSetChanged()

    }
    private fun dismissProgressDialog() {
        // When called on the main thread, as from startLoading, runOnUiThread runs the block
        // immediately; otherwise it posts it to the main thread.
        runOnUiThread {
            progressDialog?.dismiss()
        }
    }
    private fun showProgressDialog() {
        // Inflating with a null parent ignores the layout root's own layout params; the window
        // size is set explicitly below instead.
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_progress, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        // The dialog cannot be closed with back or an outside tap; only dismissProgressDialog
        // closes it.
        builder.setCancelable(false)

        progressDialog = builder.create()
        // Sizes the dialog window to wrap its content; the window exists once create() has
        // returned.
        progressDialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    progressDialog?.show()

    }


    /**
     * The adapter's imgPathArray argument is not read; navigation uses reelArrayList together with
     * the stored position.
     */
    override fun onWallpaperItemChange(position: Int, imgPathArray: ArrayList<String>) {
        pos=position
        navigateToNextScreen()
    }

    fun navigateToNextScreen() {
        val application = application as MyApplication
       // Connectivity is checked first. When offline, nothing is handed to the application, no
       // navigation happens, and only the dialog is shown.
       if (application.isInternetAvailable(this@MainActivity)){
           // Stores the position and the shuffled list on the application object before
           // navigateWithAdCheck starts WallpaperSliderSliderMainActivity. For example, tapping
           // index 3 passes 3 along with the list in its current order.
           application.updateImgPathArray(pos,reelArrayList)
           application.navigateWithAdCheck(this@MainActivity, WallpaperSliderSliderMainActivity::class.java, false)

       }
        else{
           application.showNoInternetDialog(this@MainActivity)
       }

    }
}
