// Stand-in for RxPermissions' Permission (com.tbruyelle.rxpermissions2): one request's answer.
package com.tbruyelle.rxpermissions2

data class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean = false
)
