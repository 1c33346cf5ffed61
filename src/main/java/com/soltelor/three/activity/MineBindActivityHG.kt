/*
 * Shows the account settings screen. After moving the title bar below the status bar and tinting
 * it, it sets the title and back button, then branches on the stored user's phone. A non-empty
 * phone is displayed and the bind section is hidden. An empty phone shows a bind prompt whose
 * button opens RegisteredActivityHG with "2".
 */
package com.soltelor.three.activity

import android.view.View
import com.soltelor.three.config.UserMgr
import com.soltelor.three.hgbase.HGBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.yp.hdjsqrj.R
import app.binding.ActivityBindBinding
import com.blankj.utilcode.util.BarUtils

class MineBindActivityHG : HGBaseActivity<ActivityBindBinding>(R.layout.activity_bind) {


    override fun initView() {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleLayout)
        ImmersionBar.with(this).statusBarColor(R.color.color_393363).init()

        binding.titleBinding.tvTitle.text="账号设置"
        binding.titleBinding.ivTitleBack.setOnClickListener {
            onBackClick(this,it)
        }

        // The bind listener is attached only in the empty-phone branch, because the button is
        // hidden otherwise.
        if (UserMgr.getUser().phone.isNotEmpty()){
            binding.phoneText.text = UserMgr.getUser().phone
            binding.bindLayout.visibility = View.GONE
        }else{
            binding.phoneText.text = "绑定手机"
            binding.bindLayout.visibility = View.VISIBLE
            binding.bindButton.setOnClickListener {
                onBindPhoneClick(this,it)
            }
        }

    }


    private fun onBackClick(activity: MineBindActivityHG, view: View) {
        activity.finish()
    }

    private fun onBindPhoneClick(activity: MineBindActivityHG, view: View) {
        RegisteredActivityHG.start(activity, "2")
    }
    override fun initData() {

    }


}
