/*
 * Scans the external media store for images on a background dispatcher and publishes them, with
 * the folders they belong to, through LiveData. A caller must run getImages from a coroutine.
 * Observers of allImage may receive several growing partial snapshots before the final one. Each
 * snapshot is a PhotoLocal with photos sorted newest first by timeCreated and folders sorted by
 * name. The columns queried and the columns read back both depend on the SDK level, so they must
 * change together.
 */
package ralretia.tech.qrcode.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralretia.tech.qrcode.business.domain.photo.PhotoFolder
import ralretia.tech.qrcode.business.domain.photo.PhotoLocal
import ralretia.tech.qrcode.business.domain.photo.PhotoModel

@HiltViewModel
class DataLocalViewModel @Inject constructor(
    @ApplicationContext private val application: Context
) : ViewModel() {

    /**
     * Backing store that getImages posts to; observers should use the read-only allImage.
     */
    internal val _allImage: MutableLiveData<PhotoLocal> = MutableLiveData()
    val allImage: LiveData<PhotoLocal>
        get() = _allImage

    /**
     * Android Q and later read RELATIVE_PATH and DISPLAY_NAME, while older versions read DATA and
     * TITLE; getColumnIndexOrThrow in getImages throws for any column missing here, so its SDK
     * checks must match this one.
     */
    private val projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.RELATIVE_PATH,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.BUCKET_ID
        )
    } else {
        arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.BUCKET_ID
        )
    }

    /**
     * The scan reaches recently added images first, but each posted list is still re-sorted by
     * timeCreated.
     */
    private val sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"

    private val uri = MediaStore.Files.getContentUri("external")

    suspend fun getImages() {
        withContext(Dispatchers.Default) {
            val arrMedia: ArrayList<PhotoModel> = ArrayList()
            val arrFolder: ArrayList<PhotoFolder> = ArrayList()
            // Bucket ids already turned into a PhotoFolder, so each folder is added to arrFolder
            // once however many images it holds.
            val hashMap = HashMap<Long, String>()
            // The selection keeps only rows whose MEDIA_TYPE is the image type; a null cursor or
            // zero rows skips the scan, and an empty PhotoLocal is still posted below.
            application.contentResolver.query(
                uri,
                projection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                null, sortOrder
            )?.use { cursor ->
                if (cursor.count > 0) {
                    // Counts kept images since the last partial post: the first batch goes out at
                    // the 101st kept image, then one after every further 100.
                    var countX = 0
                    while (cursor.moveToNext()) {
                        try {
                            val idMedia =
                                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                            val displayName: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                            } else {
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))
                            }
                            // On Q and later the path is rebuilt from RELATIVE_PATH and
                            // DISPLAY_NAME, e.g. DCIM/Camera/ and a.jpg give
                            // sdcard/DCIM/Camera/a.jpg; older versions read the DATA column as is.
                            val pathMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH)) + cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Files.FileColumns.DISPLAY_NAME
                                    )
                                )
                            } else {
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Files.FileColumns.DATA
                                    )
                                )
                            }
                            // Appends the row id to the files URI as a path segment, e.g. id 42
                            // gives a URI ending in /42.
                            val resultUri = Uri.withAppendedPath(uri, idMedia.toString() + "")
                            val bucketIdIndex =
                                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
                            val folderNameIndex =
                                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                            val bucketId = cursor.getLong(bucketIdIndex)
                            val dateM =
                                File(pathMedia).lastModified()

                            // Only files that exist and are larger than 100 bytes are kept, so
                            // other rows add neither a folder nor a photo.
                            if (File(pathMedia).exists() && File(pathMedia).length() > 100) {
                                if (hashMap.containsKey(bucketId)) {
                                    arrFolder.find { folder -> folder.id == bucketId }
                                } else {
                                    // For a new bucket, the folder is recorded before the photo,
                                    // so every kept photo's bucketId has a matching folder.
                                    val bucketName: String = cursor.getString(folderNameIndex)
                                    val photoFolder = PhotoFolder(bucketId, bucketName)
                                    hashMap[bucketId] = bucketName
                                    arrFolder.add(photoFolder)
                                }

                                arrMedia.add(
                                    PhotoModel(
                                        idMedia,
                                        bucketId,
                                        displayName,
                                        resultUri.toString(),
                                        pathMedia, File(pathMedia).length().toFloat(), dateM
                                    )
                                )
                                // Publish intermediate results in batches while scanning
                                if (countX == 100) {
                                    countX = 0
                                    withContext(Dispatchers.Main) {
                                        // Posts freshly sorted copies, so later additions to
                                        // arrMedia and arrFolder don't change a snapshot already
                                        // delivered.
                                        _allImage.postValue(
                                            PhotoLocal(
                                                arrMedia.sortedByDescending { photo -> photo.timeCreated }
                                                    .toMutableList(),
                                                arrFolder.sortedBy { folder -> folder.name }.toMutableList()
                                            )
                                        )
                                    }
                                }
                                countX++
                            }
                        } catch (e: CancellationException) {
                            // Rethrown so coroutine cancellation stops the scan instead of being
                            // swallowed by the catch-all below, which skips only that row.
                            throw e
                        } catch (e: Exception) {
                            // Entries that cannot be read are skipped
                        }
                    }
                    cursor.close()
                    hashMap.clear()
                }
            }

            // This final post happens even with no images and holds the complete sorted lists.
            withContext(Dispatchers.Main) {
                _allImage.postValue(
                    PhotoLocal(
                        arrMedia.sortedByDescending { photo -> photo.timeCreated }.toMutableList(),
                        arrFolder.sortedBy { folder -> folder.name }.toMutableList()
                    )
                )
            }
        }
    }


}
