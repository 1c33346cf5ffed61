/*
 * Home screen that shows the chosen line and the connection state, starts or stops the VPN, and
 * lists the apps whose traffic goes through it. A connect runs as a chain: lineDetail fetches the
 * line, its result starts VPNLaunchHelper with the allowed packages and calls speedStart, and
 * speedStart's id is kept in heartbeatId. When the VPN reports a disconnect, the state listener
 * sends bytes in and out with that id through fetchUp and then clears it. HGAppConfig.proxyState
 * is the shared flag that the listener writes and that the connect button and the line row read.
 */
package com.soltelor.three.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentHomeBinding
import app.coroutine.launchWithLifecycle
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.SuccessResponse
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.soltelor.three.activity.LineNewActivityHG
import com.soltelor.three.activity.LoginActivityHG
import com.soltelor.three.adapter.SpeedAdapter
import com.soltelor.three.bean.AppBean
import com.soltelor.three.bean.LineData
import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.HGAppConfig
import com.soltelor.three.config.ToCode
import com.soltelor.three.dialog.ChooseDialog
import com.soltelor.three.hgbase.BaseFragment
import com.soltelor.three.hgbase.HgAppLication
import com.soltelor.three.hghelper.viewmodel.CommonVIewModel
import com.soltelor.three.hghelper.viewmodel.LineVIewModel
import com.yp.hdjsqrj.R
import de.blinkt.openvpn.core.VPNLaunchHelper
import kotlinx.coroutines.flow.Flow

/**
 * 首页：当前线路、连接与断开、选择加速应用和已选应用
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    private val lineViewModel: LineVIewModel by viewModels()
    private val commonViewModel: CommonVIewModel by viewModels()
    private val speedAdapter by lazy { SpeedAdapter(mutableListOf()) }
    /**
     * Empty means no connection started here is waiting for a traffic report; speedStartViewModel
     * sets it and the listener empties it after fetchUp.
     */
    private var heartbeatId = ""

    // 每个首页显示连接状态；断开（本页按钮或切换线路弹窗）后，由持有心跳的首页上报流量
    private val vpnListener = VPNLaunchHelper.StateListener { connected ->
        HGAppConfig.proxyState = if (connected) 1 else 0
        // The emptiness check stops a repeated disconnect event from reporting twice, and skips
        // connections whose speedStart id never reached this page.
        if (!connected && heartbeatId.isNotEmpty()) {
            lineViewModel.fetchUp(heartbeatId, VPNLaunchHelper.getBytesIn().toString(), VPNLaunchHelper.getBytesOut().toString())
            heartbeatId = ""
        }
        showState()
    }

    override fun initView() {
        binding.rvApp.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvApp.adapter = speedAdapter
        binding.rlLine.setOnClickListener {
            // While connected, a line change goes through the switch dialog instead of opening the
            // line list.
            if (HGAppConfig.proxyState == 1) ToCode.showSwitchLineDialog(requireActivity())
            else ActivityUtils.startActivity(LineNewActivityHG::class.java)
        }
        binding.ivSpeed.setOnClickListener { onSpeedClick() }
        binding.rlSmart.setOnClickListener {
            XPopup.Builder(requireContext()).asCustom(ChooseDialog(requireContext())).show()
        }
        // Paints the stored line and state at once; the event observers in initData only handle
        // later changes.
        showLine(AppMgr.getChooseLine())
        showState()
        showApps()
    }

    override fun initData() {
        // The line is saved before it is shown, so the next connect in onSpeedClick reads the new
        // line from AppMgr.
        LiveEventBus.get("choose_line", LineData::class.java).observe(this) {
            AppMgr.saveChooseLine(it)
            showLine(it)
        }
        LiveEventBus.get("white_app", AppBean::class.java).observe(this) { showApps() }
        // Paired with removeStateListener in onDestroyView, so later VPN state changes no longer
        // call showState on this page's views.
        VPNLaunchHelper.addStateListener(vpnListener)
        collect(lineViewModel.lineDetailViewModel) {
            // The allowed packages are read at connect time, so apps chosen later apply only from
            // the next connection.
            VPNLaunchHelper.start(requireContext(), it.ip, it.port.toInt(), allowedPackages())
            lineViewModel.speedStart(it.ip)
        }
        collect(lineViewModel.speedStartViewModel) { heartbeatId = it.id }
        collect(commonViewModel.advertViewModel) { ToCode.showExpireDialog(requireActivity(), it) }
        commonViewModel.advert()
    }

    override fun onDestroyView() {
        VPNLaunchHelper.removeStateListener(vpnListener)
        super.onDestroyView()
    }

    private fun onSpeedClick() {
        val line = AppMgr.getChooseLine()
        // The branch order matters. A connected VPN is stopped even when logged out or with no
        // saved line. Only when disconnected are login and then a chosen line required before
        // lineDetail starts the connect chain.
        when {
            HGAppConfig.proxyState == 1 -> VPNLaunchHelper.stop()
            !AppMgr.isLogin() -> ActivityUtils.startActivity(LoginActivityHG::class.java)
            line == null -> ActivityUtils.startActivity(LineNewActivityHG::class.java)
            else -> lineViewModel.lineDetail(line.id)
        }
    }

    private fun showLine(line: LineData?) {
        // A null line shows the prompt to pick one.
        binding.tvLineName.text = line?.name ?: "请选择线路"
    }

    private fun showState() {
        // Only 1 counts as connected; 0 or any other value shows the disconnected look.
        val connected = HGAppConfig.proxyState == 1
        binding.ivSpeed.isSelected = connected
        binding.ivSpeed.text = if (connected) "断开" else "连接"
        binding.tvState.text = if (connected) "已连接" else "未连接"
    }

    /**
     * The packages are stored as one comma-separated string, for example "a,,b," gives [a, b];
     * null or empty gives an empty list.
     */
    private fun allowedPackages() = AppMgr.getmAllowedPackages().orEmpty().split(",").filter { it.isNotEmpty() }

    private fun showApps() {
        // Packages that getAppInfo cannot resolve give null and are dropped before the AppBean
        // rows are built.
        speedAdapter.setList(allowedPackages().mapNotNull { AppUtils.getAppInfo(it) }
            .map { AppBean(it.icon, it.name, it.packageName, true) })
    }

    /**
     * 加载框、成功和失败提示，与其它页面一致
     */
    private fun <T> collect(flow: Flow<BaseResponse<T>?>, onSuccess: (T) -> Unit) {
        // Each call starts its own collector tied to this fragment's lifecycle. Null and any other
        // response type, such as a FallbackResponse, fall to the empty branch, so onSuccess never
        // runs for them.
        launchWithLifecycle(this) {
            flow.collect {
                when (it) {
                    is BlankResponse -> HgAppLication.eventViewModel.showLoading("加载中...")
                    is DefaultResponse -> HgAppLication.eventViewModel.dismissLoading("加载中...")
                    is SuccessResponse -> onSuccess(it.data)
                    is ErrorResponse -> HgAppLication.eventViewModel.showToast(it.error.msg)
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * The arguments bundle is empty; no value is passed in.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
