/*
 * Dialog asking whether to switch lines. Both buttons share one click listener. Confirm calls
 * VPNLaunchHelper.stop(), starts LineNewActivityHG and dismisses, while close only dismisses.
 * Dismissal uses dismissAllowingStateLoss, so it does not throw after the host's state is saved.
 */
package com.soltelor.three.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.DialogSwitchLineBinding
import com.soltelor.three.activity.LineNewActivityHG
import com.soltelor.three.hgbase.HGBaseDialog
import com.yp.hdjsqrj.R
import com.blankj.utilcode.util.ActivityUtils
import de.blinkt.openvpn.core.VPNLaunchHelper

class SwitchLineDialog(activity: FragmentActivity? = null) :
    HGBaseDialog<DialogSwitchLineBinding>() {

    @SuppressLint("NonConstantResourceId")
    private fun onViewClick(value: View) {
        when (value.id) {
            R.id.tv_dialog_confirm -> {
                // The stop is requested before the line-selection screen opens.
                VPNLaunchHelper.stop()
                ActivityUtils.startActivity(LineNewActivityHG::class.java)
                dismissAllowingStateLoss()
            }
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener { v: View -> onViewClick(v) }

    override fun initView() {
        binding.ivClose.setOnClickListener(clickListener)
        binding.tvDialogConfirm.setOnClickListener(clickListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_switch_line
    }
}
