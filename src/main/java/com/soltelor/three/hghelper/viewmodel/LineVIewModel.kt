/*
 * Wraps each backend call behind a public trigger method and a replaying stream of its responses.
 * A trigger method runs inside launchRequest, collects every response the repository or API flow
 * yields, and emits it into a private MutableSharedFlow. Screens collect the paired read-only
 * property to receive the result. With replay = 1, a collector that subscribes after a response
 * arrives still gets the most recent one.
 */
package com.soltelor.three.hghelper.viewmodel

import androidx.lifecycle.ViewModel
import app.api2.AppRepository
import app.api2.LineApi
import app.response.BaseResponse
import app.coroutine.launchRequest
import com.soltelor.three.bean.CheckAppEntity
import com.soltelor.three.bean.ExpireEntity
import com.soltelor.three.bean.LineDetailEntity
import com.soltelor.three.bean.LineEntity
import com.soltelor.three.bean.LineNewBean
import com.soltelor.three.bean.StartBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class LineVIewModel : ViewModel(){

    //一、初始化数据，得到所有线路
    private val _lineListModel = MutableSharedFlow<BaseResponse<List<LineEntity>>>(
        replay = 1
    )

    /**
     * The property returns the mutable flow typed as SharedFlow, so callers can collect but not
     * emit. The nullable element type accepts the non-null responses because SharedFlow is
     * covariant.
     */
    val lineListViewModel: SharedFlow<BaseResponse<List<LineEntity>>?>
        get() = _lineListModel

    private val _lineNewListModel = MutableSharedFlow<BaseResponse<LineNewBean>>(
        replay = 1
    )

    val lineNewListViewModel: SharedFlow<BaseResponse<LineNewBean>?>
        get() = _lineNewListModel

    //二、获取该条line的详情
    private val _lineDetailModel = MutableSharedFlow<BaseResponse<LineDetailEntity>>(
        replay = 1
    )

    val lineDetailViewModel: SharedFlow<BaseResponse<LineDetailEntity>?>
        get() = _lineDetailModel

    //获取加速启动信息
    private val _speedStartModel = MutableSharedFlow<BaseResponse<StartBean>>(
        replay = 1
    )

    val speedStartViewModel: SharedFlow<BaseResponse<StartBean>?>
        get() = _speedStartModel

    //更新线路
    private val _speedUpModel = MutableSharedFlow<BaseResponse<Void>>(
        replay = 1
    )

    val speedUpViewModel: SharedFlow<BaseResponse<Void>?>
        get() = _speedUpModel

    //三、检查APP更新
    private val updateModel = MutableSharedFlow<BaseResponse<CheckAppEntity>>(
        replay = 1
    )

    val updateViewModel: SharedFlow<BaseResponse<CheckAppEntity>?>
        get() = updateModel

    //三、获取expire
    private val advertModel = MutableSharedFlow<BaseResponse<ExpireEntity>>(
        replay = 1
    )

    val advertViewModel: SharedFlow<BaseResponse<ExpireEntity>?>
        get() = advertModel

    fun advert() {

        launchRequest {
            // Every value the upstream flow yields is forwarded, not just the first. With no
            // collectors, emit stores the value in the replay cache without suspending.
            AppRepository.fetchExpire().collect {
                advertModel.emit(it)
            }
        }
    }

    fun fetchLineList() {

        launchRequest {
            LineApi.fetchLines().collect {
                _lineListModel.emit(it)
            }
        }
    }

    fun fetchNewLineList() {

        launchRequest {
            LineApi.fetchLineNew().collect {
                _lineNewListModel.emit(it)
            }
        }
    }

    fun fetchUp(id:String,down: String, up: String) {

        launchRequest {
            // The arguments are passed to updateLine in the order id, down, up. The response
            // carries a Void body, so collectors of speedUpViewModel see only the response
            // wrapper.
            LineApi.updateLine(id, down, up).collect {
                _speedUpModel.emit(it)
            }
        }
    }

    //获取该线路的线路详情
    fun lineDetail(id: Int) {

        launchRequest {
            LineApi.getLineDetail(id).collect {
                _lineDetailModel.emit(it)
            }
        }
    }

    //获取该线路的加速启动信息
    fun speedStart(ip: String) {

        launchRequest {
            LineApi.getStartInfo(ip).collect {
                _speedStartModel.emit(it)
            }
        }
    }
    //检查APP更新
    fun fetchUpdate() {

        launchRequest {
            // The update-check result is published through updateViewModel. The property names do
            // not follow one pattern, so match each trigger to its flow by the code.
            AppRepository.fetchCheckApp().collect {
                updateModel.emit(it)
            }
        }
    }
}
