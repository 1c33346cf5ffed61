/*
 * Base fragment that binds its layout through data binding and listens for app-wide loading and
 * toast events. onViewCreated binds the view first, then starts two collectors tied to the
 * fragment lifecycle, then calls the subclass's initView and initData, so both can use binding.
 * Loading events show or cancel one HGLoadDialog that is created on first use and then reused.
 */
package com.soltelor.three.hgbase

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.soltelor.three.bean.LoadBean
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.FlowCollector
import app.coroutine.launchWithLifecycle

abstract class BaseFragment<DB : ViewDataBinding>(@LayoutRes layoutId: Int = 0) :
    Fragment(layoutId) {
    lateinit var binding: DB
    private var loadDialog: HGLoadDialog? = null


    fun hideDialog() {
        loadDialog?.let {
            it.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)

            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view that Fragment inflated from layoutId; the !! throws if that layout is not
        // a data binding layout.
        binding = DataBindingUtil.bind<DB>(view)!!


        initLoadingObserver()
        initToastObserver()
        // Exceptions from the subclass setup are printed and swallowed, so the fragment still
        // shows its view.
        try {
            initView()
            initData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun showDialog(msg: String, isCancel: Boolean) {
        // The dialog is built only once, with the first message and cancel flag; later calls reuse
        // it, so new msg and isCancel values are not applied.
        if (loadDialog == null) {
            loadDialog = HGLoadDialog(requireActivity())
                .setContent(msg)
                .setCancel(isCancel)
        }
        loadDialog?.let {
            it.show()
        }
    }


    private fun initLoadingObserver() {
        launchWithLifecycle(this) {
            HgAppLication.eventViewModel.loadingFlow.collect(object : FlowCollector<LoadBean> {
                override suspend fun emit(value: LoadBean) {
                    if (value.isShow) {
                        // Loading dialogs opened from events are always cancellable.
                        showDialog(value.message, true)
                    } else {
                        hideDialog()
                    }
                }
            })
        }
    }

    private fun initToastObserver() {
        launchWithLifecycle(this) {
            HgAppLication.eventViewModel.toastFlow.collect(object : FlowCollector<String?> {
                override suspend fun emit(value: String?) {
                    // only non-empty messages are shown
                    value?.let {

                        if (it.isNotEmpty()) {
                            ToastUtils.showShort(it)
                        }

                    }

                }
            })
        }
    }

    protected abstract fun initView()
    protected abstract fun initData()
}
