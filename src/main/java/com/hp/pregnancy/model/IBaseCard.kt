/*
 * Title and body pair shared by cards and linked content.
 */
package com.hp.pregnancy.model

interface IBaseCard {

    var title: String
    var bodyText: String

}
