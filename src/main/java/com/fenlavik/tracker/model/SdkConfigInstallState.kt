package com.fenlavik.tracker.model

import com.fenlavik.tracker.Tracker

/** A snapshot of what the tracker, started with this config, knows about the install. */
internal fun SdkConfig.toInstallState(): InstallState =
    InstallState.from(Tracker.installManager.installState)
