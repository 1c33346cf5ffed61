/*
 * Drives the profile tab. It shows the user's account and membership state, a banner carousel, and
 * a menu of rows that open other screens or log out. UserViewModel exposes two flows, and initData
 * subscribes to both through launchWithLifecycle. User responses go through the nested
 * LoadingCollector, while banner responses feed the carousel adapter directly. User data is
 * requested from onResume and on true "update_user" events from LiveEventBus, and the banners are
 * requested in initData. LoadingCollector stores each successful user result with UserMgr and then
 * calls back into bindUserInfo on the owning fragment.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentMineBinding
import app.coroutine.launchWithLifecycle
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import com.soltelor.three.activity.HgUrlWebActivityHG
import com.soltelor.three.activity.LoginActivityHG
import com.soltelor.three.activity.MineAboutActivityHG
import com.soltelor.three.activity.MineBindActivityHG
import com.soltelor.three.activity.MyCancellationActivityHG
import com.soltelor.three.activity.OrderActivityHG
import com.soltelor.three.bean.BannerEntity
import com.soltelor.three.bean.UserInfoEntity
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.UserMgr
import com.soltelor.three.hgbase.BaseFragment
import com.soltelor.three.hgbase.HgAppLication
import com.soltelor.three.hghelper.viewmodel.UserViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import util.ImageLoader
import com.yp.hdjsqrj.R
import kotlinx.coroutines.flow.FlowCollector
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils

class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine), OnBannerListener<BannerEntity> {
    private val viewModel: UserViewModel by viewModels()

    /**
     * 页面初始化的调用
     */
    override fun initData() {

        // 监听用户信息更新
        LiveEventBus.get<Boolean>("update_user").observe(this){
            // Only a true payload triggers a new user request; onUserUpdate ignores false.
            onUserUpdate(it)
        }

        launchWithLifecycle(this) {
            // The loading dialog is off (false) and error toasts are on (true), so the "加载中..."
            // text passed here is never shown, because LoadingCollector uses it only when loading
            // is allowed.
            viewModel.userViewModel.collect(LoadingCollector(
                false, "加载中...", true, this@MineFragment
            ))
        }

        // 轮播图
        launchWithLifecycle(this) {
            viewModel.bannerViewModel.collect {
                // Any response other than success is dropped, so the carousel keeps whatever
                // adapter it already had.
                if (it is SuccessResponse) {
                    // A fresh adapter is built for each successful response, and the fragment
                    // itself is the click listener, so taps reach OnBannerClick.
                    binding.banner.setAdapter(object : BannerImageAdapter<BannerEntity>(it.data) {
                        override fun onBindView(holder: BannerImageHolder, data: BannerEntity, position: Int, size: Int) {
                            ImageLoader.loadImage(holder.imageView, data.img)
                        }
                    }).setOnBannerListener(this@MineFragment)
                }
            }
        }
        // Only the banners are fetched here; the user data comes from onResume and from update
        // events.
        viewModel.getBanner()
    }

    /**
     * 更新用户信息
     */
    private fun onUserUpdate(update: Boolean) {
        if (update) {
            viewModel.getUserInfo()
        }
    }

    /**
     * 页面初始化
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.statusBar)
        // All six rows share one listener, and onClick dispatches them by view id.
        binding.aboutItem.setOnClickListener(clickListener)
        binding.cancellationItem.setOnClickListener(clickListener)
        binding.feedItem.setOnClickListener(clickListener)
        binding.orderItem.setOnClickListener(clickListener)
        binding.settingItem.setOnClickListener(clickListener)
        binding.logoutItem.setOnClickListener(clickListener)
    }

    /**
     * 页面恢复时刷新用户信息
     */
    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so changes made on the order, bind or cancellation screens
        // appear after returning.
        viewModel.getUserInfo()
    }

    /**
     * 监听点击事件
     */
    private val clickListener = View.OnClickListener { v ->
        onClick(v)
    }

    /**
     * 监听点击事件
     */
    private fun onClick(v: View) {
        // isValid returns false for a repeat click on the same view within 1000 ms, so a double
        // tap opens only one screen.
        if (!DebouncingUtils.isValid(v, 1000)) {
            return
        }
        when (v.id) {
            R.id.rl_order -> { // 订单
                ActivityUtils.startActivity(OrderActivityHG::class.java)
            }
            R.id.rl_setting -> { // 帐号设置
                ActivityUtils.startActivity(MineBindActivityHG::class.java)
            }
            R.id.rl_cancellation -> { // 帐号注销
                ActivityUtils.startActivity(MyCancellationActivityHG::class.java)
            }
            R.id.rl_feed -> { // 建议反馈
                // The token is appended with "&", which assumes the stored feedback link already
                // has a query. A link ending in "?u=1" with session S becomes "?u=1&token=S".
                HgUrlWebActivityHG.start(ActivityUtils.getTopActivity(), WebBean("反馈", UserMgr.getUser().feedback+"&token="+ AppMgr.getSession()))
            }
            R.id.rl_about -> { // 关于应用
                ActivityUtils.startActivity(MineAboutActivityHG::class.java)
            }
            R.id.iv_logout -> { // 退出登录
                // The session is cleared first. Then the login screen is started, and every other
                // activity is closed, so Back cannot return to the signed-in screens.
                AppMgr.delSession()
                ActivityUtils.startActivity(LoginActivityHG::class.java)
                ActivityUtils.finishAllActivitiesExceptNewest()
            }
            else -> {}
        }
    }

    /**
     * 绑定用户信息
     */
    private fun bindUserInfo(data: UserInfoEntity) {
        // Without an email the account line shows the id; for example, id 42 shows "ID 42".
        if (ObjectUtils.isEmpty(data.email)) {
            binding.accountText.text = "ID " + data.id
        } else {
            binding.accountText.visibility = View.VISIBLE
            binding.accountText.text = data.email
        }
        // Only vip == 1 counts as a member and shows the expiry date. Any other value, including
        // 0, shows the trial text and the open badge.
        if (data.vip == 1) { // 会员
            binding.openVipBadge.visibility = View.GONE
            binding.vipDescText.text = data.expire_date
        } else { // 试用
            binding.openVipBadge.visibility = View.VISIBLE
            binding.vipDescText.text = "体验极速流畅"
        }
    }

    /**
     * 跳转页面
     */
    override fun OnBannerClick(data: BannerEntity?, position: Int) {
        // A "buy" banner opens no page. It posts 2 to "to_buy" when the init config's mTwo is
        // "on", and 1 otherwise. Every other type opens data.url in the web screen with an empty
        // title.
        if (data!!.type == "buy") {
            if (AppMgr.getInit().mTwo == "on"){
                LiveEventBus.get<Int>("to_buy").post(2)
            }else{
                LiveEventBus.get<Int>("to_buy").post(1)
            }
        } else {
            HgUrlWebActivityHG.start(requireActivity(), WebBean("", data.url))
        }
    }

    companion object {
        /**
         * 创建Fragment
         */
        fun newInstance(): MineFragment {
            // The fragment takes no arguments; the Bundle stays empty.
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 请求结果收集器
     */
    private class LoadingCollector(
        private val isAllowLoading: Boolean,
        private val loadingText: String,
        private val isAllowError: Boolean,
        private val mineFragment: MineFragment,
    ) : FlowCollector<Any> {
        /**
         * Unchecked cast: any emitted value that is not a BaseResponse throws ClassCastException.
         */
        override suspend fun emit(result: Any) {
            handleResult(result as BaseResponse<*>)
        }

        /**
         * 处理结果
         */
        private suspend fun handleResult(baseResponse: BaseResponse<*>) {
            // BlankResponse shows the loading dialog and DefaultResponse dismisses it, and both
            // act only when isAllowLoading is set.
            when (baseResponse) {
                // 加载结束
                is DefaultResponse -> {
                    when (isAllowLoading) { // 是否允许加载
                        true -> {
                            HgAppLication.eventViewModel.dismissLoading(loadingText)
                        }
                        else -> {}
                    }
                }
                // 开始加载
                is BlankResponse -> {
                    when (isAllowLoading) { // 是否允许加载
                        true -> {
                            HgAppLication.eventViewModel.showLoading(loadingText)
                        }
                        else -> {}
                    }
                }
                // 请求失败状态
                is ErrorResponse -> {
                    // Failures are always logged; the toast with error.msg appears only when
                    // isAllowError is set.
                    LogUtils.i("请求失败 = ${baseResponse.msg} ", baseResponse.data.toString())
                    when (isAllowError) { // 是否允许提示
                        true -> {
                            HgAppLication.eventViewModel.showToast(baseResponse.error.msg)
                        }
                        else -> {}
                    }
                }
                // 请求成功状态
                is SuccessResponse -> {
                    // 更新本地帐号信息
                    val data = baseResponse.data as UserInfoEntity
                    // Saving happens before binding, so later readers of UserMgr.getUser(), such
                    // as the feedback link in onClick, see the fresh data. The cast means this
                    // collector only fits flows that carry UserInfoEntity.
                    UserMgr.saveUser(data)
                    // 刷新用户信息
                    mineFragment.bindUserInfo(data)
                }
                // 请求回退状态
                is FallbackResponse -> {
                }
            }
        }
    }
}
