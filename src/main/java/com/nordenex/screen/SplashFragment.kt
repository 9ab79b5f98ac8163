/*
 * Shows a Lottie splash screen labelled with the build's version name and application id. It moves
 * to the main destination when the animation ends or repeats. Views are looked up in onCreateView
 * and kept in nullable fields, and onViewCreated then fills the labels and attaches the listener.
 * This order matters: onViewCreated relies on the fields that onCreateView has already set.
 */
package com.nordenex.screen

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.nordenex.BuildConfig
import com.nordenex.R

class SplashFragment : Fragment() {

    /**
     * These fields stay null until initView runs. Every later access uses ?., so a missing view is
     * skipped and never throws.
     */
    var animation:LottieAnimationView? = null
    var version:TextView? = null
    var appid:TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        initView(view)
        return view
    }

    /**
     * findViewById returns null when the layout lacks an id, and that leaves the matching field
     * null.
     */
    private fun initView(view: View?) {

        version = view?.findViewById(R.id.version)
        appid = view?.findViewById(R.id.appid)
        animation = view?.findViewById(R.id.animation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Version and app id are BuildConfig's constants formatted into string resources, not read
        // from the installed package.
        version?.text = getString(R.string.version, BuildConfig.VERSION_NAME)
        appid?.text = getString(R.string.appid, BuildConfig.APPLICATION_ID)
        // The listener controls leaving the splash screen. Only the end and repeat callbacks
        // navigate.
        animation?.addAnimatorListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
                // not needed
            }

            // After this navigation, the main destination replaces the splash screen.
            override fun onAnimationEnd(p0: Animator) {
                findNavController().navigate(
                    SplashFragmentDirections.actionSplashToMain()
                )
            }

            override fun onAnimationCancel(p0: Animator) {
                // not needed
            }

            // This is the same navigation as onAnimationEnd, so a looping animation leaves after
            // its first cycle instead of replaying.
            override fun onAnimationRepeat(p0: Animator) {
                findNavController().navigate(
                    SplashFragmentDirections.actionSplashToMain()
                )
            }

        })
    }
}
