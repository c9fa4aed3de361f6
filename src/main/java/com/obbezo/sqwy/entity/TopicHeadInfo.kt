/*
 * Pairs one topic's details with its sub-topics; the "sub_topic" list may be null.
 */
package com.obbezo.sqwy.entity

import com.google.gson.annotations.SerializedName

data class TopicHeadInfo(@SerializedName("topic_info")val topicInfo: TopicInfo,
                         @SerializedName("sub_topic")val subTopics: List<SubTopicInfo>?)
