package com.mirinex.im.models

class LocalMemberListData : ArrayList<LocalMemberListDataItem>() {
    /**
     * Removes by position, not by element, and returns the removed item; an index out of range
     * throws.
     */
    @JvmName("removeByIndex") // ArrayList.remove(int) already has this JVM signature
    fun remove(index : Int) : LocalMemberListDataItem{
        return this.removeAt(index)
    }
}
