// Stand-in for PayPal auth SDK's toJsonDataId extension (SDK not on the class path).
package com.paypal.android.platform.authsdk.authcommon.utils

fun String?.toJsonDataId(key: String): String? = null
