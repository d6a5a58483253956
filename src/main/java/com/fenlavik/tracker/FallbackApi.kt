/*
 * Implements the four TrackerApi calls as constant replies. Each method ignores its url, keys,
 * version and request, and builds a new response on every call, so no state is shared and calls
 * can come in any order.
 */
package com.fenlavik.tracker

import com.fenlavik.tracker.alive.AliveRequest
import com.fenlavik.tracker.alive.AliveResponse
import com.fenlavik.tracker.install.InstallRequest
import com.fenlavik.tracker.install.InstallResponse
import com.fenlavik.tracker.install.WhoAmIRequest
import com.fenlavik.tracker.install.WhoAmIResponse
import com.fenlavik.tracker.purchase.PurchaseRequest
import com.fenlavik.tracker.purchase.PurchaseResponse
import com.fenlavik.tracker.model.TrackerApi

/**
 * A TrackerApi that makes no network call and always answers with success = false. Ids of -1 and
 * zero durations fill the fields, so callers that check success treat every call as failed.
 */
internal class FallbackApi : TrackerApi {
    override suspend fun install(
        url: String,
        apiKey: String,
        apiSecretKey: String,
        apiVersion: Int,
        request: InstallRequest
    ): InstallResponse {
        // The nullable fields, installGuid and audience, are left null, while the Int ids take -1
        // as their filler.
        return InstallResponse(
            success = false,
            installGuid = null,
            installIntId = -1,
            sourceId = -1,
            campaignId = -1,
            audience = null,
            tenjin = false,
            tenjinDurationHours = 0,
            amplitude = false,
            amplitudeDurationHours = 0
        )
    }

    override suspend fun alive(
        url: String,
        apiKey: String,
        apiSecretKey: String,
        installGuid: String,
        apiVersion: Int,
        request: AliveRequest
    ): AliveResponse {
        // AliveManager's loop treats this success = false as a failed send, so it waits with
        // backoff and sends again.
        return AliveResponse(
            success = false
        )
    }

    override suspend fun whoAmI(
        url: String,
        apiKey: String,
        apiSecretKey: String,
        apiVersion: Int,
        request: WhoAmIRequest
    ): WhoAmIResponse {
        // Uses the same filler values as install, but WhoAmIResponse is built here without a guid,
        // an install int id or an audience.
        return WhoAmIResponse(
            success = false,
            sourceId = -1,
            campaignId = -1,
            tenjin = false,
            tenjinDurationHours = 0,
            amplitude = false,
            amplitudeDurationHours = 0
        )
    }

    override suspend fun purchase(
        url: String,
        apiKey: String,
        apiSecretKey: String,
        apiVersion: Int,
        request: PurchaseRequest
    ): PurchaseResponse {
        // Like alive, only the success flag is set.
        return PurchaseResponse(
            success = false
        )
    }

}
