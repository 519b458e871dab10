/*
 * Holds the Uri for a profile web page. withUri returns a new config carrying the given Uri and
 * leaves this one unchanged.
 */
package app.profile2

import android.net.Uri

data class ProfileWebConfig(val uri: Uri){
    fun withUri(uri: Uri): ProfileWebConfig{
        return ProfileWebConfig(uri)
    }
}
