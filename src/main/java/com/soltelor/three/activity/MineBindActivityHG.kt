package com.soltelor.three.activity

import android.view.View
import com.soltelor.three.config.UserMgr
import com.soltelor.three.hgbase.HGBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.yp.hdjsqrj.R
import databinding.ActivityBindBinding
import com.blankj.utilcode.util.BarUtils

class MineBindActivityHG : HGBaseActivity<ActivityBindBinding>(R.layout.activity_bind) {


    override fun initView() {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.toolbar)
        ImmersionBar.with(this).statusBarColor(R.color.color_393363).init()

        binding.titleBar.titleText.text="账号设置"
        binding.titleBar.backButton.setOnClickListener {
            onBackClick(this,it)
        }

        // An empty phone counts as unbound. Only then is the bind layout shown and its click
        // listener attached, so a bound account gets no bind action.
        if (UserMgr.user.phone.isNotEmpty()){
            binding.phoneText.text = UserMgr.user.phone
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
