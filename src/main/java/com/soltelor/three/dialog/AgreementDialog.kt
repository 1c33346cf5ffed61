/*
 * Shows the agreement prompt that must be answered before the app goes on. initView binds both
 * buttons to one listener and turns each occurrence of the two bracketed titles in the layout's
 * content text into a blue, non-underlined clickable span that opens a web page. Confirming stores
 * acceptance, runs HgAppLication.init() in the main process, posts true on the "agreement" event
 * and closes the dialog. Closing exits the app.
 */
package com.soltelor.three.dialog

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.DialogAgreementBinding
import com.soltelor.three.activity.HgUrlWebActivityHG
import com.soltelor.three.bean.WebBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.hgbase.HGBaseDialog
import com.soltelor.three.hgbase.HgAppLication
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yp.hdjsqrj.R
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ProcessUtils

class AgreementDialog(activity: FragmentActivity? = null) : HGBaseDialog<DialogAgreementBinding>() {

    @SuppressLint("NonConstantResourceId")
    private fun onViewClick(value: View) {
        when (value.id) {
            R.id.tv_dialog_confirm -> {
                // Stored first, so the flag is already saved when init runs and when observers of
                // the "agreement" event react.
                AppMgr.saveAgreement(true)

                // HgAppLication.init() runs only when ProcessUtils.isMainProcess() returns true.
                if(ProcessUtils.isMainProcess()){
                    HgAppLication.init()
                }

                // Observers must subscribe with the same "agreement" key and Boolean type to
                // receive this.
                LiveEventBus.get<Boolean>("agreement").post(true)
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved, instead of throwing.
                dismissAllowingStateLoss()
            }
            R.id.iv_close -> {
                // Exit is requested before the dismissal, so declining never leaves the app
                // usable.
                AppUtils.exitApp()
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener { v: View -> onViewClick(v) }

    override fun initView() {
        binding.ivClose.setOnClickListener(clickListener)
        binding.tvDialogConfirm.setOnClickListener(clickListener)
        // Titles must match the layout text exactly, brackets included. A title that does not
        // appear gets no span.
        linkTitles.add("《用户协议》")
        linkTitles.add("《隐私政策》")
        binding.tvContent.text = buildLinkText(binding.tvContent.text.toString(), linkTitles)
        // Without LinkMovementMethod the TextView never sends touches to the ClickableSpans, and
        // the links would not respond.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private var linkTitles = ArrayList<String>()
    /**
     * Scans every start index for each tag and marks every case-sensitive match. For example,
     * "read 《用户协议》 and 《用户协议》" gets two spans. Empty content returns an empty string.
     */
    private fun buildLinkText(content: String, redTag: List<String>): CharSequence {
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        val sp = SpannableStringBuilder(content)
        for (tag in redTag) {
            for (i in 0 until content.length) {
                if (content.regionMatches(i, tag, 0, tag.length)) {
                    sp.setSpan(
                        AgreementLinkSpan(tag),
                        i,
                        i + tag.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        return sp
    }

    private inner class AgreementLinkSpan(val linkText: String) :
        ClickableSpan() {
        override fun onClick(view: View) {

            // A second tap on the same view within 1000 ms is ignored, so the page cannot open
            // twice.
            if(!DebouncingUtils.isValid(view, 1000L)) return

            // The page is chosen by a keyword in the span's own text. A span containing neither
            // keyword does nothing.
            if (linkText.contains("用户")) {
                openWebPage("用户协议", "https://api.company.example/static/register.html")
            } else if (linkText.contains("隐私")) {
                openWebPage("隐私政策", "https://api.company.example/static/privacy.html")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Uses the fragment's resources, so this relies on the dialog still being attached
            // when the text is drawn.
            ds.color = resources.getColor(R.color.color_3498ff)
            ds.isUnderlineText = false
        }
    }

    private fun openWebPage(title: String, url: String) {
        // requireActivity throws if the dialog is no longer attached to an activity.
        HgUrlWebActivityHG.start(requireActivity(), WebBean(title, url))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_agreement
    }
}
