package unnamed

import android.content.Context
import android.net.Uri

/** The backup folder the user chose through the storage access framework. */
object BackupStorage {
    /** The folder behind the tree URI as a FileSystem (the document-tree writer of DocumentBackup). */
    @JvmStatic
    fun openTree(context: Context, treeUri: String): FileSystem =
        DocumentBackup(context.contentResolver, Uri.parse(treeUri))
}
