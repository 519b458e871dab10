package app.repository

import app.model.UserInfoModel
import io.reactivex.Single

interface ResultProvider {
    /**
     * The Single's result type is nullable.
     */
    fun getResult(): Single<UserInfoModel?>
}
