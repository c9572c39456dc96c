/*
 * Loads one picked contact's details from the Android contacts provider into public string fields
 * that the caller reads once loading finishes. getDataContact queries the given URI off the
 * caller's thread and, for each returned row, copies the phone number and display name. It then
 * uses the row's contact id to fetch an email and its raw contact id to fetch organization and
 * note data. Each helper opens its own cursor and closes it when done. Results land in the shared
 * fields rather than being returned, so callers must await getDataContact before reading them.
 */
package ralretia.tech.qrcode.framework.presentation.common

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import androidx.lifecycle.ViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class ContactViewModel @Inject constructor(
    @ApplicationContext private val application: Context
) : ViewModel() {

    /**
     * These fields start empty and are only ever overwritten, never cleared, so a second lookup
     * keeps any value the new contact lacks; they are plain vars written from a Default-dispatcher
     * thread.
     */
    var mName:String = ""
    var mNumber:String = ""
    var mMail:String = ""
    var mCompany:String = ""
    var mJob:String = ""
    var mNote:String = ""

    suspend fun getDataContact(uri: Uri, activity: Activity) {
        // Dispatchers.Default moves the provider queries off the caller's thread, and the call
        // suspends until the rows are processed and the cursor is closed.
        withContext(Dispatchers.Default) {
            val contentResolver = application.contentResolver
            val cursor = contentResolver.query(uri, null, null, null, null)
            // A null cursor or one with zero rows leaves every field unchanged; with several rows
            // each one overwrites the fields, so the last row to finish wins.
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    // An exception anywhere in a row, including from the two helper queries, is
                    // swallowed so only that row is skipped; fields assigned before the failure
                    // keep their new values.
                    try {
                        val number =
                            cursor.getColumnIndex(CommonDataKinds.Phone.NUMBER)
                        val name =
                            cursor.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME)
                        val id =
                            cursor.getColumnIndex(CommonDataKinds.Phone.CONTACT_ID)
                        val idUri = cursor.getColumnIndex(ContactsContract.RawContacts._ID)
                        val rawId = cursor.getColumnIndex(CommonDataKinds.Phone.RAW_CONTACT_ID)
                        val phoneNumber = cursor.getString(number)
                        val contactName = cursor.getString(name)
                        val contactId = cursor.getString(id)
                        val phoneNumberId = cursor.getString(idUri)
                        val rawID = cursor.getString(rawId)

                        mNumber = phoneNumber
                        mName = contactName

                        // get email contact
                        getContactEmail(contactId)
                        //get company, note
                        getContactCompany(rawID)
                    } catch (e: Exception) {
                    }
                }
            }
            cursor?.close()
        }
    }

    /**
     * Queries email rows whose contact_id matches the bound argument and stores the DATA value of
     * the first row in mMail; no matching rows leave mMail unchanged.
     */
    private fun getContactEmail(iDcontact: String) {
        val cursorWithEmail: Cursor? = application.contentResolver.query(
            CommonDataKinds.Email.CONTENT_URI,
            null,
            "contact_id = ?",
            arrayOf(iDcontact),
            null
        )
        if (cursorWithEmail != null && cursorWithEmail.count > 0) {
            var i = 0
            while (cursorWithEmail.moveToNext()) {
                i++
                val email = cursorWithEmail.getString(
                    cursorWithEmail.getColumnIndex(CommonDataKinds.Email.DATA)
                )
                // With two email rows, i is 1 on the first pass and 2 on the second, so only the
                // first address is kept.
                if (i == 1) {
                    mMail = email
                }
            }
        }
        cursorWithEmail?.close()
    }

    /**
     * Rows are matched by their MIMETYPE: the organization row supplies mCompany and mJob, and the
     * note row's first data column (COMPANY and NOTE both name DATA1) supplies mNote. A contact
     * without such a row leaves its fields unchanged.
     */
    private fun getContactCompany(rawContactId: String){
        val contentResolver = application.contentResolver
        val cursor = contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            null,
            ContactsContract.Data.RAW_CONTACT_ID + " = ?",
            arrayOf(rawContactId),
            null
        )

        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val mimeType = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE))
                val cpnName = cursor.getColumnIndex(CommonDataKinds.Organization.COMPANY)
                val cpnDesc = cursor.getColumnIndex(CommonDataKinds.Organization.TITLE)
                val notePerson = cursor.getColumnIndex(ContactsContract.Data.DATA5)

                val cpn = cursor.getString(cpnName)
                val note = cursor.getString(notePerson)
                val desc = cursor.getString(cpnDesc)

                // The Data table holds rows of several kinds for one raw contact; only
                // organization and note rows are used, and a later row of the same kind overwrites
                // an earlier one.
                if (mimeType == CommonDataKinds.Organization.CONTENT_ITEM_TYPE) {
                    mCompany = cpn
                    mJob = desc
                }
                if (mimeType == CommonDataKinds.Note.CONTENT_ITEM_TYPE) {
                    mNote = cpn
                }

            }
        }
        cursor?.close()
    }

    private fun getContactAddress(contactID: String) {
        val addrCursor = application.contentResolver.query(
            CommonDataKinds.StructuredPostal.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Organization.CONTACT_ID + " = ?",
            arrayOf(contactID),
            null
        )
        if (addrCursor != null && addrCursor.count > 0) {
            while (addrCursor.moveToNext()) {
                val cskType =
                    addrCursor.getColumnIndex(ContactsContract.Data.DATA2)
                val cskStreet =
                    addrCursor.getColumnIndex(CommonDataKinds.StructuredPostal.STREET)
                val cskCode =
                    addrCursor.getColumnIndex(CommonDataKinds.StructuredPostal.POSTCODE)
                val cskState =
                    addrCursor.getColumnIndex(CommonDataKinds.StructuredPostal.REGION)
                val cskCountry =
                    addrCursor.getColumnIndex(CommonDataKinds.StructuredPostal.COUNTRY)
                val type = addrCursor.getString(cskType)
                val street = addrCursor.getString(cskStreet)
                val code = addrCursor.getString(cskCode)
                val state = addrCursor.getString(cskState)
                val country = addrCursor.getString(cskCountry)
            }
        }
    }
}
