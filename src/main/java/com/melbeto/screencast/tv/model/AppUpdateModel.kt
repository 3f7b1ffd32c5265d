/*
 * Gson reads an app-update response into this model: a "data" object with an "app_info" list, and
 * a "meta" object with a success code and message. With Gson's
 * excludeFieldsWithoutExposeAnnotation option, only these @Expose fields are mapped. Setters are
 * private, so values come only from Gson's reflective assignment.
 */
package com.melbeto.screencast.tv.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppUpdateModel {
    @SerializedName("data")
    @Expose
    private var data: Data? = null

    @SerializedName("meta")
    @Expose
    private var meta: Meta? = null

    fun getData(): Data? = data

    fun getMeta(): Meta? = meta

    class Data {
        @SerializedName("app_info")
        @Expose
        var appInfo: List<AppInfo?>? = null
            private set
    }

    class AppInfo {
        @SerializedName("version_code")
        @Expose
        var version = 0
            private set

        @SerializedName("version_name")
        @Expose
        var versionName: String? = null
            private set

        @SerializedName("package_name")
        @Expose
        var packageName: String? = null
            private set

        @SerializedName("what_news")
        @Expose
        private var whatNews: String? = null

        @SerializedName("new_package_name")
        @Expose
        var newPackageName: String? = null
            private set

        @SerializedName("force_update")
        @Expose
        private var forceUpdate: String? = null

        /**
         * The JSON carries this flag as a string. String.toBoolean is true only for "true" in any
         * letter case, so "TRUE" gives true, "1" or "yes" give false, and a missing value gives
         * false.
         */
        fun getForceUpdate(): Boolean {
            return forceUpdate?.toBoolean() ?: false
        }

        fun getWhatNew(): String? {
            return whatNews
        }
    }

    class Meta {
        @SerializedName("success")
        @Expose
        var success: Int? = null

        @SerializedName("message")
        @Expose
        var message: Any? = null
    }
}
