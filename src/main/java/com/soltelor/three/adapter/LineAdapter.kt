/*
 * Binds each LineData row of a RecyclerView into an item_line data-binding layout. When the
 * library asks for a row, convert first pushes the item into the binding. It then sets the
 * selection state, loads the logo and writes the ping label by hand.
 */
package com.soltelor.three.adapter

import android.annotation.SuppressLint
import app.binding.LineItemBinding
import com.soltelor.three.bean.LineData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yp.hdjsqrj.R
import util.ImageLoader

class LineAdapter(data: MutableList<LineData>) : BaseQuickAdapter<LineData, BaseDataBindingHolder<LineItemBinding>>(R.layout.item_line, data) {
    /**
     * Suppressed because the ping label below is built by concatenating text rather than from a
     * resource string.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<LineItemBinding>, item: LineData) {
        val itemBinding = holder.dataBinding
        // dataBinding can be null; the whole block is then skipped and the row stays as it was.
        itemBinding?.apply {
            setLineData(item)
            // Flushes the binding now, so the manual view updates below are not overridden by a
            // later binding pass.
            executePendingBindings()
            selectIcon.isSelected = item.isSel
            ImageLoader.loadImage(lineImage, item.logo)
            // A ping of 42 shows as "42 ms".
            pingText.text = "${item.ping} ms"
        }
    }
}
