/*
 * Holds the arguments of one CoinPackageItem call so the call can be run again as a Function2 that
 * takes a Composer and an Integer. Each invoke passes the stored values unchanged, together with
 * the given Composer, and returns Unit.
 */
package app.shop.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.CoinPackageItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShopButtonComposable implements Function2 {
	public final Integer iconRes;

	public final Modifier modifier;

	public final Function0 onClick;

	public final String text;

	public final int textRes;

	public final boolean isHighlighted;

	public final boolean isLoading;

	public final boolean isVisible;

	/**
	 * The first two ints fill iconRes and textRes; the other values are stored under their own
	 * names.
	 */
	public ShopButtonComposable(final Integer n, final int n2, final String text, final boolean isHighlighted, final Function0 onClick, final boolean isVisible, final boolean isLoading, final Modifier modifier, final int n3) {
		super();
		this.iconRes = n;
		this.textRes = n2;
		this.text = text;
		this.isHighlighted = isHighlighted;
		this.onClick = onClick;
		this.isVisible = isVisible;
		this.isLoading = isLoading;
		this.modifier = modifier;
	}

	/**
	 * o must be a Composer and o2 an Integer: o2 is cast and unboxed, so a null o2 throws
	 * NullPointerException. The changed mask is always updateChangedFlags(1) and the default mask
	 * is 0, whatever is passed in.
	 */
	public final Object invoke(final Object o, final Object o2) {
		((Integer) o2).intValue();
		CoinPackageItemKt.CoinPackageItem(this.iconRes, this.textRes, this.text, this.isHighlighted, this.onClick, this.isVisible, this.isLoading, this.modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags((int) 1), 0);
		return Unit.INSTANCE;
	}
}
