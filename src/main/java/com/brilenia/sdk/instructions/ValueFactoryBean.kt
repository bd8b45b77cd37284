/*
 * Either wraps a single byte value in Result or signals no value with Empty.
 */
package com.brilenia.sdk.instructions

sealed class ValueFactoryBean {
    data class Result(val value: Byte) : ValueFactoryBean()
    object Empty : ValueFactoryBean()
}
