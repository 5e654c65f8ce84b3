package br.gov.obletor.habitacao.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files the app writes for other apps to open or share (PDF boletos and statements, camera
 * photos). They are handed out through the app's FileProvider (see the manifest).
 */
object FileHelper {

    enum class FileType(val extension: String, val mimeType: String) {
        PDF("pdf", "application/pdf"),
        PNG("png", "image/png")
    }

    /**
     * Where files saved under a fixed name go: the app's cache folder (Android points
     * java.io.tmpdir at it when the app starts).
     */
    val DEFAULT_DIRECTORY: File
        get() = File(System.getProperty("java.io.tmpdir") ?: ".")

    /**
     * A new, empty file in the app's cache folder with the type's extension.
     */
    fun getCacheFile(context: Context?, fileType: FileType): File {
        val dir = context?.cacheDir ?: DEFAULT_DIRECTORY
        return File.createTempFile("file_", ".${fileType.extension}", dir)
    }

    fun getAuthority(context: Context): String = "${context.packageName}.fileprovider"

    /**
     * The content:// uri of the file through the app's FileProvider.
     */
    fun getFileUri(context: Context?, file: File): Uri {
        val ctx = requireNotNull(context) { "A context is needed for the FileProvider uri" }
        return FileProvider.getUriForFile(ctx, getAuthority(ctx), file)
    }

    /**
     * Opens the uri in an app that views the mime type; false when there is none.
     */
    fun openFileUri(context: Context?, uri: Uri, mimeType: String): Boolean {
        if (context == null) return false
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (ex: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Opens the system share sheet with the file.
     */
    fun shareFileUri(context: Context?, uri: Uri, mimeType: String) {
        if (context == null) return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(
            Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
