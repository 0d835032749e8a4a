/*
 * Empty generic marker interface that IListItem extends using its Type enum.
 */
package com.philips.uicomponent.models.listItems

interface IBaseListItem<T> {

}
