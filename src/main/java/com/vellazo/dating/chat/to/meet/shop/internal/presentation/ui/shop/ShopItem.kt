/*
 * Draws one shop offer card with a badge row laid over its top edge. The card shows a crown icon,
 * the decimal text of colorId, the price, and oldPrice struck through. When isSelected or
 * isEnabled is true, a bar covers the bottom of the card. The badge row holds the uppercased
 * layoutId string and a countdown built from amount. The outer Box draws the card first and the
 * badge row last, so the row sits on top.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.valrovio.chat.to.flirt.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.theme.AppTheme

/**
 * Reads a millisecond count as time since the epoch and prints only minutes and seconds. UTC keeps
 * the device offset out, so 90_000 ms gives "01:30". Hours are not printed, so 3_660_000 ms also
 * gives "01:00".
 */
private val timeFormat = SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

@Composable
internal fun ShopItem(
    @StringRes layoutId: Int,
    colorId: Int,
    price: String,
    oldPrice: String,
    amount: Long,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClicked: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Keyed on amount, so the string is rebuilt only when amount changes, not on every
    // recomposition. format() accepts the Long as a Number and reads it as epoch milliseconds.
    val time = remember(amount) { timeFormat.format(amount) }

    Box(modifier.fillMaxWidth()) {

        // The 12dp top padding places the card's top edge at the middle of the 24dp badge row, so
        // the badges straddle the border. The clip comes before clickable, which keeps the press
        // ripple inside the rounded corners.
        Box(
            Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(cardHeight)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.card, RoundedCornerShape(8.dp))
                .border(width = 2.dp, color = AppTheme.colors.primary, shape = RoundedCornerShape(8.dp))
                .clickable(onClick = onClicked)
        ) {

            Row(
                Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.ic_crown), null,
                    Modifier.size(36.dp)
                )
                // The weight(1f) takes all width left over by the icon and the price column, which
                // pushes the prices to the end of the row. With maxLines = 1, a long number is cut
                // rather than wrapped.
                Text(
                    colorId.toString(),
                    Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f)
                        .wrapContentHeight(),
                    color = AppTheme.colors.text,
                    style = AppTheme.typography.headline,
                    maxLines = 1
                )
                Column {
                    Text(
                        text = price,
                        color = AppTheme.colors.text,
                        style = AppTheme.typography.label,
                        maxLines = 1
                    )
                    // The old price is shown struck through under the current price, with no check
                    // that the two differ.
                    Text(
                        text = oldPrice,
                        modifier = Modifier
                            .padding(top = 4.dp),
                        color = AppTheme.colors.subtext,
                        style = AppTheme.typography.label.copy(textDecoration = TextDecoration.LineThrough),
                        maxLines = 1
                    )
                }
            }

            // This bar is aligned to the bottom of the card and is at least 40dp tall, so it
            // covers the lower part of the content row instead of adding height.
            if (isSelected) {
                Row(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .heightIn(min = 40.dp)
                        .background(AppTheme.colors.text, RectangleShape)
                        .padding(top = 5.dp, start = 40.dp, end = 40.dp, bottom = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(R.drawable.ic_gpay),
                        null
                    )
                    Text(
                        text = stringResource(R.string.follow_google_pay_instructions),
                        color = AppTheme.colors.onPrimary,
                        style = AppTheme.typography.caption,
                        maxLines = 2
                    )
                }
            }
            // This bar takes the same bottom spot and is drawn after the selected bar. When both
            // flags are true, it covers the selected bar wherever it is as tall.
            if (isEnabled) {
                Text(
                    stringResource(R.string.trying_purchase_consume),
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .heightIn(min = 40.dp)
                        .background(AppTheme.colors.surface, RectangleShape)
                        .wrapContentHeight(Alignment.CenterVertically),
                    color = AppTheme.colors.text,
                    style = AppTheme.typography.notice,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }
        }
        Row(
            Modifier
                .padding(start = 20.dp)
                .height(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxHeight stretches the badge to the row's 24dp. The background is applied
            // before padding, so it spans the 4dp insets. wrapContentHeight then centers the text
            // line inside that height.
            Text(
                stringResource(layoutId).uppercase(),
                Modifier
                    .fillMaxHeight()
                    .background(AppTheme.colors.badge, RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                color = AppTheme.colors.onPrimary,
                style = AppTheme.typography.label,
                maxLines = 1
            )
            // drawBehind comes before padding, so the lines frame the text plus its 8dp side
            // insets. The offsets are raw pixels, not dp.
            Text(
                stringResource(R.string.time_left, time),
                Modifier.drawBehind {
                    // A 1px top line at y = -1, just above the bounds, inset 2px from each side.
                    drawRect(
                        color = Color.Red,
                        topLeft = Offset(2f, -1f),
                        size = Size(size.width - 4f, 1f)
                    )
                    // A 1px left line at x = -1, from y = -1 to the bottom edge. It meets the top
                    // and bottom lines, and no right line is drawn, so the frame stays open on the
                    // right.
                    drawRect(
                        color = Color.Red,
                        topLeft = Offset(-1f, -1f),
                        size = Size(1f, size.height + 1f)
                    )
                    // A 1px bottom line at y = size.height, just below the bounds, with the same
                    // 2px insets as the top line.
                    drawRect(
                        color = Color.Red,
                        topLeft = Offset(2f, size.height),
                        size = Size(size.width - 4f, 1f)
                    )
                }.padding(horizontal = 8.dp),
                color = AppTheme.colors.text,
                style = AppTheme.typography.timer,
            )
        }
    }
}
