package com.telsanex.android.tools.push

import com.urbanairship.AirshipReceiver

/**
 * Push receiver base of the in-house toolkit; apps override the Urban Airship callbacks they
 * handle.
 */
open class BasePushReceiver : AirshipReceiver()
