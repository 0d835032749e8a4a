// Stand-in for the video analytics SDK's data model (not served): the viewer, player, video and
// view fields that the app fills before it starts monitoring a player.
package com.mux.stats.sdk.core.model

class CustomerData {
    var customerPlayerData: CustomerPlayerData? = null
    var customData: CustomData? = null
    var customerVideoData: CustomerVideoData? = null
    var customerViewData: CustomerViewData? = null
    var customerViewerData: CustomerViewerData? = null
}

class CustomerPlayerData {
    var playerName: String? = null
    var viewerUserId: String? = null
}

class CustomData {
    var customData1: String? = null
}

class CustomerVideoData {
    var videoIsLive: Boolean? = null
    var videoTitle: String? = null
    var videoSourceUrl: String? = null
    var videoSeries: String? = null
}

class CustomerViewData {
    var viewSessionId: String? = null
}

class CustomerViewerData
