/*
 * Declares Int codes for the progress of common and firmware sends, plus a SendResult annotation.
 * Its SOURCE retention means it exists only at compile time, where lint checks annotated Ints
 * against the listed codes.
 */
package com.brilenia.sdk.result

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

const val FAILED_COMMON = 1
const val SENDING_COMMON = 2
const val FINISHED_COMMON = 4

const val FAILED_FIRMWARE = 0
const val SENDING_FIRMWARE = 3
const val FINISHED_FIRMWARE = 5
const val DEALING_FIRMWARE = 6
const val DEALING_COMMON = 7

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    FAILED_COMMON, SENDING_COMMON, FINISHED_COMMON,
    FAILED_FIRMWARE, SENDING_FIRMWARE, DEALING_FIRMWARE,FINISHED_FIRMWARE,
)
annotation class SendResult
