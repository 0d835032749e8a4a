package com.hp.pregnancy.model

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig

private val gson = Gson()
fun parseSurveyConfig(json: String): SurveyConfig? {
    // Malformed JSON gives null instead of throwing; so does the empty string returned for a
    // missing key.
    return runCatching {
        gson.fromJson(json, SurveyConfig::class.java)
    }.getOrNull()
}

fun loadSurveyConfig(id :Int): SurveyConfig? {
    return parseSurveyConfig(loadSurveyJson(id))
}

// Reads the survey JSON stored in remote config under "Survey<id>"
fun loadSurveyJson(id : Int): String {
    return DPRemoteConfig.getInstance().getString("Survey" + id ,"")
}
