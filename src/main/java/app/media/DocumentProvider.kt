package app.media

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract.Document
import androidx.documentfile.provider.DocumentFile
import documents.DocumentRef
import documents.UriDocumentRef
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import requests.CallData

/** The media plugin: answers document calls on the Storage Access Framework. */
class DocumentProvider {
    lateinit var context: Context
    val scope = CoroutineScope(SupervisorJob())

    fun onAttachedToEngine(context: Context) {
        this.context = context
    }

    fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "resolve" -> scope.launch(Dispatchers.IO) { resolve(scope, call, this@DocumentProvider, result) }
            "createDirectories" ->
                scope.launch(Dispatchers.IO) { createDirectories(scope, call, this@DocumentProvider, result) }
            "delete", "canRead" -> try {
                val isDir = call.argument<Boolean>("isDir") as Boolean
                val document = UriDocumentRef(context, resolve(call.argument<String>("uri") as String, isDir).uri)
                val job = if (call.method == "delete") DocumentDeleter(result, document, null)
                    else PermissionChecker(result, document, null)
                scope.launch(Dispatchers.Main) { job.invoke(scope, null) }
            } catch (e: Exception) {
                scope.launch(Dispatchers.Main) { PluginErrorReporter(result, e, null).invoke(scope, null) }
            }
            "saveThumbnail" ->
                scope.launch(Dispatchers.IO) { ThumbnailSaver(call, this@DocumentProvider, result, null).invoke(scope, null) }
            else -> result.notImplemented()
        }
    }

    /** A tree document for a directory, a single document otherwise. */
    fun resolve(uri: String, isDir: Boolean): DocumentFile =
        if (isDir) DocumentFile.fromTreeUri(context, Uri.parse(uri))!!
        else DocumentFile.fromSingleUri(context, Uri.parse(uri))!!

    /** The child of the directory at parentUri that has that display name. */
    fun findChild(parentUri: Uri, name: String): DocumentFile? =
        DocumentFile.fromTreeUri(context, parentUri)?.findFile(name)

    fun toDocumentFile(type: String?, uri: Uri): DocumentFile? =
        if (type == Document.MIME_TYPE_DIR) DocumentFile.fromTreeUri(context, uri)
        else DocumentFile.fromSingleUri(context, uri)

    companion object {
        @JvmStatic
        fun documentToMap(document: DocumentRef): LinkedHashMap<String, Any?> {
            val holder = document as UriDocumentRef
            val file = DocumentFile.fromSingleUri(holder.context, holder.uri)!!
            return buildInfoMap(
                CallData(file.uri.toString(), file.name, file.isDirectory, file.length(), file.lastModified())
            )
        }

        @JvmStatic
        fun buildInfoMap(info: CallData): LinkedHashMap<String, Any?> = linkedMapOf(
            "uri" to info.uri,
            "name" to info.name,
            "isDir" to info.isDir,
            "length" to info.length,
            "lastModified" to info.lastModified,
        )
    }
}

fun Result.successCoroutine(value: Any?) = success(value)

fun Result.failureCoroutine(e: Exception) = error("PluginError", e.message, null)

fun DocumentFile.toResultMap(provider: DocumentProvider): LinkedHashMap<String, Any?> =
    DocumentProvider.documentToMap(UriDocumentRef(provider.context, uri))
