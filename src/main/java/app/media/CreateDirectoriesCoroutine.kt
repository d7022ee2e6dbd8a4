/*
 * Makes sure a nested chain of directories exists under a root URI by walking the names in order,
 * reusing each existing child and creating any missing one. The result map of the deepest
 * directory is posted to the Flutter callback on the main dispatcher, and any exception is posted
 * there instead.
 */
package app.media

import androidx.documentfile.provider.DocumentFile
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun createDirectories(
    scope: CoroutineScope, arguments: MethodCall, provider: DocumentProvider, callback: Result
) {
    try {
        val uri = arguments.argument<String>("uri") as String
        val names = arguments.argument<ArrayList<String>>("names") as ArrayList<String>
        // The root is resolved as a directory, and an empty names list returns the root itself.
        var current: DocumentFile = provider.resolve(uri, true)

        // Walk down from the root, reusing existing directories and creating missing ones.
        for (name in names) {
            val child = provider.findChild(current.uri, name)
            var dir: DocumentFile?

            if (child == null) {
                dir = current.createDirectory(name)
                if (dir != null && dir.name != name) {
                    // The created directory got another name: look it up by the requested one.
                    dir = provider.findChild(current.uri, name)
                        ?.let { provider.toDocumentFile(it.type, it.uri) }
                }
            } else {
                dir = provider.toDocumentFile(child.type, child.uri)
            }

            if (dir == null) throw Exception("Failed to create directory at $name")
            // An existing entry with the requested name that is a file stops the walk and is not
            // descended into.
            if (dir.isFile) {
                throw Exception("File found at $name while creating directory")
            }

            current = dir
        }

        scope.launch(Dispatchers.Main) { callback.successCoroutine(current.toResultMap(provider)) }
    } catch (e: Exception) {
        // A missing argument fails its cast and lands here too, so every failure is reported
        // through the callback.
        scope.launch(Dispatchers.Main) { callback.failureCoroutine(e) }
    }
}
