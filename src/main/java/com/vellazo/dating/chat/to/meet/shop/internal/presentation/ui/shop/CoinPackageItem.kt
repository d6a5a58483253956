/*
 * Draws one selectable coin package card for the shop list. The card shows a crown icon, the coin
 * count and the price on a black rounded card. It can also show an uppercase badge over its top
 * edge and a bottom strip for a pending Google Pay payment or a consume attempt. The composable
 * holds no state: the selection, both strips and the label all come from parameters, and a tap
 * only calls onClicked, so the caller must update isSelected.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrovio.chat.to.flirt.R
import app.theme.LocalAppColors
import app.theme.AppTheme

/**
 * A selected card gets a 4dp cerulean border and an unselected one a 1dp altoEx border. The
 * caller's modifier goes to the inner price row and the bottom strips, not to the outer Box, so
 * size or padding passed in does not change the card frame.
 */
@Composable
internal fun CoinPackageItem(
    @StringRes labelResId: Int?,
    coins: Int,
    price: String,
    isSelected: Boolean,
    onClicked: () -> Unit,
    isPendingVisible: Boolean,
    isConsumeVisible: Boolean,
    modifier: Modifier = Modifier
) {
    // The outer Box stacks the card and, drawn after it, the optional badge, with both anchored
    // TopCenter.
    Box(
        contentAlignment = Alignment.TopCenter,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The 12dp top padding comes before height(cardHeight), so the item measures 132dp (12 +
        // 120) and the card starts 12dp down. The 24dp badge at the top of the outer Box therefore
        // sits 12dp above the card edge and 12dp over it. clip comes before clickable, so the
        // press ripple follows the 8dp rounded corners.
        Box(
            contentAlignment = Alignment.TopCenter,
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(cardHeight)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = AppTheme.colors.black,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    border = BorderStroke(
                        width = if (isSelected) 4.dp else 1.dp,
                        color = if (isSelected) LocalAppColors.current.cerulean else LocalAppColors.current.altoEx
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable(onClick = onClicked)
        ) {
            // The coin text takes weight(1f), so it absorbs all free width and pushes the price to
            // the right edge. With maxLines 1, a long count is cut off rather than wrapped.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_crown),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp)
                )
                Text(
                    text = "$coins",
                    style = AppTheme.typography.button_H,
                    color = AppTheme.colors.white,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, top = 0.dp, bottom = 0.dp)
                        .weight(1f)
                        .wrapContentHeight()
                )
                Text(
                    text = price,
                    style = AppTheme.typography.button_R,
                    color = AppTheme.colors.white,
                    maxLines = 1
                )
            }
            // A white strip at the bottom of the card, at least 40dp tall, with the Google Pay
            // icon and up to two lines of instructions. The 40dp side padding narrows the text
            // area.
            if (isPendingVisible) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        8.dp,
                        Alignment.CenterHorizontally
                    ),
                    modifier = modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .heightIn(min = 40.dp)
                        .background(color = AppTheme.colors.white, shape = RectangleShape)
                        .padding(
                            top = 5.dp,
                            bottom = 6.dp,
                            end = 40.dp,
                            start = 40.dp
                        )
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_gpay),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(R.string.follow_google_pay_instructions),
                        style = AppTheme.typography.caption_H,
                        color = AppTheme.colors.black,
                        maxLines = 2
                    )
                }
            }
            // This strip is also aligned BottomCenter and declared after the pending strip, so
            // when both flags are true it is drawn on top of it. wrapContentHeight after heightIn
            // centers the text vertically within the 40dp minimum.
            if (isConsumeVisible) {
                Text(
                    text = stringResource(R.string.trying_purchase_consume),
                    style = AppTheme.typography.caption_I,
                    color = AppTheme.colors.white,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    modifier = modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .heightIn(min = 40.dp)
                        .background(color = AppTheme.colors.surfaceBrand, shape = RectangleShape)
                        .wrapContentHeight(Alignment.CenterVertically)
                )
            }
        }
        // The badge is skipped when labelResId is null, and the resolved string is uppercased
        // before display.
        if (labelResId != null) {
            // Badge drawn over the top edge of the card
            Text(
                text = stringResource(id = labelResId).uppercase(),
                style = AppTheme.typography.button_R,
                color = AppTheme.colors.black,
                textAlign = TextAlign.Center,
                maxLines = 1,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .height(24.dp)
                    .background(
                        color = AppTheme.colors.highlight,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 4.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * The height of the card body only, without the 12dp top offset that leaves room for the badge.
 */
internal val cardHeight = 120.dp
