/*
 * Base DialogFragment that inflates a data-binding layout from getLayoutId and calls initView once
 * binding is set. In onResume the window becomes transparent and full screen, and the cancel
 * behaviour follows isCancelable. That method returns false here, so unless a subclass overrides
 * it the dialog ignores outside touches and swallows the back key through onKey.
 */
package com.soltelor.three.hgbase

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

abstract class HGBaseDialog<DB : ViewDataBinding> : DialogFragment(), DialogInterface.OnKeyListener {

    lateinit var binding: DB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Runs after binding is assigned and before the view is returned, so subclasses can use
        // binding inside initView.
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        //设置背景和宽高
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        }
        //设置是否可以关闭
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(isCancelable)
        // The class always implements OnKeyListener, so this check comes down to !isCancelable.
        if (!isCancelable && this is DialogInterface.OnKeyListener) {
            dialog?.setOnKeyListener(this)
        }
    }

    /**
     * Because this getter is overridden, calling setCancelable(true) does not change what it
     * returns.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()


    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true for the back key consumes it; other keys are passed on.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
