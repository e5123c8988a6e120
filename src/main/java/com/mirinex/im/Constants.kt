/*
 * Key strings for the IM module, naming user, group, conversation, message, location and image
 * values. Keeping them in one object lets every writer and reader use the same spelling.
 */
package com.mirinex.im

object Constants {

    const val CONVERSATION_INDEX = "conversation_index"

    const val USER_ID = "user_id"

    const val CHAT_INFO = "chatInfo"

    const val GROUP_ID = "group_id"

    const val GROUP_NAME = "group_name"

    const val GROUP_INFO = "group_info"

    const val MEMBER_LIST = "member_list"

    const val LOCATION_KEY = "location_key"

    const val MSG_ID = "msg_id"
    const val SELF_MESSAGE = "self_message"
    const val IMAGE_DATA = "image_data"
    const val CONVERSATION_ID = "conversation_id"
}
