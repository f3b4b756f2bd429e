/*
 * A mutable holder of one app's fields, which default to zero, false or null until assigned.
 */
package com.evbedex.base.bean.appinfo

import android.content.pm.PackageInfo

class AppInfoBean {
    var id: Long = 0
    var appName: String? = null
    var isInWhiteList = false
    var inWhiteListUpdateTime: Long = 0
    var isSystemApp = false
    var isNeedListenNotification = false
    var packageInfo: PackageInfo? = null
}
