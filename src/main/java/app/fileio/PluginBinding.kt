package app.fileio

import android.content.Context
import channel.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import method.MethodCall
import runtime.KotlinHelpers

/** The file plugin: answers readFileBytes. */
class PluginBinding {
    lateinit var context: Context
    val scope = object : w0.u_2 {
        override val coroutineContext = SupervisorJob()
    }

    fun onAttachedToEngine(context: Context) {
        this.context = context
    }

    fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "readFileBytes" -> KotlinHelpers.launch(scope, Dispatchers.IO, ReadFileBytes(call, this, result, null), 2)
            else -> result.notImplemented()
        }
    }
}
