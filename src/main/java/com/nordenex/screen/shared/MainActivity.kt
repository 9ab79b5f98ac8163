/*
 * Hosts the app's navigation graph and a slide-over PDF viewer for the PDF files bundled in
 * assets, plus text-to-speech, a pro-purchase thank-you poll, a rate-us prompt and an immediate
 * in-app update check. The PDF viewer opens and closes through MotionLayout transitions, run one
 * after another in a coroutine: opening takes three steps, closing takes seven back to set1_base
 * and then re-arms the FAB. Click listeners are cleared while a sequence runs and set again only
 * when it finishes, so taps cannot start overlapping animations. The text-to-speech engine is
 * created only after the voice-data check passes in onActivityResult, and speak uses it through
 * mTts. The nested class of the same name is a separate activity that reuses activity_main to
 * check connectivity.
 */
package com.nordenex.screen.shared

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.nordenex.App
import com.nordenex.R
import com.nordenex.data.billing.BillingProvider
import com.nordenex.data.prefs.Prefs
import com.nordenex.databinding.ActivityMainBinding
import com.nordenex.databinding.PopupBinding
import com.nordenex.utils.ViewUtils.setBooleanVisibility
import dagger.hilt.android.AndroidEntryPoint
import hotchemi.android.rate.AppRate
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        /**
         * Request code for the voice-data check started in enableTTS and matched in
         * onActivityResult.
         */
        const val MY_DATA_CHECK_CODE = 101
        /**
         * The three thresholds go to AppRate in showRateUsDialog: days since install, number of
         * launches, and days to wait after "later" is chosen.
         */
        const val MINIMUM_DAYS_BEFORE_RATE_US_POPUP = 3
        const val MINIMUM_DAYS_BEFORE_RATE_US_POPUP_AFTER_CLICKED_LATER = 15
        const val MINIMUM_OPEN_TIMES_BEFORE_RATE_US_POPUP = 5
    }

    @set:Inject
    lateinit var favoriteClicked: MutableLiveData<Boolean>

    @set:Inject
    lateinit var prefs: Prefs

    /**
     * Bound to the main looper, so thankYouPoll runs and shows its dialog on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Re-posts itself every second until prefs.pro() turns true, then shows the thank-you dialog
     * once and stops posting; onDestroy removes any pending run.
     */
    private val thankYouPoll = object : Runnable {
        override fun run() {
            if (prefs.pro()) {
                ThankYouDialog(this@MainActivity, prefs).show()
            } else {
                mainHandler.postDelayed(this, 1_000)
            }
        }
    }

    @set:Inject
    lateinit var billingProvider: BillingProvider

    private lateinit var controller: NavController
    private lateinit var binding: ActivityMainBinding
    private lateinit var pdfPopup: PopupBinding
    /**
     * Stays null until the engine's init callback fires, and the safe calls in speak do nothing
     * before that.
     */
    var mTts: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater, null, false)
        // The popup views are part of the activity's own layout, so they are bound from the same
        // root view.
        pdfPopup = PopupBinding.bind(binding.root)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        controller = navHostFragment.navController
        // The graph is set here, not in the shared layout, so the network-check screen that
        // reuses activity_main does not start it.
        controller.setGraph(R.xml.nav_graph)
        val tabsAdapter = TabsAdapter { loadPdf(it) }
        pdfPopup.tabsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        pdfPopup.tabsRecyclerView.adapter = tabsAdapter
        // Lists the asset root and keeps names containing ".pdf", e.g. "guide.pdf"; the first name
        // in the list is preloaded so the viewer has content before a tab is tapped.
        val files = assets.list("")?.toList().orEmpty().filter { it.contains(".pdf") }
        pdfPopup.fab.setBooleanVisibility(files.isNotEmpty())
        if (files.isNotEmpty()) {
            tabsAdapter.submitList(files)
            loadPdf(files.first())
        }
        // Only the close icon is wired here; the FAB gets its listener from activateFab after a
        // hide sequence ends.
        initClickListeners()
        enableTTS()
        if (prefs.pro().not()) {
            // The poll starts only for non-pro users, because a pro user needs no purchase
            // confirmation.
            mainHandler.post(thankYouPoll)
        }
        showRateUsDialog()
        checkForUpdates()
    }

    private fun checkForUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() ==
                UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // The immediate flow runs only when an update is available and the immediate type
                // is allowed.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    19
                )

            }
        }
    }
    private fun enableTTS() {
        val checkTTSIntent = Intent()
        checkTTSIntent.action = TextToSpeech.Engine.ACTION_CHECK_TTS_DATA
        startActivityForResult(checkTTSIntent, MY_DATA_CHECK_CODE)
    }

    @Suppress("Deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MY_DATA_CHECK_CODE) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                prefs.ttsEnabled(true)
                // Declared before the constructor call so the init lambda can read the instance
                // that the constructor returns.
                var tts: TextToSpeech? = null
                // The engine is only exposed once its initialisation callback has fired
                tts = TextToSpeech(this) {
                    mTts = tts
                }
            } else {
                // When voice data is missing, the system installer is opened and no engine is
                // created, so mTts stays null.
                val installTTSIntent = Intent()
                installTTSIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                startActivity(installTTSIntent)
            }
        }
    }

    /**
     * Each call replaces the displayed document; it opens at page 0 with vertical scrolling, swipe
     * and double-tap enabled.
     */
    private fun loadPdf(file: String) {
        pdfPopup.viewPager.fromAsset(file)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .enableAntialiasing(true)
            .load()
    }


    private fun initClickListeners() {
        pdfPopup.closeIcon.setOnClickListener { hidePdf() }
    }

    /**
     * All four listeners are cleared first so that no tap can start another sequence
     * mid-animation. Each activateTransition suspends until its step completes, so the seven steps
     * run strictly in order, and the FAB is re-armed only after the layout is back at set1_base.
     */
    private fun hidePdf() {
        pdfPopup.darkenBackground.setOnClickListener(null)
        pdfPopup.fab.setOnClickListener(null)
        pdfPopup.closeIcon.setOnClickListener(null)
        pdfPopup.buyIcon.setOnClickListener(null)
        lifecycleScope.launch {
            binding.root.apply {
                activateTransition(this, R.id.set4_settle, R.id.set5_filterCollapse)
                activateTransition(this, R.id.set5_filterCollapse, R.id.set6_filterLoading)
                activateTransition(this, R.id.set6_filterLoading, R.id.set7_filterBase)
                activateTransition(this, R.id.set7_filterBase, R.id.set8_unfilterInset)
                activateTransition(this, R.id.set8_unfilterInset, R.id.set9_unfilterLoading)
                activateTransition(this, R.id.set9_unfilterLoading, R.id.set10_unfilterOutset)
                activateTransition(this, R.id.set10_unfilterOutset, R.id.set1_base)
                activateFab()
            }
        }
    }

    /**
     * The background is wired first, so tapping it can start a close while the three opening steps
     * are still running. The buy and close icons get their listeners only after set4_settle is
     * reached.
     */
    private fun showPdf() {
        pdfPopup.darkenBackground.setOnClickListener { hidePdf() }
        pdfPopup.fab.setOnClickListener(null)
        pdfPopup.closeIcon.setOnClickListener(null)
        pdfPopup.buyIcon.setOnClickListener(null)
        lifecycleScope.launch {
            binding.root.apply {
                activateTransition(this, R.id.set1_base, R.id.set2_path)
                activateTransition(this, R.id.set2_path, R.id.set3_reveal)
                activateTransition(this, R.id.set3_reveal, R.id.set4_settle)
                // Runs after the transitions because activateTransition hides the buy icon at each
                // step.
                setBuyVisibility()
                pdfPopup.buyIcon.setOnClickListener {
                    startBuyProcess()
                }
                pdfPopup.closeIcon.setOnClickListener { hidePdf() }
            }
        }
    }

    /**
     * Reads App.pro rather than prefs.pro() to decide whether the buy icon shows.
     */
    private fun setBuyVisibility() {
        if (App.pro) {
            pdfPopup.buyIcon.visibility = View.GONE
        } else {
            pdfPopup.buyIcon.visibility = View.VISIBLE

        }
    }

    /**
     * Starts billing and closes the viewer in the same call.
     */
    internal fun startBuyProcess() {
        billingProvider.buy(this)
        hidePdf()
    }
    /**
     * Suspends until the layout reports completion of transitionId, waiting up to timeoutMs (10
     * seconds by default). On timeout it removes the listener and throws a CancellationException,
     * which ends the launching coroutine, so the rest of a show or hide sequence, including
     * activateFab, is skipped.
     */
    private suspend fun awaitTransitionComplete(
        layout: MotionLayout,
        transitionId: Int,
        timeoutMs: Long = 10_000
    ) {
        // Holds the registered TransitionListener so it can be removed if the wait times out.
        var listener: MotionLayout.TransitionListener? = null

        try {
            withTimeout(timeoutMs) {
                // Suspend until the transition is complete
                suspendCancellableCoroutine<Unit> { continuation ->
                    val transitionListener = object : TransitionAdapter() {
                        override fun onTransitionCompleted(
                            motionLayout: MotionLayout,
                            currentId: Int
                        ) {
                            // Once the transition is complete, check if it's the one we're interested in
                            if (currentId == transitionId) {
                                // If it is, remove the listener and resume the coroutine
                                layout.removeTransitionListener(this)
                                continuation.resume(Unit)
                            }
                        }
                    }
                    // Remove the listener if the coroutine is cancelled
                    continuation.invokeOnCancellation {
                        layout.removeTransitionListener(transitionListener)
                    }
                    // Added only after the cancellation handler is set, so a cancelled wait always
                    // detaches it.
                    layout.addTransitionListener(transitionListener)
                    // Kept outside the coroutine block so the timeout handler can reach it.
                    listener = transitionListener
                }
            }
        } catch (ex: TimeoutCancellationException) {
            // If the transition doesn't complete within the timeout, remove the listener
            // and report the failure as a CancellationException.
            listener?.let {
                layout.removeTransitionListener(it)
            }

            throw CancellationException(
                "Transition to state with id: $transitionId did not complete in timeout.",
                ex
            )
        }
    }

    /**
     * Sets the from→to transition, animates to `to` and waits for it to finish; the buy icon is
     * hidden before and after each step.
     */
    private suspend fun activateTransition(motionLayout: MotionLayout, from: Int, to: Int) {
        pdfPopup.buyIcon.visibility = View.GONE
        motionLayout.setTransition(from, to)
        motionLayout.transitionToState(to)
        awaitTransitionComplete(motionLayout, to)
        pdfPopup.buyIcon.visibility = View.GONE
    }

    fun activateFab() {
        pdfPopup.fab.setOnClickListener {
            showPdf()
        }
    }

    /**
     * Stops any pending thank-you poll and releases the speech engine if one was created.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacks(thankYouPoll)
        mTts?.shutdown()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The destination listener is active only while the activity is resumed; the property is
        // declared further down but is set during construction, before onResume can run.
        controller.addOnDestinationChangedListener(listener)
    }

    override fun onPause() {
        controller.removeOnDestinationChangedListener(listener)
        super.onPause()
    }

    /**
     * The FAB shows on definition and main, hides on splash and detailed, and other destinations
     * leave it as it is.
     */
    private val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {
            R.id.splash -> {
                pdfPopup.fab.visibility = View.GONE
            }
            R.id.definition -> {
                pdfPopup.fab.visibility = View.VISIBLE
            }
            R.id.detailed -> {
                pdfPopup.fab.visibility = View.GONE
            }
            R.id.main -> {
                pdfPopup.fab.visibility = View.VISIBLE
            }
            else -> Unit
        }
        println(destination)
    }

    /**
     * When the engine reports LANG_NOT_SUPPORTED, the installer is opened, but setLanguage and
     * speak still run. QUEUE_FLUSH drops any speech already queued. With no engine, result is null
     * and nothing happens.
     */
    fun speak(locale: Locale, translation: String) {
        println(mTts?.availableLanguages)
        val result = mTts?.isLanguageAvailable(locale)
        if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
            val installTTSIntent = Intent()
            installTTSIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
            startActivity(installTTSIntent)
        }
        println(result)
        mTts?.setLanguage(locale)
        mTts?.speak(translation, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    /**
     * Separate activity with the same layout: with no network it shows an alert whose button
     * finishes the activity, otherwise a welcome toast.
     */
    class MainActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_main)
            if (!isNetworkAvailable()) {
                AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Internet Connection Alert")
                    .setMessage("Please Check Your Internet Connection")
                    .setPositiveButton("Close") { _, _ ->
                        finish()
                    }.show()
            } else if (isNetworkAvailable()) {
                Toast.makeText(this, "Welcome", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Returns true only on API level Q or higher, when the active network has a cellular,
         * Wi-Fi or Ethernet transport; on lower levels it returns false.
         */
        fun isNetworkAvailable(): Boolean {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    when {
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            return true
                        }
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            return true
                        }
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }


    private fun showRateUsDialog() {
        // monitor records this launch; the dialog can appear once the app has been installed for
        // at least 3 days and launched at least 5 times, and "later" postpones it by 15 days.
        AppRate.with(this)
            .setInstallDays(MINIMUM_DAYS_BEFORE_RATE_US_POPUP)
            .setLaunchTimes(MINIMUM_OPEN_TIMES_BEFORE_RATE_US_POPUP)
            .setRemindInterval(MINIMUM_DAYS_BEFORE_RATE_US_POPUP_AFTER_CLICKED_LATER)
            .setShowLaterButton(true)
            .setOnClickButtonListener { which ->
                Log.d(MainActivity::class.java.name, which.toString())
            }
            .monitor()
        AppRate.showRateDialogIfMeetsConditions(this)
    }
}
