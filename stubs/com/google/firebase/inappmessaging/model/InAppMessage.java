// Stand-in for Firebase In-App Messaging (not served on Maven Central): no campaign is ever
// delivered, so no message is shown and the registered listeners are never called.
package com.google.firebase.inappmessaging.model;

import androidx.annotation.Nullable;

/** A message of a campaign, as its listeners see it. */
public class InAppMessage {
    private final CampaignMetadata campaignMetadata;

    public InAppMessage(@Nullable CampaignMetadata campaignMetadata) {
        this.campaignMetadata = campaignMetadata;
    }

    @Nullable
    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }
}
