package com.vellazo.dating.chat.to.meet.entity

import java.util.Date

/**
 * A server time sent in seconds since the epoch; UnixTimeTypeAdapter turns it into this Date.
 */
class UnixTime(time: Long) : Date(time)
