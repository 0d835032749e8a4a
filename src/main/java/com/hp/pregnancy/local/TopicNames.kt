/*
 * Pairs a topic's localized label with its topic name, and it can be serialized.
 */
package com.hp.pregnancy.local

import java.io.Serializable

data class TopicNames(var localizedTopic: String, var topicName: String) : Serializable
