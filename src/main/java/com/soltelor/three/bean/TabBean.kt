package com.soltelor.three.bean

import r1.a_2

data class TabBean(
    var title: String = "",
    var selectedIcon: Int = 0,
    var unSelectedIcon: Int = 0
): a_2{
    /**
     * These overrides read the mutable fields on each access, so later changes show through.
     */
    override val tabTitle: String
        get() = title
    override val tabSelectedIcon: Int
        get() = selectedIcon
    override val tabUnselectedIcon: Int
        get() = unSelectedIcon

}
