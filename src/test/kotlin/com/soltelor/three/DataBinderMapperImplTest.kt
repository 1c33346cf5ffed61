/*
 * Checks DataBinderMapperImpl against the layout files on disk. Each layout except
 * layout_dialog_load must map its "layout/<name>_0" tag to its resource id and inflate to a
 * binding. getDataBinder must also keep its tag rules.
 */
package com.soltelor.three

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.yp.hdjsqrj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.File

class DataBinderMapperImplTest : AppTest() {
    private val mapper = DataBinderMapperImpl()

    @Test
    fun everyBindingLayoutInflatesToItsBinding() {
        val context = ContextThemeWrapper(app, R.style.Theme_KT)
        // The path is relative to the working directory, and the fixed count of 32 makes any added
        // or removed layout fail here.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") } - "layout_dialog_load"
        assertEquals(32, names.size)
        for (name in names) {
            val id = app.resources.getIdentifier(name, "layout", app.packageName)
            assertEquals(name, id, mapper.getLayoutId("layout/${name}_0"))
            assertNotNull(name, DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, FrameLayout(context), false))
        }
    }

    @Test
    fun tagRules() {
        val view = View(app)
        // layout_dialog_load has no binding, so it gives null instead of throwing for a missing
        // tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.layout_dialog_load))
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, view, R.layout.view_title)
        }.message)
        view.tag = "layout/item_tool_0"
        // A tag naming another layout is rejected for view_title.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.view_title) }
        // A null or unknown tag gives 0.
        assertEquals(listOf(0, 0), listOf(mapper.getLayoutId(null), mapper.getLayoutId("layout/none_0")))
    }
}
