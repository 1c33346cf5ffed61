package com.soltelor.three.hgbase

import androidx.lifecycle.ViewModel

import com.soltelor.three.bean.LoadBean

import e4.n_2

import p0.a_2

class HGEventViewModel : ViewModel() {

    val loadingFlow = n_2.b<LoadBean>()
    val toastFlow = n_2.b<String?>()

    /**
     * 关闭加载框
     */
    fun dismissLoading(message: String) {
        // The message is carried, but the activity observer only hides the dialog.
        a_2.a(this) {
            loadingFlow.emit(LoadBean(false, message))
        }
    }

    /**
     * 展示加载框
     */
    fun showLoading(message: String) {
        a_2.a(this) {
            loadingFlow.emit(LoadBean(true, message))
        }
    }
    /**
     * Null goes through; the activity observer drops null and empty text.
     */
    fun showToast(msg:String?){
        a_2.a(this) {
            toastFlow.emit(msg)
        }

    }


}
