/*
 * Sets up the LE adapter for a device that sends and receives on characteristic fff4 and reads on
 * fff1, all under service fff0, with SimpleDataManager handling the data.
 */
package com.brilenia.sdk.adapter

import com.brilenia.sdk.instructions.InstructionsFactory
import com.brilenia.sdk.manager.BaseDataManager
import com.brilenia.sdk.manager.SimpleDataManager

class SimpleBLEAdapter(factory: InstructionsFactory) :
    CustomBLEAdapter(factory) {
    override var baseManager: BaseDataManager = SimpleDataManager()
        protected set

    /**
     * Send and receive name the same characteristic, so the manager gets one UUID for outgoing
     * writes and incoming data.
     */
    override val sendIdList = arrayListOf(
        Characteristic(
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff4-0000-1000-8000-00805f9b34fb"
        )
    )

    override val receiveIdList = arrayListOf(
        Characteristic(
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff4-0000-1000-8000-00805f9b34fb"
        )
    )

    override val readIdList = arrayListOf(
        Characteristic(
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb"
        )
    )

}
