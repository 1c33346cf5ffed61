/*
 * Application that is its own ViewModelStoreOwner, so HGEventViewModel lives as long as the
 * process. It is published through the companion eventViewModel, which activities read in
 * onCreate. onCreate sets context and eventViewModel first, then initializes MMKV before the
 * AppMgr and UserMgr initMMKV calls, then sets up utilities, screen scaling and the log switch.
 */
package com.soltelor.three.hgbase

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.UserMgr
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils

class HgAppLication : Application(), ViewModelStoreOwner {
    /**
     * Lazy, so the provider is built on first access in onCreate, when the Application is already
     * attached and can be passed to AndroidViewModelFactory.
     */
    private val appViewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        // Assigned before any later step, so code run from onCreate can read the companion
        // context.
        context = applicationContext

        eventViewModel = appViewModelProvider.get(HGEventViewModel::class.java)
        //mmkv
        MMKV.initialize(this)
        MMKV.setLogLevel(MMKVLogLevel.LevelNone)
        AppMgr.initMMKV()
        UserMgr.initMMKV()
        Utils.init(this)
        // The background thread starts only when AppMgr.getAgreement() and ProcessUtils.isMainProcess() are both true.
        if (AppMgr.getAgreement() && ProcessUtils.isMainProcess()) {
            Thread {
                init()
            }.start()
        }
        AutoSize.initCompatMultiProcess(context)
        AutoSizeConfig.getInstance().setCustomFragment(true)
        // With the switch off, LogUtils calls elsewhere in the app, such as those in
        // HGBaseActivity, print nothing.
        LogUtils.getConfig().setLogSwitch(false)
    }

    companion object {
        /**
         * Holds the application context, not an activity.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        lateinit var eventViewModel: HGEventViewModel

        fun init() {}
    }
}
