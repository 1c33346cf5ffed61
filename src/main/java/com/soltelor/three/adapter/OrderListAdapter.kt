/*
 * Shows OrderBean rows in an item_oder data-binding layout. All display logic lives in the
 * layout's binding expressions, fed by the orderBean variable.
 */
package com.soltelor.three.adapter

import app.binding.OrderItemBinding
import com.soltelor.three.hghelper.bean.OrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yp.hdjsqrj.R

class OrderListAdapter(data: MutableList<OrderBean>) : BaseQuickAdapter<OrderBean, BaseDataBindingHolder<OrderItemBinding>>(R.layout.item_oder, data) {

    override fun convert(holder: BaseDataBindingHolder<OrderItemBinding>, item: OrderBean) {
        val itemBinding = holder.dataBinding
        // A null binding skips the row silently.
        itemBinding?.apply {
            orderBean = item
            // Applies the bound values immediately instead of on the next frame, so recycled rows
            // don't briefly show the previous order.
            executePendingBindings()
        }
    }
}
