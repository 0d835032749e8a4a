/*
 * Lets co-registration list items be bound and read back by position.
 */
package com.hp.pregnancy.lite.coregistration

import com.hp.pregnancy.lite.coregistration.list.ICoRegItem

interface ICoRegAdapterInterface {

     fun bindItem(position: Int, item: Any?)

     fun  getItem(position: Int) : ICoRegItem?

}
