/*
 * Drives the main screen under Robolectric to check favourites end to end: a query fills the list,
 * the first row's star toggles its entry, the repository stores it, and the favourites button
 * appears, lists the favourites and clears the list. The helpers read the adapter's current list,
 * the first row's star and the favourites button. Every step waits through awaitFrames, because
 * the list and the button change only after work off the main thread. The application object, and
 * so its repository, outlives the destroyed activity, which is what lets the second launch check
 * that the favourite persisted. The steps depend on the state each earlier step leaves, so their
 * order matters.
 */
package com.nordenex.screen.main

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nordenex.App
import com.nordenex.R
import com.nordenex.awaitFrames
import com.nordenex.launchToMain
import com.nordenex.screen.main.list.MainAdapter
import com.nordenex.screen.shared.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoritesTest {
    /**
     * A getter, so each call reads the repository from the current application, which both
     * launches share.
     */
    private val repo get() = (RuntimeEnvironment.getApplication() as App).repo

    /**
     * Blocks the test thread on Dispatchers.IO and returns the persisted titles, independent of
     * what the list shows.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { repo.queryFavorites().map { it.presentation } }

    /** Runs frames (database work runs on IO) until [done], failing after 10 s. */
    private fun await(activity: MainActivity, what: String, done: () -> Boolean) {
        awaitFrames(activity, done)
        // Turns a wait that ran out into a failure labelled with what.
        assertTrue(what, done())
    }

    private fun list(a: MainActivity) = a.findViewById<RecyclerView>(R.id.main_list)
    /**
     * Pairs each adapter item's presentation with its favorite flag, for example "book" to true
     * once starred.
     */
    private fun shown(a: MainActivity) = (list(a).adapter as MainAdapter).currentList.map { it.presentation to it.favorite }
    /**
     * Takes the first laid-out row, so callers wait for childCount > 0 before using it.
     */
    private fun star(a: MainActivity) = list(a).getChildAt(0).findViewById<ImageView>(R.id.favorite_button)
    private fun favButton(a: MainActivity) = a.findViewById<View>(R.id.btn_favorite1)

    @Test
    fun starStoresEntryKeptAcrossRestartListedByFavouritesButton() {
        val first = launchToMain()
        var a = first.get()
        // With no favourite stored the button starts GONE; the last step shows it returning to
        // GONE once the only favourite is removed.
        assertEquals(View.GONE, favButton(a).visibility)
        a.findViewById<EditText>(R.id.main_query).setText("boo")
        await(a, "search rows") { list(a).childCount > 0 }
        star(a).performClick()
        // Waits for both changes, since the row flag and the button visibility are updated
        // separately.
        await(a, "book starred") { shown(a).firstOrNull() == ("book" to true) && favButton(a).visibility == View.VISIBLE }
        assertEquals(listOf("book"), stored())

        // Restart: the same App and preferences database.
        first.pause().stop().destroy()
        a = launchToMain().get()
        await(a, "favourites button after restart") { favButton(a).visibility == View.VISIBLE }
        a.findViewById<EditText>(R.id.main_query).setText("boo")
        await(a, "book still starred") { list(a).childCount > 0 && shown(a).firstOrNull() == ("book" to true) }
        // After the restart the starred state shows as the star's drawable having been loaded from
        // ic_favorite.
        assertEquals(R.drawable.ic_favorite, shadowOf(star(a).drawable).createdFromResId)

        // The favourites button lists the favourites; a second tap clears the list.
        favButton(a).performClick()
        await(a, "favourites listed") { shown(a) == listOf("book" to true) }
        assertEquals("", a.findViewById<EditText>(R.id.main_query).text.toString())
        favButton(a).performClick()
        await(a, "list cleared") { shown(a).isEmpty() }

        // A second star tap removes the entry, and the button goes.
        favButton(a).performClick()
        // One row, because "book" is the only favourite left.
        await(a, "favourites listed again") { list(a).childCount == 1 }
        star(a).performClick()
        await(a, "button hidden") { favButton(a).visibility == View.GONE }
        // Confirms that the removal reached the repository, not just the screen.
        assertEquals(emptyList<String>(), stored())
    }
}
