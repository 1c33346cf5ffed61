/*
 * Shows the user's order records in a list. initData starts the order request and collects the
 * view model's response flow in a lifecycle-bound coroutine, while initView sets up the title bar
 * and attaches the lazily built adapter to the recycler view. Each success replaces orders and
 * passes the new list to the adapter, and the other states go to loading and toast calls on
 * HgAppLication.eventViewModel.
 */
package com.soltelor.three.activity

import androidx.activity.viewModels
import com.soltelor.three.adapter.OrderListAdapter
import com.soltelor.three.hgbase.HGBaseActivity
import com.soltelor.three.hgbase.HgAppLication
import com.soltelor.three.hghelper.bean.OrderBean
import com.soltelor.three.hghelper.viewmodel.CommonVIewModel
import com.blankj.utilcode.util.ToastUtils
import com.yp.hdjsqrj.R
import app.binding.RecyclerContentBinding
import app.coroutine.launchWithLifecycle
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import kotlinx.coroutines.flow.FlowCollector
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar

class OrderActivityHG : HGBaseActivity<RecyclerContentBinding>(R.layout.activity_order) {

    private val viewModel: CommonVIewModel by viewModels()
    /**
     * A var so a success can swap in the received list; the adapter keeps the reference it was
     * built with, so setList is also called.
     */
    private var orders = mutableListOf<OrderBean>()
    private val adapter: OrderListAdapter by lazy {
        OrderListAdapter(orders).apply {
            animationEnable = false }
    }

    override fun initData() {
        viewModel.orderList()
        launchWithLifecycle(this) {
            // These are fixed to true, so the loading indicator is always shown and dismissed and
            // failures always toast.
            val showLoading = true
            val loadingText = "加载中..."
            val showErrorToast = true
            // Maps each request state to loading, list, empty or error handling
            viewModel.orderListViewModel.collect(object : FlowCollector<BaseResponse<*>> {
                override suspend fun emit(value: BaseResponse<*>) {
                    if (value is BlankResponse<*>) {
                        if (showLoading) {
                            HgAppLication.eventViewModel.showLoading(loadingText)
                        }
                    } else if (value is SuccessResponse<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val data = value.data as MutableList<OrderBean>
                        orders = data
                        adapter.setList(data)
                    } else if (value is FallbackResponse<*>) {
                        // The current list is left unchanged; only a toast appears.
                        ToastUtils.showShort("暂无记录")
                    } else if (value is ErrorResponse<*>) {
                        // Logs the response message and payload, while the toast below uses the
                        // nested error message.
                        LogUtils.i("请求失败 = " + value.msg + " ", value.data.toString())
                        if (showErrorToast) {
                            HgAppLication.eventViewModel.showToast(value.error.msg)
                        }
                    } else if (value is DefaultResponse<*> && showLoading) {
                        HgAppLication.eventViewModel.dismissLoading(loadingText)
                    }
                }
            })
        }
    }

    override fun initView() {
        // Pushes the title below the status bar, which the next line colors.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleLayout)
        ImmersionBar.with(this).statusBarColor(R.color.color_393363).init()
        binding.titleBinding.tvTitle.text = "订单记录"
        binding.titleBinding.ivTitleBack.setOnClickListener { finish() }
        binding.recyclerView.itemAnimator?.changeDuration = 0L
        // Item changes are not animated; the adapter's own animation is also turned off where it
        // is built.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }
}
