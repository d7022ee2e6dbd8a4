package requests

/** The fields of a document that DocumentProvider.buildInfoMap maps. */
data class CallData(
    val uri: String,
    val name: String?,
    val isDir: Boolean,
    val length: Long,
    val lastModified: Long,
)
