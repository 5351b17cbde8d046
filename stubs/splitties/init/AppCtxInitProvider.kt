// Stand-in for Splitties appctx's initializer: a ContentProvider (declared in the manifest) that
// the system creates before Application.onCreate, which sets internalCtx.
package splitties.init

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class AppCtxInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        internalCtx = context!!.applicationContext ?: context
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
