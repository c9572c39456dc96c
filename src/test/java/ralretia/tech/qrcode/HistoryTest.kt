/*
 * Tests history in two ways: through the running app with Screen, and directly on
 * ItemHistoryViewModel.filterData and parseImageData. The UI tests store codes, open history from
 * home, and read texts by walking the view tree of a tab's RecyclerView. They reach that list
 * through the NavHostFragment, the HistoryFragment and its pager adapter. The direct tests build
 * CodeData with toCodeData and set the time, favourite and selection flags by hand, which checks
 * the grouping and filter rules without the UI.
 */
package ralretia.tech.qrcode

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.domain.toCodeData
import ralretia.tech.qrcode.framework.presentation.history.HistoryFragment
import ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryViewModel
import ralretia.tech.qrcode.framework.presentation.history.item.parseImageData
import ralretia.tech.qrcode.framework.presentation.history.viewdata.BodyViewData
import ralretia.tech.qrcode.framework.presentation.history.viewdata.FilterDataView
import ralretia.tech.qrcode.framework.presentation.history.viewdata.HeaderViewData
import ralretia.tech.qrcode.util.Constants
import java.io.File

/** History: the two tabs grouped by day, favourites, filters, the row menu and multi-select. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * This is one day in milliseconds, used to move codes under an earlier day header.
     */
    private val day = 24 * 60 * 60 * 1000L

    /** The texts of the views named [id] in tab [tab] (0 scanned, 1 created), top to bottom. */
    private fun Screen.texts(tab: Int, id: String): List<String> {
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.first { it is NavHostFragment }
        val history = host.childFragmentManager.primaryNavigationFragment as HistoryFragment
        // The list is taken from the tab fragment's binding rather than through find, so the texts
        // of a tab that is not showing can be read too.
        val list = history.historyPagerAdapter.fragments[tab].binding.rvHistory
        val found = mutableListOf<String>()
        fun walk(v: View) {
            // A view with NO_ID is skipped because getResourceEntryName would throw for it. Any
            // view whose entry name matches is cast to TextView, so id must name text views only.
            if (v.id != View.NO_ID && v.resources.getResourceEntryName(v.id) == id) found += (v as TextView).text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return found
    }

    private fun Screen.history() {
        tap("llManageCode")
        waitFor(600)
        assertEquals("historyFragment", destination())
    }

    private fun Screen.filter(vararg labels: String) {
        waitFor(600)
        tap("viewFilter")
        labels.forEach { label ->
            // the dialog's list shows only some of the filters at a time: scroll to the one wanted
            val list = find("rvFilter") as RecyclerView
            // The position is found by comparing each filter's resolved label with the wanted
            // text, so labels are passed exactly as they are displayed.
            list.scrollToPosition(FilterDataView.getAllFilter().indexOfFirst { list.context.getString(it.resFilter) == label })
            waitFor(100)
            tap(label)
        }
        tap("tvOk")
    }

    @Test
    fun eachTabListsItsOwnCodesNewestFirstUnderDayHeaders_aRowOpensViewCode() {
        val screen = homeAfterFirstRun()
        val old = screen.store("Old scan")
        screen.store("New scan")
        screen.store("Made code", created = true)
        // The stored code is moved two days back and written through updateCode. The wait on its
        // callback makes sure history loads the changed time.
        old.timeCreated -= 2 * day
        var updated = false
        screen.commonViewModel.updateCode(old) { updated = true }
        screen.waitUntil(5000) { updated }

        screen.history()
        // Today's header reads Today, while an older day shows the formatter's date.
        assertEquals(listOf("Today", Constants.formatter.format(old.timeCreated)), screen.texts(0, "tvDate"))
        assertEquals(listOf("New scan", "Old scan"), screen.texts(0, "tvDescription"))
        assertEquals(listOf("Today"), screen.texts(1, "tvDate"))
        assertEquals(listOf("Made code"), screen.texts(1, "tvDescription"))
        screen.tap("tabUnSelect")
        screen.tap("Made code")
        assertEquals("viewCodeFragment", screen.destination())
        assertNotNull(screen.find("textText"))
    }

    @Test
    fun aFavouriteSurvivesARestart_eachFilterNarrowsTheList() {
        val screen = homeAfterFirstRun()
        screen.store("tel:+15551234")
        screen.store("geo:48.8,2.2")
        screen.store("Plain note")
        screen.history()
        // imvLike hits the first row, which is the newest code, Plain note, so that code is the
        // only favourite.
        screen.tap("imvLike")

        screen.restart()
        screen.waitFor(7000)
        screen.history()
        screen.filter("Favourite")
        assertEquals(listOf("Plain note"), screen.texts(0, "tvDescription"))
        // Each tap toggles one filter, and selections persist between openings of the dialog.
        // Tapping Favourite again turns it off and leaves only the telephone filter on.
        screen.filter("Favourite", "Telephone number")
        assertEquals(listOf("+15551234"), screen.texts(0, "tvDescription"))
        screen.filter("Telephone number", "Location")
        // A location code is described as latitude;longitude.
        assertEquals(listOf("48.8;2.2"), screen.texts(0, "tvDescription"))
    }

    @Test
    fun rowMenuSharesTheText_savesTheImage_deletesRowAndFile() {
        val screen = homeAfterFirstRun()
        val code = screen.store("Row text")
        screen.history()
        screen.tap("imvOption")
        screen.handedOn("Share")!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertEquals("Row text", it.getStringExtra(Intent.EXTRA_TEXT)!!.trim())
        }
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "QR Scanner by Acme")
        val before = saved.listFiles().orEmpty().toSet()
        screen.tap("imvOption")
        screen.tap("Save code image")
        assertTrue((saved.listFiles().orEmpty().toSet() - before).single().name.startsWith("QR_TEXT_"))

        screen.tap("imvOption")
        screen.tap("Delete")
        screen.tap("btnDelete")
        // Deletion finishes asynchronously, so the test waits until the scanned tab is empty.
        screen.waitUntil(5000) { screen.texts(0, "tvDescription").isEmpty() }
        assertNotNull(screen.find("No codes yet"))
        // The code's image file is removed together with its row.
        assertFalse(File(code.pathCode!!).exists())
        assertTrue(screen.storedCodes().isEmpty())
    }

    @Test
    fun longPressSelects_aDayHeaderSelectsItsDay_shareAndDeleteActOnTheSelection() {
        val screen = homeAfterFirstRun()
        val codes = listOf("First", "Second", "Third").map { screen.store(it) }
        screen.history()
        screen.longPress("Second")
        assertEquals("Selected 1", (screen.find("tvSelectDelete") as TextView).text)
        // The first Back only ends selection mode, and the screen stays on history.
        screen.back()
        assertNull("Back leaves the selection first", screen.find("tvSelectDelete"))
        assertEquals("historyFragment", screen.destination())

        screen.longPress("Second")
        // All three codes are stored today and share one header, so selecting that header selects
        // all three.
        screen.tap("rbSelect") // the day header's
        assertEquals("Selected 3", (screen.find("tvSelectDelete") as TextView).text)
        val shared = screen.handedOn("tvShare")!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text lists the selected codes in list order, newest first, one per line.
        assertEquals(listOf("Third", "Second", "First"), shared.lines().filter { it.isNotBlank() })
        // one of them is removed elsewhere meanwhile: its delete fails, and delete mode still ends
        var gone = false
        screen.commonViewModel.removeCode(codes[0]) { gone = true }
        screen.waitUntil(5000) { gone }
        screen.tap("tvDelete")
        screen.tap("btnDelete")
        screen.waitUntil(5000) { screen.find("tvSelectDelete") == null }
        assertNull(screen.find("tvSelectDelete"))
        // a failed delete leaves its row in the list, as the row menu's Delete does
        assertEquals(listOf("First"), screen.texts(0, "tvDescription"))
        // All three image files are gone and nothing is stored, so the row left for First no
        // longer matches anything in storage.
        codes.forEach { assertFalse(File(it.pathCode!!).exists()) }
        assertTrue(screen.storedCodes().isEmpty())
    }

    private fun code(text: String, time: Long, favourite: Boolean = false): CodeData =
        Result(text, null, null, BarcodeFormat.QR_CODE).toCodeData()!!.also {
            it.timeCreated = time
            it.isFavorite = favourite
        }

    @Test
    fun filterKeepsTheChosenTypes_whoseFavouriteFlagMatchesTheFavouriteChoice() {
        val now = System.currentTimeMillis()
        val note = code("Plain note", now, favourite = true)
        val tel = code("tel:+15551234", now)
        val favTel = code("tel:+15559999", now, favourite = true)
        val geo = code("geo:48.8,2.2", now)
        val model = ItemHistoryViewModel()
        model.dataCodes.addAll(listOf(note, tel, favTel, geo))
        fun kept(vararg labels: Int): List<CodeData> {
            // Each filter is selected only if its label id is passed, so kept() with no arguments
            // selects none.
            model.filter.forEach { it.isSelect = it.resFilter in labels }
            return model.filterData()
        }
        assertEquals(listOf(note, tel, favTel, geo), kept())
        // With only Favourite chosen, every type passes, and only codes flagged favourite remain.
        assertEquals(listOf(note, favTel), kept(R.string.favourite))
        assertEquals(listOf(tel, geo), kept(R.string.telephone_number, R.string.location))
        // Type and Favourite combine: a code must be of a chosen type and also be flagged
        // favourite.
        assertEquals(listOf(favTel), kept(R.string.favourite, R.string.telephone_number, R.string.location))
    }

    @Test
    fun groupingPutsEachDayUnderOneHeaderInOrder_aHeaderIsSelectedOnlyWhenAllItsCodesAre() {
        val now = System.currentTimeMillis()
        val today = listOf(code("A", now), code("B", now))
        val before = code("C", now - 3 * day)
        today[0].isSelected = true
        // Only A of today's two codes is selected, so today's header is unselected. C is the only
        // code of its day and is selected, so its header is selected.
        before.isSelected = true
        val grouped = parseImageData(today + before)
        assertEquals(
            listOf(
                HeaderViewData(Constants.formatter.format(now), false), BodyViewData(today),
                HeaderViewData(Constants.formatter.format(before.timeCreated), true), BodyViewData(listOf(before))
            ),
            grouped
        )
        // An empty input gives an empty list, with no header.
        assertTrue(parseImageData(emptyList()).isEmpty())
    }
}
