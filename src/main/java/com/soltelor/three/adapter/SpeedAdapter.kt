/*
 * Lists apps as AppBean rows in item_smart_speed_app. It binds the bean, tags the icon view with
 * the package name and loads the icon rounded.
 */
package com.soltelor.three.adapter

import app.binding.SpeedAppItemBinding
import com.soltelor.three.bean.AppBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yp.hdjsqrj.R
import util.ImageLoader

class SpeedAdapter(data: MutableList<AppBean>) : BaseQuickAdapter<AppBean, BaseDataBindingHolder<SpeedAppItemBinding>>(R.layout.item_smart_speed_app, data) {
    override fun convert(holder: BaseDataBindingHolder<SpeedAppItemBinding>, item: AppBean) {
        val itemBinding = holder.dataBinding
        // A null binding leaves the row untouched.
        itemBinding?.apply {
            recyclerView.setItemViewCacheSize(holder.bindingAdapterPosition)
            appBean = item
            executePendingBindings()
            // The package name is stored as the view's tag, so code holding only the ImageView can
            // tell which app it shows.
            appImg.tag = item.packageName
            // Uses a larger corner radius (16f) than SmartAdapter's 6f.
            ImageLoader.loadRoundedImage(appImg, item.icon, 16f)
        }
    }
}
