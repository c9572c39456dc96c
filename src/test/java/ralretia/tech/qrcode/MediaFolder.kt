package ralretia.tech.qrcode

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The host's media provider (Robolectric has none): MediaStore's `external` files table over the images of the
 * folder named by the system property `gallery.folder` and its subfolders (one bucket a folder), newest first.
 * Android gives an image's place as RELATIVE_PATH under the external storage, which the app reads as
 * `sdcard/` + RELATIVE_PATH + DISPLAY_NAME from the process's working directory (`/` on a device, where
 * `/sdcard` is the storage); here `sdcard` in the working directory is made a link to `/` for the run, and
 * RELATIVE_PATH is the folder's absolute path. A picture that the app adds (`MediaStore.Images.Media.insertImage`)
 * is kept in the folder's `Pictures` (a new folder for the run when none is named) under its content Uri.
 */
class MediaFolder : ContentProvider() {
    companion object {
        /** Registers the provider for MediaStore's authority (call once the application exists). */
        fun install() {
            Robolectric.setupContentProvider(MediaFolder::class.java, MediaStore.AUTHORITY)
            val link = Paths.get("sdcard")
            if (!Files.exists(link) && !Files.isSymbolicLink(link)) {
                Files.createSymbolicLink(link, Paths.get("/"))
                link.toFile().deleteOnExit()
            }
        }

        private val imageExtensions = setOf("png", "jpg", "jpeg", "webp", "gif", "bmp")
    }

    /** Each picture's _ID for the run: its place in this list, plus one. */
    private val paths = mutableListOf<String>()

    private fun id(file: File): Long = (paths.indexOf(file.path).takeIf { it >= 0 } ?: paths.size.also { paths += file.path }) + 1L

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME)
        val cursor = MatrixCursor(columns)
        val folder = System.getProperty("gallery.folder")?.let { File(it).absoluteFile } ?: return cursor
        folder.walkTopDown().filter { it.isFile && it.extension.lowercase() in imageExtensions }
            .sortedByDescending { it.lastModified() }
            .forEach { file ->
                val dir = file.parentFile
                cursor.addRow(columns.map { column ->
                    when (column) {
                        MediaStore.Files.FileColumns._ID -> id(file)
                        MediaStore.Files.FileColumns.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        MediaStore.Files.FileColumns.DISPLAY_NAME -> file.name
                        MediaStore.Files.FileColumns.TITLE -> file.nameWithoutExtension
                        MediaStore.Files.FileColumns.RELATIVE_PATH -> dir.path.removePrefix("/") + "/"
                        MediaStore.Files.FileColumns.DATA -> file.path
                        MediaStore.Files.FileColumns.BUCKET_ID -> dir.path.hashCode().toLong()
                        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME -> dir.name
                        MediaStore.Files.FileColumns.DATE_ADDED -> file.lastModified() / 1000
                        MediaStore.Files.FileColumns.SIZE -> file.length()
                        else -> null
                    }
                })
            }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val folder = System.getProperty("gallery.folder")
            ?: Files.createTempDirectory("gallery").toString().also { System.setProperty("gallery.folder", it) }
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "Image"
        val file = File.createTempFile("$name-", ".jpg", File(folder, "Pictures").apply { mkdirs() })
        return ContentUris.withAppendedId(uri, id(file))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(paths[ContentUris.parseId(uri).toInt() - 1]), ParcelFileDescriptor.parseMode(mode))
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
