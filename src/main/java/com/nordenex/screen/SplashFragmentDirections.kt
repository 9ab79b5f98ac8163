/*
 * Wraps the navigation action that leads from the splash screen to the main screen.
 */
package com.nordenex.screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordenex.R

/**
 * The private constructor means the class is only reached through its companion factory.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        /**
         * This action carries no arguments. R.id.action_splash_to_main is resolved through the
         * navigation graph.
         */
        fun actionSplashToMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splash_to_main)
    }
}
