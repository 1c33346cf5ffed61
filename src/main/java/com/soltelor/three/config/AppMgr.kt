/*
 * Keeps the app's settings and session in the default MMKV store: flags and numbers are stored
 * directly, while the app list, init data and chosen line are turned into JSON with GsonUtils on
 * save and parsed back on read. Every method goes through kv, so initMMKV must run before any
 * other call, because until then the lateinit field throws. Each getter supplies its own default
 * for a key that was never written, and every key comes from MMKvCode.
 */
package com.soltelor.three.config

import com.soltelor.three.bean.AppBean
import com.soltelor.three.bean.InitEntity
import com.soltelor.three.bean.LineData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.ObjectUtils

object AppMgr {

    /**
     * Set only by initMMKV. It is the same default store that UserMgr writes to, so the two
     * managers must keep their keys distinct.
     */
    private lateinit var kv: MMKV

    fun setPackageName(pac: String) {
        kv.encode(MMKvCode.PACKAGE_NAME, pac)
    }

    fun getPackageName(): String {
        return kv.decodeString(MMKvCode.PACKAGE_NAME, "").toString()
    }

    fun delSession() {
        kv.removeValueForKey(MMKvCode.SESSION)
    }

    fun getSession(): String {
        return kv.decodeString(MMKvCode.SESSION, "").toString()
    }

    fun saveIsFirst(isFirst: Boolean) {
        kv.encode(MMKvCode.IS_FIRST, isFirst)
    }

    /**
     * Defaults to true, so a fresh install reads as a first run until saveIsFirst(false) is
     * called.
     */
    fun getIsFirst(): Boolean {
        return kv.decodeBool(MMKvCode.IS_FIRST, true)
    }

    fun saveIsChoose(isChoose: Boolean) {
        kv.encode(MMKvCode.IS_CHOOSE, isChoose)
    }

    fun getIsChoose(): Boolean {
        return kv.decodeBool(MMKvCode.IS_CHOOSE, false)
    }

    fun saveSelAppList(sendInfo: List<AppBean>?) {
        kv.encode(MMKvCode.REPORT_BEAN, GsonUtils.toJson(sendInfo))
    }

    fun getSelList(): List<AppBean>? {
        val type = object : TypeToken<ArrayList<AppBean>>() {}.type
        // A key that was never saved yields a null string, which Gson parses to null rather than
        // to an empty list.
        return Gson().fromJson(kv.decodeString(MMKvCode.REPORT_BEAN), type)
    }

    fun saveSession(session: String) {
        kv.encode(MMKvCode.SESSION, session)
    }

    fun isLogin(): Boolean {
        // Logged in means the session string is non-empty, so delSession or saving an empty string
        // counts as logging out.
        return ObjectUtils.isNotEmpty(getSession())
    }

    fun initMMKV() {
        kv = MMKV.defaultMMKV()
    }

    fun saveInit(init: InitEntity) {
        kv.encode(MMKvCode.INIT, GsonUtils.toJson(init))
    }

    fun getInit(): InitEntity {
        return GsonUtils.fromJson(kv.decodeString(MMKvCode.INIT), InitEntity::class.java)
    }

    fun saveAgreement(isAgreement: Boolean) {
        kv.encode(MMKvCode.APP_AGREEMENT, isAgreement)
    }

    fun getAgreement(): Boolean {
        return kv.decodeBool(MMKvCode.APP_AGREEMENT, false)
    }

    fun saveChooseLine(init: LineData?) {
        kv.encode(MMKvCode.CHOOSE_LINE, GsonUtils.toJson(init))
    }

    fun getChooseLine(): LineData? {
        return GsonUtils.fromJson(kv.decodeString(MMKvCode.CHOOSE_LINE), LineData::class.java)
    }

    fun setmAllowedPackages(mAllowedPackages: String?) {
        kv.encode(MMKvCode.SPEED_ALLOWED_PACKAGES, mAllowedPackages)
    }

    fun getmAllowedPackages(): String? {
        return kv.decodeString(MMKvCode.SPEED_ALLOWED_PACKAGES)
    }

    fun setDisallowPackage(disallowPackage: String?) {
        kv.encode(MMKvCode.SPEED_DISALLOWED_PACKAGES, disallowPackage)
    }

    fun getDisallowedPackages(): String? {
        return kv.decodeString(MMKvCode.SPEED_DISALLOWED_PACKAGES)
    }

    fun saveSpeedType(type: Int) {
        kv.encode(MMKvCode.SPEED_TYPE, type)
    }

    fun getSpeedType(): Int {
        return kv.decodeInt(MMKvCode.SPEED_TYPE, 0)
    }
}
