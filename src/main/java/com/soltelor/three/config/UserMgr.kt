/*
 * Stores the signed-in user's profile as JSON, along with role, visitor count, balance, uid and a
 * welfare flag, in the default MMKV store shared with AppMgr. initMMKV must run before any other
 * method, since kv is lateinit. The integer getters return 0, and getShow returns false, for keys
 * that were never written.
 */
package com.soltelor.three.config

import com.soltelor.three.bean.UserInfoEntity
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

object UserMgr {

    private lateinit var kv: MMKV

    fun initMMKV() {
        kv = MMKV.defaultMMKV()
    }

    fun saveUser(user: UserInfoEntity) {
        kv.encode(MMKvCode.USER, GsonUtils.toJson(user))
    }

    fun getUser(): UserInfoEntity {
        // Reads the JSON saved by saveUser. After delUser the key is gone and nothing remains to
        // parse.
        return GsonUtils.fromJson(kv.decodeString(MMKvCode.USER), UserInfoEntity::class.java)
    }

    fun delUser() {
        kv.removeValueForKey(MMKvCode.USER)
    }

    fun getRole(): Int {
        return kv.decodeInt(MMKvCode.APP_ROLE, 0)
    }

    fun saveRole(role: Int) {
        // The role goes to two stores: SPUtils under USER_ROLE and MMKV under APP_ROLE. getRole reads
        // only the MMKV copy.
        SPUtils.getInstance().put(MMKvCode.USER_ROLE, role)
        kv.encode(MMKvCode.APP_ROLE, role)
    }

    /**
     * Returns the count stored by saveVisitorsTime. This manager never increments it, so callers
     * must read it, add to it and save it back.
     */
    fun getVisitorsTime(): Int {
        return kv.decodeInt(MMKvCode.USER_VISITORS_TIME, 0)
    }

    fun saveVisitorsTime(time: Int) {
        kv.encode(MMKvCode.USER_VISITORS_TIME, time)
    }

    fun saveBalance(balance: Int) {
        // The balance is also passed to LogUtils. getBalance reads only the MMKV copy.
        LogUtils.i(MMKvCode.BALANCE, balance)
        kv.encode(MMKvCode.BALANCE, balance)
    }

    fun getBalance(): Int {
        return kv.decodeInt(MMKvCode.BALANCE, 0)
    }

    fun getUid(): Int {
        return kv.decodeInt(MMKvCode.UID, 0)
    }

    fun saveUid(uid: Int) {
        kv.encode(MMKvCode.UID, uid)
    }

    fun saveShow(isShow: Boolean) {
        kv.encode(MMKvCode.SHOW_WELFARE, isShow)
    }

    fun getShow(): Boolean {
        return kv.decodeBool(MMKvCode.SHOW_WELFARE, false)
    }
}
