/*
 * Shows a selectable list of lines. initData asks the view model for the list and collects its
 * response flow with LineListCollector, which shows or hides a loading dialog and, on success,
 * replaces lines, sets the title and hands the list to the adapter. Tapping a row marks it as the
 * only selected entry, posts it on the "choose_line" event bus channel and closes the screen. The
 * collector replaces lines and the click handler reads it by position, so positions always refer
 * to the list last given to the adapter.
 */
package com.soltelor.three.activity

import android.view.View
import androidx.activity.viewModels
import com.soltelor.three.adapter.LineAdapter
import com.soltelor.three.bean.LineData
import com.soltelor.three.bean.LineNewBean
import com.soltelor.three.hgbase.HGBaseActivity
import com.soltelor.three.hgbase.HgAppLication
import com.soltelor.three.hghelper.viewmodel.LineVIewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yp.hdjsqrj.R
import app.coroutine.launchWithLifecycle
import app.binding.ActivityLineNewBinding
import kotlinx.coroutines.flow.FlowCollector
import app.response.BaseResponse
import app.response.BlankResponse
import app.response.DefaultResponse
import app.response.ErrorResponse
import app.response.FallbackResponse
import app.response.SuccessResponse
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar

class LineNewActivityHG :
    HGBaseActivity<ActivityLineNewBinding>(R.layout.activity_line_new),
    OnItemClickListener {
    private val viewModel: LineVIewModel by viewModels()
    /**
     * Replaced as a whole on each successful response; the adapter's click handler reads this
     * property when the click happens, so it sees the newest list.
     */
    private var lines: MutableList<LineData> = mutableListOf<LineData>()

    private val adapter: LineAdapter by lazy {
        LineAdapter(lines).apply {
            animationEnable = false
            // Clears every isSel flag before setting the tapped one, so exactly one line is marked
            // selected when it is posted to "choose_line" and the activity finishes.
            setOnItemClickListener{adapter, view, position ->
                lines.forEach {
                    it.isSel = false
                }
                lines[position].isSel = true
                notifyItemChanged(position)
                LiveEventBus.get<LineData>("choose_line").post(lines[position])
                finish()
            }
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleLayout)
        ImmersionBar.with(this).statusBarColor(R.color.color_393363).init()
        binding.titleBinding.ivTitleBack.setOnClickListener(::onBackClick)
        binding.recyclerView.itemAnimator?.changeDuration = 0L
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.fetchNewLineList()

        // The request is started before collection begins, and launchWithLifecycle ties the
        // collection to this activity.
        launchWithLifecycle(this) {
            viewModel.lineNewListViewModel
                .collect(
                    LineListCollector<LineNewBean>(
                        true,
                        "\u52a0\u8f7d\u4e2d...",
                        true,
                        this@LineNewActivityHG
                    )
                )
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        lines.forEach {
            it.isSel = false
        }
        lines[position].isSel = true
        this.adapter.notifyDataSetChanged()
    }

    /**
     * Handles each state of the line list request: shows and hides the loading dialog,
     * fills the list on success and reports failures.
     */
    private class LineListCollector<T>(
        private val showLoading: Boolean,
        private val loadingText: String,
        private val showToast: Boolean,
        private val activity: LineNewActivityHG
    ) : FlowCollector<Any?> {

        /**
         * Each response subtype maps to one UI action: BlankResponse opens the loading dialog,
         * DefaultResponse dismisses it with the same text, FallbackResponse does nothing, and
         * ErrorResponse logs and, when showToast is set, shows the error message.
         */
        suspend fun handle(response: BaseResponse<T>) {
            when (response) {
                is BlankResponse -> if (showLoading) {
                    HgAppLication.eventViewModel.showLoading(loadingText)
                }
                is SuccessResponse -> {
                    // Casts to LineNewBean whatever T is, so this branch works only when the flow
                    // delivers LineNewBean payloads.
                    val data = response.data as LineNewBean
                    activity.lines = data.lists.toMutableList()
                    activity.binding.titleBinding.tvTitle.text = data.title
                    activity.adapter.setList(activity.lines)
                }
                is FallbackResponse -> Unit
                is ErrorResponse -> {
                    LogUtils.i("\u8bf7\u6c42\u5931\u8d25 = " + response.msg + " ", response.data.toString())
                    if (showToast) {
                        HgAppLication.eventViewModel.showToast(response.error.msg)
                    }
                }
                is DefaultResponse -> if (showLoading) {
                    HgAppLication.eventViewModel.dismissLoading(loadingText)
                }
            }
        }

        /**
         * The flow delivers untyped values, so each one is cast to BaseResponse<T> before
         * dispatch; a null or non-BaseResponse value makes the cast throw.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) {
            handle(value as BaseResponse<T>)
        }
    }
}
