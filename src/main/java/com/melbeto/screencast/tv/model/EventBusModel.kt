/*
 * Carries one event bus message. The command string names the event, and the constructor used
 * fills in the matching payload: a position, a photo list, media info, a repeat flag, one device
 * or a device list. Fields not set keep their defaults (0, false, null or an empty list). Private
 * setters keep every field fixed after construction.
 */
package com.melbeto.screencast.tv.model

import com.connectsdk.device.ConnectableDevice

class EventBusModel {
    /**
     * Any string is accepted, but the companion constants are the names this class defines.
     * Receivers must use the command to know which payload fields are meaningful.
     */
    val command: String
    var position: Long  = 0
        private set
    var photoList: ArrayList<PhotoModel?> = ArrayList()
        private set
    var controlMediaInfo: ControlMediaInfoModel? = null
        private set
    var connectableDevice: ConnectableDevice? = null
        private set
    var repeat: Boolean  = false // check video, audio is repeat or not
        private set
    var deviceList: ArrayList<ConnectableDevice> = ArrayList()
        private set

    /**
     * Every other constructor delegates here, so command is always set first.
     */
    constructor(command: String) {
        this.command = command
    }

    constructor(command: String, mPosition: Long) : this(command) {
        position = mPosition
    }

    /**
     * Copies the elements into this event's own list, so later changes to the caller's list do not
     * reach the event. For example, [a, b, c] with mPosition 1 gives photoList [a, b, c] and
     * position 1. The clear() acts on a list that is still empty.
     */
    constructor(command: String, photoList: ArrayList<PhotoModel?>, mPosition: Long) : this(command) {
        this.photoList.clear()
        this.photoList.addAll(photoList)
        position = mPosition
    }

    constructor(command: String, controlMediaInfoModel: ControlMediaInfoModel) : this(command) {
        this.controlMediaInfo = controlMediaInfoModel
    }

    /**
     * A bare null argument resolves to this overload, because it is the only two-argument
     * constructor with a nullable parameter.
     */
    constructor(command: String, mConnectableDevice: ConnectableDevice?) : this(command) {
        connectableDevice = mConnectableDevice
    }

    /** The TVs found, for the device list. */
    constructor(command: String, devices: List<ConnectableDevice>) : this(command) {
        // Adds the devices to this event's own list instead of keeping the caller's reference.
        deviceList.addAll(devices)
    }

    /**
     * Same as the media-info constructor, plus the repeat flag.
     */
    constructor(command: String, controlMediaInfoModel: ControlMediaInfoModel, isRepeat: Boolean) : this(command) {
        this.controlMediaInfo = controlMediaInfoModel
        repeat = isRepeat

    }

    /**
     * Command names. Events are told apart by these values, so each must stay distinct, and they
     * are. A value can differ from its constant's name: ON_CAST_MEDIA_SUCCESS is
     * "on_cast_audio_success".
     */
    companion object {
        const val ON_REQUEST_STORAGE_PERMISSION = "on_request_storage_permission"
        const val ON_REQUEST_NOTIFICATION_PERMISSION = "on_request_notification_permission"
        const val ON_STORAGE_PERMISSION_GRANTED = "on_storage_permission_grandted"
        const val ON_NOTIFICATION_PERMISSION_GRANTED = "on_notification_permission_granted"
        const val ON_SHOW_PHOTO_LIST = "on_show_photo_list"
        const val ON_CAST_MEDIA_SUCCESS = "on_cast_audio_success"
        const val ON_CAST_MEDIA_FAILED = "on_cast_audio_failed"
        const val ON_SHOW_LOADING_DIALOG = "on_show_loading_dialog"
        const val ON_REQUEST_CONNECTED_DEVICE_INFO = "on_request_connected_device"
        const val ON_GET_CONNECTED_DEVICE_INFO = "on_get_device_connected_info"
        const val ON_GET_DEVICE_LIST = "on_get_device_list"
        const val ON_STOP_CAST = "on_stop_cast"
        const val ON_DISCONNECT_FROM_NOTIFY = "on_disconnect_from_notify"
        const val ON_SHOW_BOTTOM_MEDIA = "on_show_bottom_media"
        const val ON_HIDE_BOTTOM_MEDIA = "on_hide_bottom_media"
        const val ON_CLEAR_BOTTOM_MEDIA = "on_clear_bottom_media"
        const val ON_GET_POSITION_MEDIA_SUCCESS = "on_get_position_media_success"
        const val ON_GET_POSITION_MEDIA_ERROR = "on_get_position_media_error"
        const val ON_CLOSE_CONTROL_MEDIA = "on_close_control_media"
        const val ON_MEDIA_PAUSED = "on_media_paused"
        const val ON_MEDIA_SEEK_FINISHED = "on_media_seek_finished"
        const val ON_MEDIA_SEEK_10S_SUCCESS = "on_media_seek_10s_success"
        const val ON_MEDIA_FINISHED = "on_media_finished"
        const val ON_BACK_PRESSED = "on_back_pressed"
    }
}
