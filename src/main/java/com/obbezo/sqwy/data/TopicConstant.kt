/*
 * Holds the shared string keys for a topic id and sub-topic info.
 */
package com.obbezo.sqwy.data

class TopicConstant {
    companion object {
        const val TOPIC_ID_KEY = "topicId"
        const val SUB_TOPIC_INFO_KEY = "subTopicInfo"
    }
}
