/*
 * Turns comma-separated attachment strings and flat JSON text into lists and maps for display.
 * analyticalFile and analyticalImage both run their four parallel strings through cutData and pair
 * the entries by position. They split the same input by file name into non-image attachments and
 * image attachments. getShowInfoJson and getJsonMap parse a JSON object whose values are all
 * strings with Gson. The constructor is private, so callers use the single companion instance.
 */
package com.mirinex.office.page.rest.util

import com.mirinex.office.R
import com.mirinex.office.page.rest.model.File
import com.mirinex.office.page.rest.model.ImgS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AnalyticalHelper private constructor() {

    /**
     * 根据附件id和附件名称生成文件所需的document对象
     * @param all_file_id 附件id列表
     * @param all_file_id_name 附件名称列表
     * @param all_file_id_size 附件大小列表
     * @param all_file_id_url 附件url列表
     */
    fun analyticalFile(
        all_file_id: String,
        all_file_id_name: String,
        all_file_id_size: String,
        all_file_id_url: String
    ): MutableList<File> {
        // Entries are paired by index over the names, so the id, size and url strings each need at
        // least as many non-blank entries as the name string. An empty id string returns an empty
        // list without reading the other strings.
        val fileArray = arrayListOf<File>()
        if (all_file_id.isNotEmpty()) {
            val fileId = cutData(all_file_id)
            val fileName = cutData(all_file_id_name)
            val fileSize = cutData(all_file_id_size)
            val url = cutData(all_file_id_url)
            for (i in fileName.indices) {
                //去除掉显示图片文件
                if (!fileName[i].contains(".jpg") && !fileName[i].contains(".jpeg") && !fileName[i].contains(".png")) {
                    val file = File(fileId[i], fileName[i], fileSize[i], "", url[i])
                    fileArray.add(file)
                }
            }
        }
        return fileArray
    }

    /**
     * 根据图片id和图片名称生成图片所需的document对象
     * @param all_file_id 图片id列表
     * @param all_file_id_name 图片名称列表
     * @param all_file_id_size 图片大小列表
     * @param all_file_id_url 图片url列表
     */
    fun analyticalImage(
        all_file_id: String,
        all_file_id_name: String,
        all_file_id_size: String,
        all_file_id_url: String
    ): MutableList<ImgS> {
        val fileArray = arrayListOf<ImgS>()
        if (all_file_id.isNotEmpty()) {
            val fileId = cutData(all_file_id)
            val fileName = cutData(all_file_id_name)
            val fileSize = cutData(all_file_id_size)
            val url = cutData(all_file_id_url)
            for (i in fileName.indices) {
                //只保留图片文件
                if (fileName[i].contains(".jpg") || fileName[i].contains(".jpeg") || fileName[i].contains(".png")) {
                    val file = ImgS(fileId[i], fileName[i], fileSize[i], "", url[i])
                    fileArray.add(file)
                }
            }
        }
        return fileArray
    }

    /**
     * 根据文件名称获得文件图标
     */
    fun getFileIconByFileName(fileName: String): Int {
        var fileIcon = R.mipmap.office_close_icon
        // With no comma, getOrNull(1) is null, no branch matches, and the default icon is
        // returned.
        val array = fileName.split(",")
        when (array.getOrNull(1)) {
            "" -> {
                fileIcon = R.mipmap.office_close_icon
            }
            "" -> {
                fileIcon = R.mipmap.office_close
            }
            "" -> {
                fileIcon = R.mipmap.office_close
            }
        }
        return fileIcon
    }


    /**
     * 把展示的信息字符串转换为数组
     */
    fun getShowInfoJson(json: String): MutableList<String> {
        val itemArray = arrayListOf<String>()
        // Every value in the JSON must be a string to fit HashMap<String, String>. An empty
        // string parses to null, in which case no fields are shown.
        val module: HashMap<String, String> = Gson().fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type) ?: return itemArray
        // Keys come out in HashMap order, not JSON order. For {"name":"Li","name_label":"Name"}
        // only "Name|Li" is added, because the label key has no "name_label_label" partner of its
        // own.
        for (key in module.keys) {
            if (key != "all_file_id") {
                if (module.containsKey(key + "_label")) {
                    itemArray.add("${module[key + "_label"]}|${module[key]}")
                }
            }
        }
        return itemArray
    }

    /**
     * 根据字符串转为集合
     */
    fun getJsonMap(json: String): HashMap<String, String> {
        // A null result from Gson, as for empty input, becomes an empty map, so callers always get
        // a non-null map.
        return Gson().fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type) ?: hashMapOf()
    }

    /**
     * 把id数据转结为数组
     */
    private fun cutData(dataStr: String): List<String> {
        // Blank pieces are dropped, but the kept pieces are not trimmed: "a, ,b, c" yields ["a",
        // "b", " c"].
        val dataArray = dataStr.split(",").toTypedArray()
        val dataList = arrayListOf<String>()
        dataArray.forEach {
            if (it.trim().isNotEmpty()) {
                dataList.add(it)
            }
        }
        return dataList
    }

    companion object {
        /**
         * The instance is created eagerly with the companion. The class keeps no fields, so every
         * caller shares this one instance.
         */
        val instance: AnalyticalHelper = AnalyticalHelper()
    }
}
