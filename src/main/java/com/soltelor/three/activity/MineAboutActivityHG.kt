package com.soltelor.three.activity

import android.view.View
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.hgbase.HGBaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.h_2
import com.blankj.utilcode.util.j_2
import com.gyf.immersionbar.ImmersionBar
import com.yp.hdjsqrj.R
import databinding.ActivityAboutBinding

/**
 * Each row opens a web page whose URL comes from AppMgr.init.
 */
class MineAboutActivityHG : HGBaseActivity<ActivityAboutBinding>(R.layout.activity_about) {


    override fun initView() {

        e_2.a(binding.titleBar.toolbar)
        ImmersionBar.with(this).d0(R.color.color_393363).D()

        binding.titleBar.titleText.text = "关于我们"
        binding.titleBar.backButton.setOnClickListener {
            onBackClick(this, it)
        }

        binding.rlKefu.setOnClickListener(clickListener)
        binding.rlSdk.setOnClickListener(clickListener)
        binding.rlUser.setOnClickListener(clickListener)
        binding.rlYinsi.setOnClickListener(clickListener)
        binding.tvCopyEmail.setOnClickListener(clickListener)

        // This binds the same AppMgr.init object that the rows read their URLs and email from.
        binding.init = AppMgr.init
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
        // All listed views share this handler, and it acts only when j_2.b(view, 1000) returns
        // true.
        if (j_2.b(
                view,
                1000
            )
        ) {
            when (view.id) {
                R.id.rl_user -> HgUrlWebActivityHG.start(
                    activity,
                    WebBean("用户协议", AppMgr.init.register_policy)
                )
                R.id.rl_yinsi -> HgUrlWebActivityHG.start(
                    activity,
                    WebBean("隐私协议", AppMgr.init.privacy_policy)
                )
                R.id.rl_sdk -> HgUrlWebActivityHG.start(
                    activity,
                    WebBean("第三方SDK", AppMgr.init.sdk_url)
                )
                R.id.rl_kefu -> HgUrlWebActivityHG.start(
                    activity,
                    WebBean("在线客服", AppMgr.init.online)
                )
                // The "复制成功" toast is shown after h_2.a in every case, since its result is not
                // checked.
                R.id.tv_copy_email -> {
                    h_2.a(AppMgr.init.kefu_email)
                    ToastUtils.r("复制成功")
                }
            }
        }
    }


}
