/*
 * Holds one photo's name, size and data URI, plus an isChecked flag for selection.
 */
package com.melbeto.screencast.tv.model

import java.io.Serializable

class PhotoModel : Serializable {

    var name: String
    var size = 0L
    var isChecked = false

    var dataUri = ""

    constructor(name: String?, size: Long, dataUri: String) {
        // A null name is stored as "".
        this.name = name ?: ""
        this.size = size
        this.dataUri = dataUri
    }

    /**
     * The copy constructor also copies isChecked, so the copy keeps the original's selection.
     */
    constructor(model: PhotoModel) : this(model.name, model.size, model.dataUri) {
        isChecked = model.isChecked
    }

}
