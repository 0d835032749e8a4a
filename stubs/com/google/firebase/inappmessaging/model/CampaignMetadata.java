// Stand-in for Firebase In-App Messaging (not served on Maven Central): no campaign is ever
// delivered, so no message is shown and the registered listeners are never called.
package com.google.firebase.inappmessaging.model;

public class CampaignMetadata {
    private final String campaignId;

    public CampaignMetadata(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
