/*
 * Implements ProfileCardMapper by forwarding every call to profileUiMapper.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import app.cards.ProfileCardMapper

class DelegatingProfileUiMapper(
    private val profileUiMapper: ProfileCardMapper
) : ProfileCardMapper by profileUiMapper
