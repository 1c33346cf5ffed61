/*
 * Base activity that binds its layout with data binding and shows app-wide loading dialogs and
 * toasts. In onCreate it starts collecting the loading and toast flows of
 * HgAppLication.eventViewModel. The setContentView(Int) override inflates the layout, binds it,
 * applies the status bar style and then runs init, which calls initView and then initData. One
 * loading dialog is created on first use and reused for every later show and hide.
 */
package com.soltelor.three.hgbase

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.soltelor.three.bean.LoadBean
import com.blankj.utilcode.util.ToastUtils
import androidx.databinding.DataBindingUtil
import app.coroutine.launchWithLifecycle
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.FlowCollector

abstract class HGBaseActivity<DB : ViewDataBinding>(contentLayoutId: Int) :
    AppCompatActivity(contentLayoutId) {

    /**
     * Passes 0 as the layout id, so rootView and binding stay unset until the subclass calls
     * setContentView(Int) itself.
     */
    constructor() : this(0)

    /**
     * Both lateinit fields are assigned only in setContentView(Int), so reading them before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    lateinit var binding: DB
    /**
     * Created on the first showDialog call and kept afterwards, so later calls reuse this same
     * instance.
     */
    private var loadDialog: HGLoadDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //全局通用通用加载处理
        initLoadingObserver()
        //Toast处理
        initToastObserver()
    }

    override fun setContentView(layoutResID: Int) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against a
        // parent.
        rootView = layoutInflater.inflate(layoutResID, null)
        // This calls the View overload, not this override, so it does not recurse.
        setContentView(rootView)
        // The !! throws if the layout is not a data-binding layout.
        binding = DataBindingUtil.bind<DB>(rootView)!!
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .init()
        //初始化数据和View
        init()
    }
    //设置是否可见
    fun etShowOrHide(editText: EditText,imageView: ImageView){
        // Flips the icon's selected state, where selected means the password is shown as plain
        // text.
        imageView.isSelected = imageView.isSelected != true
        if (imageView.isSelected) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text after the transformation changes.
        editText.setSelection(editText.text.toString().length)
    }
    protected fun setWebBack(webView: WebView?) {
        // Steps back through the web history while there is one; otherwise it closes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }
    /**
     * 初始化相关
     */
    open fun init() {
        // Any Exception from initView or initData is logged and swallowed, and if initView throws,
        // initData does not run.
        try {
            //初始化参数
            initView()
            //数据观察
            initData()
        } catch (e: Exception) {
            LogUtils.i("Initializing failure")
            e.printStackTrace()
        }
    }

    /**
     * 初始化布局
     */
    protected abstract fun initView()

    /**
     * 初始化数据观察
     */
    protected abstract fun initData()

    /**
     * 展示加载框
     */
    fun showDialog() {
        showDialog("加载中", false)
    }

    /**
     * Message and cancel flag apply only when the dialog is first created; for example,
     * showDialog("A", true) followed by showDialog() still shows "A" and can still be cancelled.
     */
    fun showDialog(msg: String, isCancel: Boolean) {
        if (loadDialog == null) {
            loadDialog = HGLoadDialog(this).setContent(msg).setCancel(isCancel)
        }
        loadDialog?.show()
    }
    fun finishTransition(){
        LogUtils.i("关闭")
        finishAfterTransition()
    }

    /**
     * 关闭加载框
     */
    fun hideDialog() {
        // Does nothing if no dialog has been created yet.
        loadDialog?.cancel()
    }
    /**
     * 全局处理加载框
     */
    private fun initLoadingObserver() {
        // An event with isShow true calls showDialog(message, true), so its message shows only if
        // no dialog exists yet.
        launchWithLifecycle(this) {
            HgAppLication.eventViewModel.loadingFlow.collect(object : FlowCollector<LoadBean> {
                override suspend fun emit(value: LoadBean) {
                    if (value.isShow) {
                        showDialog(value.message, true)
                    } else {
                        hideDialog()
                    }
                }
            })
        }
    }

    /**
     * 全局处理Toast
     */
    private fun initToastObserver() {
        launchWithLifecycle(this) {
            HgAppLication.eventViewModel.toastFlow.collect(object : FlowCollector<String?> {
                override suspend fun emit(value: String?) {
                    // Null and empty strings are ignored.
                    value?.takeIf { it.isNotEmpty() }?.let {
                        ToastUtils.showShort(it)
                    }
                }
            })
        }
    }

}
