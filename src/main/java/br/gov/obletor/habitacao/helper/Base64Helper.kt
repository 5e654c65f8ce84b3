/*
 * Decodes base64 data into a file and hands its Uri to FileHelper to open or share it. Each open
 * and share overload first calls the matching saveBase64File. That method picks either a cache
 * file from FileHelper or a named file in FileHelper.DEFAULT_DIRECTORY. fillFile then writes the
 * decoded bytes and asks FileHelper for the Uri.
 */
package br.gov.obletor.habitacao.helper

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File
import java.io.FileOutputStream

object Base64Helper {

    private fun fillFile(context: Context?, file: File, base64: String?): Uri {
        // Opening with append set to false truncates any existing file, so a reused name holds
        // only the new bytes.
        FileOutputStream(file, false).use {
            it.write(base64ToByteArray(base64))
        }
        return FileHelper.getFileUri(context, file)
    }

    fun base64ToByteArray(base64Data: String?): ByteArray {
        // DEFAULT accepts the standard alphabet with padding and line breaks; malformed input
        // makes Android's decoder throw IllegalArgumentException.
        return Base64.decode(base64Data, Base64.DEFAULT)
    }

    fun open(context: Context?, base64Data: String?, fileType: FileHelper.FileType): Boolean {
        val uri: Uri = saveBase64File(context, base64Data, fileType)
        return FileHelper.openFileUri(context, uri, fileType.mimeType)
    }

    fun open(context: Context?, base64Data: String?, fileName: String, fileType: FileHelper.FileType): Boolean {
        val uri: Uri = saveBase64File(context, base64Data, fileName, fileType)
        return FileHelper.openFileUri(context, uri, fileType.mimeType)
    }

    fun saveBase64File(context: Context?, base64Data: String?, fileType: FileHelper.FileType): Uri {
        // FileHelper chooses the cache location and name from the file type.
        val file = FileHelper.getCacheFile(context, fileType)
        return fillFile(context, file, base64Data)
    }

    fun saveBase64File(context: Context?, base64Data: String?, fileName: String, fileType: FileHelper.FileType): Uri {
        // The name is joined with the type's extension; for example, "boleto" with extension "pdf"
        // gives "boleto.pdf".
        val file = File(FileHelper.DEFAULT_DIRECTORY, "$fileName.${fileType.extension}")
        return fillFile(context, file, base64Data)
    }

    fun share(context: Context?, base64Data: String?, fileType: FileHelper.FileType) {
        val uri: Uri = saveBase64File(context, base64Data, fileType)
        FileHelper.shareFileUri(context, uri, fileType.mimeType)
    }

    fun share(context: Context?, base64Data: String?, fileName: String, fileType: FileHelper.FileType) {
        val uri: Uri = saveBase64File(context, base64Data, fileName, fileType)
        FileHelper.shareFileUri(context, uri, fileType.mimeType)
    }

}
