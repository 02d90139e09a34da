package com.telsanex.capital.data.db

import com.b.b.a_2

import java.util.Date

class DateAdapter : a_2<Date, Long> {

    /**
     * Stored as milliseconds since the epoch.
     */
    override fun encode(value: Date): Long = value.time

    // A stored 0 means "no date" and is decoded as the current date
    override fun decode(value: Long): Date {
        return if (value == 0L) Date() else Date(value)
    }

}
