/*
 * Implements the FlycoTabLayout CustomTabEntity interface, so a tab layout reads the title and
 * both icons through the overridden getters below.
 */
package com.soltelor.three.bean

import com.flyco.tablayout.listener.CustomTabEntity

data class TabBean(
    var title: String = "",
    var selectedIcon: Int = 0,
    var unSelectedIcon: Int = 0
): CustomTabEntity {
    override fun getTabTitle(): String = title
    /**
     * Both icon values default to zero when they are not given.
     */
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unSelectedIcon

}
