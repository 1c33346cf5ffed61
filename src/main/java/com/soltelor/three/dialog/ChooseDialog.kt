/*
 * Bottom sheet that lists installed non-system apps with a toggle for each and saves the checked
 * ones as a comma-separated package list in AppMgr. onCreate binds the layout, starts loadApps,
 * then attaches the lazily built adapter. loadApps builds the list on an io thread and hands it to
 * the adapter on the main thread. Apps in the stored allowed list appear checked, and others
 * appear only if not disallowed. Each toggle updates selectedApps, posts the bean on "white_app"
 * after 100 ms, rewrites the stored list and redraws. appList and selectedApps are shared between
 * the loader and the click handler.
 */
package com.soltelor.three.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltelor.three.adapter.SmartAdapter
import com.soltelor.three.bean.AppBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.hgbase.HGLoadDialog
import com.soltelor.three.hgbase.HgAppLication
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.yp.hdjsqrj.R
import app.binding.DialogChooseAppBinding
import kotlin.math.roundToInt
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChooseDialog(context: Context) :  BottomPopupView(context){
    /**
     * Null until onCreate binds popupImplView.
     */
    private var binding: DialogChooseAppBinding? = null
    private var loadDialog: HGLoadDialog? = null
    private var appList: MutableList<AppBean> = mutableListOf()
    /**
     * Its order is the order written to storage, and newly checked apps go to the front.
     */
    private var selectedApps: MutableList<AppBean> = mutableListOf()

    private val adapter by lazy {
        SmartAdapter(appList).apply {
            animationEnable = false
            addChildClickViewIds(R.id.iv_switch)
            setOnItemChildClickListener { adapter, view, position ->

                if (!DebouncingUtils.isValid(view, 1000L)) {
                    return@setOnItemChildClickListener
                }

                val appBean = adapter.data[position] as AppBean
                when (view.id) {
                    R.id.iv_switch -> {
                        // The bean is also the adapter's row object, so flipping it here changes
                        // what the redraw shows.
                        appBean.check = !appBean.check

                        // Posts the same object 100 ms later, so subscribers read its check value
                        // at delivery time.
                        ThreadUtils.runOnUiThreadDelayed({
                            postWhiteApp(appBean)
                        }, 100)

                        if (appBean.check) {
                            selectedApps.add(0, appBean)
                        } else {
                            // Matches on package name, not identity, because the loader puts
                            // separate AppBean copies into selectedApps.
                            val iterator = selectedApps.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next().packageName == appBean.packageName) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                }
                // Runs for every child click that passes the DebouncingUtils.isValid check, rewriting the whole
                // stored list each time.
                saveSelection()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun postWhiteApp(appBean: AppBean) {
        LiveEventBus.get<AppBean>("white_app").post(appBean)
        LogUtils.i("post(appBean)", appBean.toString())
    }

    private fun loadApps() {
        showLoadingDialog()
        val source = ObservableOnSubscribe<MutableList<AppBean>> { emitter ->
            val apps = AppUtils.getAppsInfo()

            // Package lists are comma-separated; the surrounding commas make contains() match whole names
            val disallowedPackages =
                "," + AppMgr.getDisallowedPackages() + "," + AppMgr.getInit().black_bundle + ",com.yp.hdjsqrj,"

            // Filled here off the main thread; the adapter gets it only in onNext.
            val shownApps = mutableListOf<AppBean>()

            // The commas make contains() match whole names. For example, stored "a.b,c.d" becomes
            // ",a.b,c.d,", which contains ",c.d," but not ",c,".
            val sysAllowedPackages = "," + AppMgr.getmAllowedPackages() + ","
            // selectedApps is cleared and refilled on the io thread, not the main thread.
            selectedApps.clear()
            for (app in apps) {

                // System apps are skipped before either list is checked, so they never show, even
                // if stored as allowed.
                if (app.isSystem) {
                    continue
                }

                // The allowed list is checked first, so a package in both lists shows as checked.
                if (sysAllowedPackages.contains("," + app.packageName + ",")) {
                    shownApps.add(AppBean(app.icon, app.name, app.packageName, true))
                    selectedApps.add(AppBean(app.icon, app.name, app.packageName, true))
                    continue
                }

                if (!disallowedPackages.contains("," + app.packageName + ",")) {
                    shownApps.add(AppBean(app.icon, app.name, app.packageName, false))
                }
            }
            // Emits once, then completes.
            emitter.onNext(shownApps)
            emitter.onComplete()
        }
        Observable.create(source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MutableList<AppBean>> {
                override fun onNext(apps: MutableList<AppBean>) {
                    // Replaces the list reference. The lazy adapter keeps working on the list
                    // passed to setList.
                    appList = apps
                    adapter.setList(appList)
                    dismissLoading()
                }

                override fun onSubscribe(d: Disposable) {}
                // On failure the previous list stays on screen, which is empty on first load, and
                // the spinner is closed.
                override fun onError(e: Throwable) {
                    dismissLoading()
                }

                override fun onComplete() {}
            })
    }

    private fun saveAllowedPackages() {
        // Joins the names with commas in selectedApps order, for example [x, y] gives "x,y". An
        // empty selection stores "". This matches the format parsed in loadApps.
        var mAllowedPackages: String = ""
        for (i in selectedApps.indices) {
            if (i == 0) mAllowedPackages = selectedApps[i].packageName
            else
                mAllowedPackages += "," + selectedApps[i].packageName
        }
        AppMgr.setmAllowedPackages(mAllowedPackages)
    }

    private fun saveSelection() {
        saveAllowedPackages()
    }

    private fun showLoadingDialog() {
        // Not cancelable, so the spinner stays until dismissLoading.
        showLoading("加载中", false)
    }

    fun dismissLoading() {
        loadDialog?.cancel()
    }

    private fun showLoading(content: String, isCancel: Boolean) {
        if (loadDialog == null) {
            // Content and cancelability are set only when the dialog is first created, and later
            // calls reuse it.
            loadDialog = HGLoadDialog(context).setContent(content).setCancel(isCancel)
        }
        loadDialog?.show()
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 65% of XPopupUtils.getAppHeight(context), rounded, e.g. 2000 gives 1300.
        return (XPopupUtils.getAppHeight(context) * .65f).roundToInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_app
    }

    override fun onCreate() {
        // Binding happens before super.onCreate so the view is ready before the base class
        // continues.
        binding = DataBindingUtil.bind(popupImplView)
        super.onCreate()
        // Loading starts before the adapter is attached. Results arrive later on the main thread
        // to the same lazy adapter instance attached below.
        loadData()
        binding!!.recyclerView.layoutManager = LinearLayoutManager(HgAppLication.context)
        binding!!.recyclerView.itemAnimator?.changeDuration = 0L
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        binding!!.recyclerView.itemAnimator = null
        binding!!.recyclerView.adapter = adapter
    }

    fun loadData() {
        loadApps()
    }
}
