/*
 * List item interface whose nested Type enum lists every kind of row a BaseListItemModel can
 * declare.
 */
package com.philips.uicomponent.models.listItems

interface IListItem : IBaseListItem<IListItem.Type> {
  enum class Type {
    ProfileHeader,
    ProfileBannerAdvert,
    ProfileFooter,
    SectionHeader,
    Divider,
    Text,
    EditText,
    Spinner,
    Switch,
    Date,
    TitleSubtitle,
    Button,
    Notifier;
  }
}
