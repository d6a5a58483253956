/*
 * Adapts the remote data API to the SuspendFetcher contract. Each of the four overrides suspends
 * on one notificationService call, passes the raw result to profileConverter.toProfileList and
 * returns the list of Profile entities. It keeps no state and needs no call order, and the mutual
 * list comes from getLikedMatched.
 */
package com.vellazo.dating.chat.to.meet.notification.repository.api

import app.api2.DataApi
import app.profile.mapper.ProfileMapper
import com.vellazo.dating.chat.to.meet.entity.Profile
import fetcher.SuspendFetcher

class NotificationRestApi(
    private val notificationService: DataApi,
    private val profileConverter: ProfileMapper
) : SuspendFetcher {

    override suspend fun getVisitors(): List<Profile> {
        return profileConverter.toProfileList(notificationService.getVisitors())
    }

    override suspend fun getLikedMe(): List<Profile> {
        return profileConverter.toProfileList(notificationService.getLiked())
    }

    override suspend fun getILiked(): List<Profile> {
        return profileConverter.toProfileList(notificationService.getILike())
    }

    override suspend fun getMutual(): List<Profile> {
        return profileConverter.toProfileList(notificationService.getLikedMatched())
    }
}
