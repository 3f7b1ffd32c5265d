/*
 * Holds one entry in a language list: display name, code, flag name and a selected flag. All
 * fields are mutable, so selection can be toggled in place. The only constructor overwrites the
 * empty defaults.
 */
package com.melbeto.screencast.tv.model

class LanguageModel {

    var languageName = ""
    var languageCode = ""
    var flagName = ""
    var isSelected = false
    constructor(languageName: String, languageCode: String, flagName: String, isSelected: Boolean) {
        this.languageName = languageName
        this.languageCode = languageCode
        this.flagName = flagName
        this.isSelected = isSelected
    }
}
