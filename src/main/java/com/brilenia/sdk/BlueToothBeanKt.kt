/*
 * Integer connection states, which ConnectStatus limits annotated values to.
 */
package com.brilenia.sdk

const val STATUS_CONNECTING = 0
const val STATUS_CONNECTED = 1
const val STATUS_DISCONNECT = 2
