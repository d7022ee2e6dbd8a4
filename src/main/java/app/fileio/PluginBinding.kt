package app.fileio

import android.content.Context
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The file plugin: answers readFileBytes. */
class PluginBinding {
    lateinit var context: Context
    val scope = CoroutineScope(SupervisorJob())

    fun onAttachedToEngine(context: Context) {
        this.context = context
    }

    fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "readFileBytes" ->
                scope.launch(Dispatchers.IO) { ReadFileBytes(call, this@PluginBinding, result, null).invoke(scope, null) }
            else -> result.notImplemented()
        }
    }
}
