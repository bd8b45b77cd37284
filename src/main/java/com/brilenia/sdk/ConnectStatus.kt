/*
 * Source-retained IntDef that lets lint check an Int holds one of the three connection status
 * constants.
 */
package com.brilenia.sdk

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(STATUS_CONNECTING, STATUS_CONNECTED, STATUS_DISCONNECT)
@Retention(AnnotationRetention.SOURCE)
annotation class ConnectStatus
