/*
 * Loading dialog whose setters return this so they can be chained. The stored text and cancel flag
 * are applied in onCreate, which Dialog calls once on the first show, so setters called after that
 * first show have no visible effect.
 */
package com.soltelor.three.hgbase

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.yp.hdjsqrj.R

class HGLoadDialog(context: Context) : Dialog(context, R.style.BaseDialog) {
    private var isCancel = false
    private var content = "加载中..."
    fun setContent(content: String): HGLoadDialog {
        this.content = content
        return this
    }

    fun setCancel(cancel: Boolean): HGLoadDialog {
        isCancel = cancel
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_load)
        val tvMsg = findViewById<TextView>(R.id.tv_msg)
        // The layout must contain tv_msg; otherwise findViewById returns null and this line
        // throws.
        tvMsg.text = content
        setCancelable(isCancel)
    }
}
