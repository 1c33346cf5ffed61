/*
 * Hosts the main three-page screen. initView builds the fragment list and matching tab entries,
 * gives the fragments to a ViewPager2 adapter and the entries to the tab strip, then routes tab
 * taps and the "to_buy" event bus value to page switching. Tab taps other than the first go to
 * login when AppMgr.isLogin() is false. initData starts collecting the update flow, then asks the
 * view model to fetch an update, and a success shows an update dialog. The back key either sends
 * the app to the home screen or needs a double press to exit.
 */
package com.soltelor.three.activity

import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.soltelor.three.bean.TabBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.HGAppConfig
import com.soltelor.three.config.ToCode
import com.soltelor.three.fragment.HomeFragment
import com.soltelor.three.hgbase.HGBaseActivity
import com.soltelor.three.hgbase.HgAppLication
import com.soltelor.three.hghelper.viewmodel.CommonVIewModel
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yp.hdjsqrj.R
import common.MainPagerAdapter
import app.coroutine.launchWithLifecycle
import app.binding.ActivityMainBinding
import app.fragments.MineFragment
import app.fragments.WebPayFragment
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

class MainActivityHG : HGBaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    private val viewModel by viewModels<CommonVIewModel>()

    /**
     * fragments, tabItems and tabTitles are filled only in initView and must stay in the same
     * order, because tab position i in the strip selects page i in the pager.
     */
    private var fragments = ArrayList<Fragment>()
    private var tabItems = ArrayList<CustomTabEntity>()
    private var tabTitles = arrayOf<String>()

    // 未选中图标
    private val unselectedIcons = arrayOf(R.mipmap.tab_home_unselect, R.mipmap.tab_vip_unselect, R.mipmap.tab_mine_unselect)

    // 选中图标
    private val selectedIcons = arrayOf(R.mipmap.tab_home_select, R.mipmap.tab_vip_select, R.mipmap.tab_mine_select)

    private var lastBackPressTime: Long = 0


    override fun initView() {
        //导航
        tabTitles = arrayOf("首页", "会员", "我的")
        //导航fragment
        fragments.add(HomeFragment.newInstance())
        fragments.add(WebPayFragment.newInstance())
        fragments.add(MineFragment.newInstance())
        //导航标签
        tabTitles.forEachIndexed { index, _ ->
            tabItems.add(
                TabBean(tabTitles[index], selectedIcons[index], unselectedIcons[index])
            )
        }
        binding.viewPager.adapter = MainPagerAdapter(this, fragments)
        binding.viewPager.isUserInputEnabled = false  // 禁止左右滑动
        binding.tabLayout.setTabData(tabItems)
        //设置开始显示的位置（页）
        binding.viewPager.currentItem = 0
        //保持加载第切换的Fragment
        binding.viewPager.offscreenPageLimit = 3
        setupTabListener()
        //我要购买会员管理

        LiveEventBus.get(
            "to_buy",
            Int::class.java
        ).observe(this) {
            // The posted Int is used directly as the page index, so it has to be in 0..2 for the
            // three pages.
            switchTab(it)
        }

    }

    /**
     * The tab strip is given only tab data and no pager, so the two are not linked. Both are set
     * here; setting only the pager would leave the old tab highlighted.
     */
    private fun switchTab(position:Int) {
        binding.viewPager.currentItem=position
        binding.tabLayout.currentTab = position
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // While proxyState is 1, back sends the app to the home screen, and the double-press exit
        // below is never reached.
        if (keyCode == KeyEvent.KEYCODE_BACK && HGAppConfig.proxyState == 1) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // The first press, or any press more than 2000 ms after the last one, only shows the
            // toast and records the time. A second press within 2000 ms runs AppUtils.exitApp().
            if (System.currentTimeMillis() - lastBackPressTime > 2000) { // 两秒内双击退出
                ToastUtils.showShort("再次点击退出")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                AppUtils.exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun checkUpdate() {

        // initData calls checkUpdate before fetchUpdate, so this collector exists before the
        // request is made. With isShowLoading and isShowToast fixed to false, only the success
        // dialog and the error log have any effect.
        launchWithLifecycle(this) {
            val isShowLoading = false
            val loadingMsg = "加载中..."
            val isShowToast = false
            viewModel.updateViewModel.collect {
                when (it) {
                    is BlankResponse -> {
                        //默认时显示加载框
                        if (isShowLoading) HgAppLication.eventViewModel.showLoading(loadingMsg)
                    }

                    is SuccessResponse -> {
                        ToCode.updateAppDialog(this@MainActivityHG,it.data)
                    }

                    is FallbackResponse -> {

                    }

                    is ErrorResponse -> {
                        LogUtils.i("请求失败 = ${it.msg} ", it.data.toString())
                        if (isShowToast) HgAppLication.eventViewModel.showToast(it.error.msg)
                    }

                    is DefaultResponse -> {
                        //默认时关闭加载弹窗
                        if (isShowLoading) {
                            HgAppLication.eventViewModel.dismissLoading(loadingMsg)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }


    private fun setupTabListener() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Example: while logged out, tapping tab 2 moves the strip back to 0 and opens
                // LoginActivityHG, and the pager stays on page 0. While logged in, the pager jumps
                // to page 2 without the smooth-scroll animation.
                if (position != 0 && !AppMgr.isLogin()) {
                    binding.tabLayout.currentTab = 0
                    ActivityUtils.startActivity(LoginActivityHG::class.java)
                } else {
                    binding.viewPager.setCurrentItem(position, false)
                }
            }


            override fun onTabReselect(position: Int) {
            }
        })
    }


    override fun initData() {
        checkUpdate()
        viewModel.fetchUpdate()
    }


    override fun onResume() {
        super.onResume()
    }


}
