/*
 * Synchronises the user and emits the resulting user info, which may be null.
 */
package app.repository

import app.model.SCUserInfoModel
import io.reactivex.Single

interface ResultProvider {
    fun synchroniseUser(): Single<SCUserInfoModel?>
}
