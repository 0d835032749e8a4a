/*
 * Maps view types from CustomListAdapter, which are IListItem.Type ordinals, to list-item holder
 * classes and the profile advert holder. The when tests each ordinal in order and returns a new
 * holder inside parent. Row content arrives later through bindData in
 * CustomListAdapter.onBindViewHolder. Any ordinal not listed falls back to a plain ListItem, so an
 * unhandled type shows as a text row rather than failing.
 */
package com.hp.pregnancy.lite.profile.options.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.hp.pregnancy.lite.profile.advert.ProfileAdvert
import com.hp.pregnancy.lite.profile.advert.ProfileAdvertModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.listItems.IListItem
import com.philips.uicomponent.models.listItems.ListItemNotificationModel
import com.philips.uicomponent.models.listItems.ListItemProfileModel
import com.philips.uicomponent.models.listItems.ListItemSectionHeaderModel
import com.philips.uicomponent.models.listItems.ListItemTextModel
import com.philips.uicomponent.models.listItems.ListItemTitleSubtitleModel
import com.philips.uicomponent.viewholders.listItems.BaseListItem
import com.philips.uicomponent.viewholders.listItems.ListItem
import com.philips.uicomponent.viewholders.listItems.ListItemButton
import com.philips.uicomponent.viewholders.listItems.ListItemDivider
import com.philips.uicomponent.viewholders.listItems.ListItemEditText
import com.philips.uicomponent.viewholders.listItems.ListItemNotification
import com.philips.uicomponent.viewholders.listItems.ListItemProfile
import com.philips.uicomponent.viewholders.listItems.ListItemSectionHeader
import com.philips.uicomponent.viewholders.listItems.ListItemSpinner
import com.philips.uicomponent.viewholders.listItems.ListItemSwitch
import com.philips.uicomponent.viewholders.listItems.ListItemText
import com.philips.uicomponent.viewholders.listItems.ListItemTitleSubtitle
import javax.inject.Inject

class ProfileViewHolderFactory @Inject constructor() : IViewHolderFactory {
    override fun createViewHolder(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseListItem<ViewDataBinding> {
        return when {
            // Each cast is unchecked because of generic erasure, so it passes as long as the
            // holder is a BaseListItem. Comparing ordinals ties these branches to the order of
            // IListItem.Type's constants.
            viewType == IListItem.Type.ProfileHeader.ordinal -> ListItemProfile(
                ListItemProfileModel("", ""),
                parent
            ) as BaseListItem<ViewDataBinding>

            viewType == IListItem.Type.SectionHeader.ordinal -> ListItemSectionHeader(
                ListItemSectionHeaderModel(""),
                parent
            ) as BaseListItem<ViewDataBinding>

            // Text rows use ListItem while Date rows use ListItemText. EditText, Switch, Spinner
            // and Button rows share ListItemTextModel but each gets its own holder class.
            viewType == IListItem.Type.Text.ordinal -> ListItem(
                ListItemTextModel(""),
                parent
            ) as BaseListItem<ViewDataBinding>

            viewType == IListItem.Type.EditText.ordinal -> ListItemEditText(
                ListItemTextModel(""),
                parent
            ) as BaseListItem<ViewDataBinding>

            viewType == IListItem.Type.Switch.ordinal -> ListItemSwitch(
                ListItemTextModel(""),
                parent
            ) as BaseListItem<ViewDataBinding>

            viewType == IListItem.Type.Spinner.ordinal -> ListItemSpinner(
                ListItemTextModel(""),
                parent
            ) as BaseListItem<ViewDataBinding>

            viewType == IListItem.Type.Date.ordinal -> ListItemText(
                ListItemTextModel(""),
                parent
            ) as BaseListItem<ViewDataBinding>

            // The divider holder takes only the parent, with no model.
            viewType == IListItem.Type.Divider.ordinal -> ListItemDivider(parent) as BaseListItem<ViewDataBinding>
            viewType == IListItem.Type.Button.ordinal -> ListItemButton(
                ListItemTextModel(""),
                parent
            ) as BaseListItem<ViewDataBinding>

            viewType == IListItem.Type.TitleSubtitle.ordinal -> ListItemTitleSubtitle(
                ListItemTitleSubtitleModel(
                    TitleSubtitleModel(
                        "",
                        ""
                    )
                ),
                parent
            ) as BaseListItem<ViewDataBinding>

            // The notification model is given IListItem.Type.Notifier explicitly alongside its
            // text.
            viewType == IListItem.Type.Notifier.ordinal -> ListItemNotification(
                ListItemNotificationModel(
                    IListItem.Type.Notifier,
                    ""
                ), parent
            ) as BaseListItem<ViewDataBinding>

            // Banner adverts use the profile package's own ProfileAdvert holder, built with a
            // default ProfileAdvertModel.
            viewType == IListItem.Type.ProfileBannerAdvert.ordinal -> ProfileAdvert(
                ProfileAdvertModel(),
                parent
            ) as BaseListItem<ViewDataBinding>

            else -> ListItem(ListItemTextModel(""), parent) as BaseListItem<ViewDataBinding>
        }
    }
}
