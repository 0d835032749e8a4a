/*
 * Models a request's state as a sealed hierarchy, so an exhaustive when expression must cover all
 * five cases.
 */
package com.hp.pregnancy.compose

import com.hp.pregnancy.compose.genericInfo.ErrorData
import com.hp.pregnancy.compose.genericInfo.GenericMessageData
import com.hp.pregnancy.compose.genericInfo.RequestData

sealed class UIState<out T> {
    object Idle : UIState<Nothing>()
    data class Loading(val requestData: RequestData? = null) : UIState<Nothing>()
    /**
     * Only Success carries a value; the other cases extend UIState<Nothing>, which the out
     * variance lets stand in for any UIState<T>.
     */
    data class Success<out T>(val value: T) : UIState<T>()
    data class Error(
        val errorMsg: String = "",
        val code: Int? = null,
        val genericMessageData: GenericMessageData? = null,
        val errorData: ErrorData? = null,
    ) :
        UIState<Nothing>()

    data class NetworkError(val requestData: RequestData? = null) : UIState<Nothing>()


}
