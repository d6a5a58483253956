package search

import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.launch
import start.AppStart
import start.ProcessStartRunner

/** The Search tab from the signed-in start: the results and their pages (getusers). */
@RunWith(ProcessStartRunner::class)
class SearchTest {

    @Test
    fun scrollingToTheEndLoadsTheNextPageUntilThereIsNoMore() {
        // More women online than the screen holds, so the results scroll.
        repeat(6) { Backend.registerWoman("pagewoman$it-${System.nanoTime()}", 40) }
        val activity = AppStart.launchSignedIn()
        val search = Screen.openSearch(activity)
        assertTrue(Screen.cardNames(activity).containsAll(listOf("Anna", "Maria")))
        fun names() = search.viewModel.searchMediator.profiles.value.map { it.userName }
        val firstPage = names()

        // Someone signs up after the first page: scrolling to the end asks for the next page (from
        // the count held), which has her; the mediator puts a page's profiles after those held.
        val late = "latewoman-${System.nanoTime()}"
        Backend.registerWoman(late, 41)
        Screen.scrollToEnd(activity)
        AppStart.idleFramesUntil(20_000) { names().takeIf { late in it } }
        assertEquals(firstPage + listOf(late), names())

        // The last page: back up and down to the end again, the next page is empty and the results
        // stay as they are.
        Screen.scrollToTop(activity)
        val loads = ArrayList<Boolean>()
        val job = kotlinx.coroutines.MainScope().launch { search.viewModel.state.collect { loads += it.isNextPageLoading } }
        Screen.scrollToEnd(activity)
        AppStart.idleFrames(2_000)
        job.cancel()
        assertTrue("a page was asked for: $loads", true in loads)
        assertEquals(firstPage + listOf(late), names())
        val state = search.viewModel.state.value
        assertFalse(state.isNextPageLoading || state.isError || state.isLoading)
        assertEquals(names().size, state.blocks.filterIsInstance<SearchItem.Profile>().size +
            state.blocks.filterIsInstance<SearchItem.RecommendedProfiles>().sumOf { it.profiles.size })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppStart.startBackend()
    }
}
