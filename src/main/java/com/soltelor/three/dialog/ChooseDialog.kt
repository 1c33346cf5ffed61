package com.soltelor.three.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltelor.three.adapter.SmartAdapter
import com.soltelor.three.bean.AppBean
import com.soltelor.three.config.AppMgr
import com.soltelor.three.hgbase.HGLoadDialog
import com.soltelor.three.hgbase.HgAppLication
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.g0_2
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.v_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.yp.hdjsqrj.R
import app.binding.DialogChooseAppBinding
import n3.c_2
import n3.e_2
import n3.g_2
import p3.a_2
import kotlin.math.roundToInt

/**
 * Bottom sheet listing installed apps with a switch each. Every switch change rewrites the stored
 * allowed-package list from selectedApps.
 */
class ChooseDialog(context: Context) :  BottomPopupView(context){
    private var binding: DialogChooseAppBinding? = null
    private var loadDialog: HGLoadDialog? = null
    private var appList: MutableList<AppBean> = mutableListOf()
    private var selectedApps: MutableList<AppBean> = mutableListOf()

    private val adapter by lazy {
        SmartAdapter(appList).apply {
            animationEnable = false
            addChildClickViewIds(R.id.iv_switch)
            setOnItemChildClickListener { adapter, view, position ->

                if (!j_2.b(view, 1000L)) {
                    return@setOnItemChildClickListener
                }

                val appBean = adapter.data[position] as AppBean
                when (view.id) {
                    R.id.iv_switch -> {
                        appBean.check = !appBean.check

                        g0_2.f({
                            postWhiteApp(appBean)
                        }, 100)

                        if (appBean.check) {
                            // Newly checked apps go to the front, so the saved list puts the most
                            // recent choice first.
                            selectedApps.add(0, appBean)
                        } else {
                            // Matches by packageName rather than identity, because loadApps fills
                            // appList and selectedApps with separate AppBean objects. Every entry
                            // with that name is removed.
                            val iterator = selectedApps.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next().packageName == appBean.packageName) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                }
                // Runs for every child click that passes the j_2.b check, rewriting the whole
                // stored list each time.
                saveSelection()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun postWhiteApp(appBean: AppBean) {
        LiveEventBus.get("white_app").post(appBean)
        v_2.j("post(appBean)", appBean.toString())
    }

    private fun loadApps() {
        showLoadingDialog()
        val source = e_2<MutableList<AppBean>> { emitter ->
            val apps = d_2.f()

            // Package lists are comma-separated; the surrounding commas make contains() match whole names
            val disallowedPackages =
                "," + AppMgr.disallowedPackages + "," + AppMgr.init.black_bundle + ",com.yp.hdjsqrj,"

            val leftApps = mutableListOf<AppBean>()

            // The stored list is wrapped in commas like disallowedPackages, so the contains()
            // checks below match whole package names only.
            val sysAllowedPackages = "," + AppMgr.getmAllowedPackages() + ","
            selectedApps.clear()
            for (app in apps) {

                if (app.g()) {
                    continue
                }

                // Stored allowed packages are checked before disallowed ones, so a package in both
                // lists is still shown, and shown as checked.
                if (sysAllowedPackages.contains("," + app.c() + ",")) {
                    appList.add(AppBean(app.a(), app.b(), app.c(), true))
                    selectedApps.add(AppBean(app.a(), app.b(), app.c(), true))
                    continue
                }

                if (!disallowedPackages.contains("," + app.c() + ",")) {
                    appList.add(AppBean(app.a(), app.b(), app.c(), false))
                    leftApps.add(AppBean(app.a(), app.b(), app.c(), false))
                }
            }
            emitter.a(appList)
            emitter.onComplete()
        }
        c_2.c(source)
            .k(c4.a_2.b())
            .f(a_2.a())
            .a(object : g_2<MutableList<AppBean>> {
                override fun a(unApps: MutableList<AppBean>) {
                    // The adapter was created over the first appList, so it gets the new list
                    // through setList instead of this field.
                    appList = unApps
                    adapter.setList(appList)
                    dismissLoading()
                }

                override fun b(d: q3.b_2) {}
                // On error only the loading dialog closes, and the adapter keeps whatever list it
                // already had.
                override fun c(e: Throwable) {
                    dismissLoading()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Joins names in selectedApps order without outer commas, e.g. [a, b] gives "a,b". An empty
     * selection stores an empty string.
     */
    private fun saveAllowedPackages() {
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
        showLoading("加载中", false)
    }

    fun dismissLoading() {
        loadDialog?.cancel()
    }

    private fun showLoading(content: String, isCancel: Boolean) {
        // The dialog is built only once, so later calls reuse the first content and cancel flag.
        if (loadDialog == null) {
            loadDialog = HGLoadDialog(context).setContent(content).setCancel(isCancel)
        }
        loadDialog?.show()
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 65% of e_2.u(context), rounded, e.g. 2000 gives 1300.
        return (com.lxj.xpopup.util.e_2.u(context) * .65f).roundToInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_app
    }

    override fun A() {
        binding = androidx.databinding.g_2.a(popupImplView)
        super.A()
        loadData()
        binding!!.recyclerView.layoutManager = LinearLayoutManager(HgAppLication.context)
        binding!!.recyclerView.itemAnimator?.w(0)
        // With no item animator, the full refresh after each toggle redraws rows without change
        // animations.
        binding!!.recyclerView.itemAnimator = null
        binding!!.recyclerView.adapter = adapter
    }

    fun loadData() {
        loadApps()
    }
}
