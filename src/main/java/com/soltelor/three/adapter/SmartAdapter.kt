/*
 * Lists apps as AppBean rows in item_smart_app. Each row binds the bean, reflects its check flag
 * on checkIcon and loads its icon with rounded corners.
 */
package com.soltelor.three.adapter

import app.binding.SmartAppItemBinding
import com.soltelor.three.bean.AppBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yp.hdjsqrj.R
import util.ImageLoader

class SmartAdapter(data: MutableList<AppBean>) : BaseQuickAdapter<AppBean, BaseDataBindingHolder<SmartAppItemBinding>>(R.layout.item_smart_app, data) {

    override fun convert(holder: BaseDataBindingHolder<SmartAppItemBinding>, item: AppBean) {
        val itemBinding = holder.dataBinding
        // Skipped entirely when the holder has no binding.
        itemBinding?.apply {
            recyclerView.setItemViewCacheSize(holder.bindingAdapterPosition)
            appBean = item
            // Runs pending bindings first, so checkIcon's state set next is applied after them.
            executePendingBindings()
            // Selection is read from AppBean.check on every bind, so toggling check and refreshing
            // the row updates the icon.
            checkIcon.isSelected = item.check
            // Corner radius 6f here, against 16f in SpeedAdapter.
            ImageLoader.loadRoundedImage(appImg, item.icon, 6f)
        }
    }
}
