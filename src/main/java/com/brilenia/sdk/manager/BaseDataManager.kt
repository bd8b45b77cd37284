/*
 * Base for printer transports: subclasses supply sendData, sendLargeData and release, while this
 * class adds retried sends, a pause/resume gate fed through printChannel and lifecycle teardown.
 * Its coroutines run on the IO dispatcher under one SupervisorJob, which closed() cancels after
 * release().
 */
package com.brilenia.sdk.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.instructions.InstructionsFactory

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.Channel

abstract class BaseDataManager : LifecycleObserver,CoroutineScope{
    /**
     * Rebuilt on every access, but always with the same job, so closed() reaches every child.
     */
    override val coroutineContext: CoroutineContext get() = (CoroutineScope(Dispatchers.IO) + job).coroutineContext
    var mDataManagerCallback: IDataManager? = null
    private val job: Job = SupervisorJob()

    //每一包的个数
    open var packSize: Int = 140
    //包与包之间的间隔
    open var delayTime = 50L

    //重试次数
    open var tryCount = 10
    //重试间隔
    open var tryTime = 1L

    /**
     * Must be assigned before the first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFactory:InstructionsFactory

    /**
     * Conflated: sends never suspend and only the latest pause or continue signal is kept.
     */
    protected val printChannel = Channel<Boolean>(Channel.CONFLATED)
    protected var writeSuccessChannel = Channel<Boolean>(Channel.RENDEZVOUS)
    abstract fun sendData(byteArray: ByteArray, uuid: String? = null): Boolean
    abstract fun sendLargeData(byteArray: ByteArray, uuid: String? = null): Boolean

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun closed() {
        release()
        job.cancelChildren() //协程取消
    }

    protected abstract fun release()

    /**
     * No pending signal, or a pending true, gives true; a pending false suspends until the next
     * signal, which resumes on true and returns false on false.
     */
    protected open suspend fun isContinue():Boolean{
        printChannel.poll()?.let {
            if(!it){
                LogUtil.i("")
                // 暂停后等待下一个信号，false 表示不再继续
                if (printChannel.receive()) {
                    LogUtil.i("")
                } else {
                    LogUtil.i("")
                    return false
                }
            }
        }
        return true
    }

    /**
     * At most tryCount + 1 attempts: the defaults give 11, with a 1 ms delay before each retry,
     * and tryCount 0 means a single attempt.
     */
    suspend fun sendWithRetry(
        byteArray: ByteArray
    ): Boolean {
        //1.直接发送数据
        if (sendData(byteArray)) return true
        //2.尝试重发数据
        val result = retrySend(byteArray)
        if (!result) {
            //3.如果还是不行则返回false，说明无法发出数据
            return false
        }
        return true
    }

    private suspend fun retrySend(byteArray: ByteArray): Boolean {
        repeat(tryCount) {
            delay(tryTime)
            LogUtil.i("")
            if (sendData(byteArray)) {
                LogUtil.i("")
                return true
            }
        }
        return false
    }

    suspend fun continuePrint(){
        printChannel.send(true)
    }

    suspend fun pausePrint(){
        printChannel.send(false)
    }
}
