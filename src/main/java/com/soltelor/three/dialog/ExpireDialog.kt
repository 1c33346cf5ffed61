/*
 * Dialog that shows an expiry image and routes a tap on it to purchase. newInstance stores a
 * Serializable ExpireEntity under "data". initView reads it back, loads its img with Glide and
 * wires both views. Tapping the image posts 2 on "to_buy" when mTwo is "on", otherwise 1, then
 * dismisses. Close only dismisses.
 */
package com.soltelor.three.dialog

import android.os.Bundle
import android.view.View
import com.soltelor.three.bean.ExpireEntity
import com.soltelor.three.config.AppMgr
import com.soltelor.three.hgbase.HGBaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding.DialogExpireBinding
import com.yp.hdjsqrj.R
import com.bumptech.glide.Glide

class ExpireDialog : HGBaseDialog<DialogExpireBinding>() {

    private var expireEntity: ExpireEntity? = null

    override fun initView() {
        // requireArguments throws if the dialog was created without newInstance's bundle.
        expireEntity = requireArguments().getSerializable("data") as ExpireEntity?
        Glide.with(requireActivity()).load(expireEntity?.img).into(binding.ivImage)
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.ivImage.setOnClickListener { onBuyClick(it) }
    }

    private fun onBuyClick(view: View) {
        // An exact, case-sensitive match to "on" chooses 2, and any other value, including null,
        // chooses 1.
        if (AppMgr.getInit().mTwo == "on") {
            LiveEventBus.get<Int>("to_buy").post(2)
        } else {
            LiveEventBus.get<Int>("to_buy").post(1)
        }

        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exprie
    }

    companion object{
        fun newInstance(expireBean: ExpireEntity):ExpireDialog{
            val bundle = Bundle()
            bundle.putSerializable("data", expireBean)
            val dialog = ExpireDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
