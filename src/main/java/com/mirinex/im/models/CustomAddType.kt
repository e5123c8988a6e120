package com.mirinex.im.models

/**
 * Decides whether a custom view goes inside the message bubble or replaces the whole item.
 */
enum class CustomAddType {

    ADD_MESSAGE_CONTENT_VIEW, // 将View贴在 MessageContentHolder 里面， 也就是显示在消息气泡内

    ADD_MESSAGE_ITEM_VIEW // 将View贴在 MessageHolder 里面
}
