/*
 * App-wide ViewModel that sends loading and toast events to every collecting activity through two
 * shared flows. Each emit runs inside launchRequest. With the default MutableSharedFlow settings
 * (no replay), an event sent while nothing is collecting is lost.
 */
package com.soltelor.three.hgbase

import androidx.lifecycle.ViewModel

import com.soltelor.three.bean.LoadBean
import app.coroutine.launchRequest
import kotlinx.coroutines.flow.MutableSharedFlow

class HGEventViewModel : ViewModel() {

    val loadingFlow = MutableSharedFlow<LoadBean>()
    val toastFlow = MutableSharedFlow<String?>()

    /**
     * 关闭加载框
     */
    fun dismissLoading(message: String) {
        launchRequest {
            loadingFlow.emit(LoadBean(false, message))
        }
    }

    /**
     * 展示加载框
     */
    fun showLoading(message: String) {
        launchRequest {
            loadingFlow.emit(LoadBean(true, message))
        }
    }
    fun showToast(msg:String?){
        launchRequest {
            toastFlow.emit(msg)
        }

    }


}
