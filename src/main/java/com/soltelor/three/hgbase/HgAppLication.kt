package com.soltelor.three.hgbase

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.soltelor.three.config.AppMgr
import com.soltelor.three.config.UserMgr
import com.blankj.utilcode.util.i0
import com.blankj.utilcode.util.v_2
import com.blankj.utilcode.util.z_2
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class HgAppLication : Application(), ViewModelStoreOwner {
    private val appViewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    override fun getViewModelStore(): ViewModelStore {
        return ViewModelStore()
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext

        // Set before any activity starts, so activity observers can read it; every screen shares
        // this one instance.
        eventViewModel = appViewModelProvider.get(HGEventViewModel::class.java)
        //mmkv
        MMKV.initialize(this)
        MMKV.setLogLevel(MMKVLogLevel.LevelNone)
        AppMgr.initMMKV()
        UserMgr.initMMKV()
        i0.b(this)
        // The background thread starts only when AppMgr.agreement and z_2.e() are both true.
        if (AppMgr.agreement && z_2.e()) {
            Thread {
                init()
            }.start()
        }
        AutoSize.initCompatMultiProcess(context)
        AutoSizeConfig.getInstance().setCustomFragment(true)
        v_2.o().x(false)
    }

    companion object {
        /**
         * Holds the application context, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        lateinit var eventViewModel: HGEventViewModel

        fun init() {}
    }
}
