/*
 * Resolves a URI to a document through the provider and posts its result map or the exception to
 * the Flutter callback on the main dispatcher.
 */
package app.media

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun resolve(
    scope: CoroutineScope, arguments: MethodCall, provider: DocumentProvider, callback: Result,
) {
    try {
        val uri = arguments.argument<String>("uri") as String
        // The flag tells the provider whether the URI should be treated as a directory.
        val isDir = arguments.argument<Boolean>("isDir") as Boolean
        val result = provider.resolve(uri, isDir)
        scope.launch(Dispatchers.Main) { callback.successCoroutine(result.toResultMap(provider)) }
    } catch (e: Exception) {
        scope.launch(Dispatchers.Main) { callback.failureCoroutine(e) }
    }
}
