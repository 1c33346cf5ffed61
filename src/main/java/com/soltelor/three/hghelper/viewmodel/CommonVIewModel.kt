/*
 * Exposes several server calls to the UI. Each fetch method starts a coroutine through
 * launchRequest, collects the matching AppRepository flow and re-emits every BaseResponse into its
 * own private shared flow, which observers read through a read-only SharedFlow view. The flows are
 * independent, so the calls can be made in any order. Calling a method again starts another
 * request, and its results are emitted into the same flow.
 */
package com.soltelor.three.hghelper.viewmodel

import androidx.lifecycle.ViewModel
import app.api2.AppRepository
import app.coroutine.launchRequest
import app.response.BaseResponse
import com.soltelor.three.bean.CheckAppEntity
import com.soltelor.three.bean.ExpireEntity
import com.soltelor.three.bean.InitEntity
import com.soltelor.three.bean.SpeedAppsBean
import com.soltelor.three.hghelper.bean.OrderBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CommonVIewModel : ViewModel() {
    /**
     * A replay of 1 keeps the latest response, so a collector that subscribes after the request
     * finished still receives it; older responses are dropped.
     */
    private val _initViewModel = MutableSharedFlow<BaseResponse<InitEntity>>(1)
    val initViewModel: SharedFlow<BaseResponse<InitEntity>> = _initViewModel

    fun fetchInit() {
        launchRequest {
            // Every value the repository flow produces is forwarded, not only the first one.
            AppRepository.fetchInit().collect {
                _initViewModel.emit(it)
            }
        }
    }

    private val updateModel = MutableSharedFlow<BaseResponse<CheckAppEntity>>(1)
    val updateViewModel: SharedFlow<BaseResponse<CheckAppEntity>> = updateModel

    fun fetchUpdate() {
        launchRequest {
            AppRepository.fetchCheckApp().collect {
                updateModel.emit(it)
            }
        }
    }

    private val advertModel = MutableSharedFlow<BaseResponse<ExpireEntity>>(1)
    val advertViewModel: SharedFlow<BaseResponse<ExpireEntity>> = advertModel

    fun advert() {
        launchRequest {
            AppRepository.fetchExpire().collect {
                advertModel.emit(it)
            }
        }
    }

    private val speedAppsModel = MutableSharedFlow<BaseResponse<List<SpeedAppsBean>>>(1)
    val speedAppsViewModel: SharedFlow<BaseResponse<List<SpeedAppsBean>>> = speedAppsModel

    fun speedApps() {
        launchRequest {
            AppRepository.fetchSpeedApps().collect {
                speedAppsModel.emit(it)
            }
        }
    }

    private val orderListModel = MutableSharedFlow<BaseResponse<List<OrderBean>>>(1)
    val orderListViewModel: SharedFlow<BaseResponse<List<OrderBean>>> = orderListModel

    fun orderList() {
        launchRequest {
            AppRepository.fetchOrders().collect {
                orderListModel.emit(it)
            }
        }
    }

    /**
     * The data type is Void?, so only the response's success, code and message carry meaning.
     */
    private val commentModel = MutableSharedFlow<BaseResponse<Void?>>(1)
    val commentViewModel: SharedFlow<BaseResponse<Void?>> = commentModel

    fun commentGive() {
        launchRequest {
            AppRepository.commentGive().collect {
                commentModel.emit(it)
            }
        }
    }

}
