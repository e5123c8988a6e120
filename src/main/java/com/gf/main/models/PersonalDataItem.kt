/*
 * A changeable pair of title and content for one personal data row.
 */
package com.gf.main.models

data class PersonalDataItem(
    var title : String,
    var content: String
)
