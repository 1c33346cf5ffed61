/*
 * Checks that the line list loads three lines from the server, shows a row's name and latency, and
 * on a tap posts that line on the LiveEventBus key "choose_line" and finishes.
 */
package com.soltelor.three.activity

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.soltelor.three.AppTest
import com.soltelor.three.bean.LineData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LineNewActivityTest : AppTest() {
    @Test
    fun listShowsServerLinesAndPickingOnePostsItAndCloses() {
        val activity = launch(LineNewActivityHG::class.java)
        val list = activity.binding.recyclerView
        waitFor("the line list") { list.adapter!!.itemCount == 3 }
        assertEquals("全部线路", activity.binding.titleBinding.tvTitle.text.toString())
        // Giving the RecyclerView a size makes it bind rows; without it
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("线路二", "48 ms"), texts(row))

        var picked: LineData? = null
        val observer = Observer<LineData> { picked = it }
        // observeForever needs no lifecycle owner, so the observer is removed in finally to keep
        // it out of later tests.
        LiveEventBus.get("choose_line", LineData::class.java).observeForever(observer)
        try {
            row.performClick()
            settle()
        } finally {
            LiveEventBus.get("choose_line", LineData::class.java).removeObserver(observer)
        }
        // Position 1 is the second row, so the posted line has id 2 and is marked selected.
        assertEquals(2 to "线路二", picked!!.id to picked!!.name)
        assertTrue(picked!!.isSel)
        assertTrue(activity.isFinishing)
    }
}
