package com.soltelor.three.activity

import android.view.View
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.hgbase.HGBaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.yp.hdjsqrj.R
import app.binding.ActivityAboutBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DebouncingUtils

/**
 * Each row opens a web page whose URL comes from AppMgr.getInit().
 */
class MineAboutActivityHG : HGBaseActivity<ActivityAboutBinding>(R.layout.activity_about) {


    override fun initView() {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleLayout)
        ImmersionBar.with(this).statusBarColor(R.color.color_393363).init()

        binding.titleBinding.tvTitle.text = "关于我们"
        binding.titleBinding.ivTitleBack.setOnClickListener {
            onBackClick(this, it)
        }

        binding.rlKefu.setOnClickListener(clickListener)
        binding.rlSdk.setOnClickListener(clickListener)
        binding.rlUser.setOnClickListener(clickListener)
        binding.rlYinsi.setOnClickListener(clickListener)
        binding.tvCopyEmail.setOnClickListener(clickListener)

        // This binds the same AppMgr.getInit() data that the rows read their URLs and email from.
        binding.init = AppMgr.getInit()
    }


    private fun onBackClick(activity: MineAboutActivityHG, view: View) {
        activity.finish()
    }

    override fun initData() {

    }

    private val clickListener = View.OnClickListener { view: View ->
        handleClick(
            this,
            view
        )
    }

    private fun handleClick(activity: MineAboutActivityHG, view: View) {
        // All listed views share this handler, and it acts only when DebouncingUtils.isValid(view, 1000) returns
        // true.
        if (DebouncingUtils.isValid(
                view,
                1000
            )
        ) {
            when (view.id) {
                R.id.rl_user -> HgUrlWebActivityHG.start(
                    activity,
                    WebBean("用户协议", AppMgr.getInit().register_policy)
                )
                R.id.rl_yinsi -> HgUrlWebActivityHG.start(
                    activity,
                    WebBean("隐私协议", AppMgr.getInit().privacy_policy)
                )
                R.id.rl_sdk -> HgUrlWebActivityHG.start(
                    activity,
                    WebBean("第三方SDK", AppMgr.getInit().sdk_url)
                )
                R.id.rl_kefu -> HgUrlWebActivityHG.start(
                    activity,
                    WebBean("在线客服", AppMgr.getInit().online)
                )
                // The "复制成功" toast is shown after ClipboardUtils.copyText in every case, since its result is not
                // checked.
                R.id.tv_copy_email -> {
                    ClipboardUtils.copyText(AppMgr.getInit().kefu_email)
                    ToastUtils.showShort("复制成功")
                }
            }
        }
    }


}
