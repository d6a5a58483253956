/*
 * Holds the arguments of one ShopItem call so the call can be run again as a Function2 that takes
 * a Composer and an Integer. Each invoke passes the stored values in ShopItem's order together
 * with the Composer, and returns Unit.
 */
package app.shop.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShopItemComposable implements Function2 {
	public final int colorId;

	public final int layoutId;

	public final Modifier modifier;

	public final Function0 onClick;

	public final String subtitle;

	public final String title;

	public final boolean isEnabled;

	public final boolean isSelected;

	public final long amount;

	/**
	 * The first int becomes layoutId; the stored values keep the order that invoke later passes to
	 * ShopItem.
	 */
	public ShopItemComposable(final int n, final int colorId, final String title, final String subtitle, final long amount, final boolean isSelected, final boolean isEnabled, final Function0 onClick, final Modifier modifier, final int n2) {
		super();
		this.layoutId = n;
		this.colorId = colorId;
		this.title = title;
		this.subtitle = subtitle;
		this.amount = amount;
		this.isSelected = isSelected;
		this.isEnabled = isEnabled;
		this.onClick = onClick;
		this.modifier = modifier;
	}

	/**
	 * o must be a Composer and o2 an Integer, since both are cast and o2 is unboxed. The changed
	 * mask is always updateChangedFlags(1) and the default mask is 0.
	 */
	public final Object invoke(final Object o, final Object o2) {
		((Integer) o2).intValue();
		ShopItemKt.ShopItem(this.layoutId, this.colorId, this.title, this.subtitle, this.amount, this.isSelected, this.isEnabled, this.onClick, this.modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags((int) 1), 0);
		return Unit.INSTANCE;
	}
}
