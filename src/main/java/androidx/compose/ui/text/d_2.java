/*
 * Function2 used as a saver: the int a chosen at construction picks which value kind is turned
 * into a saveable form. Cases 0 to 3 handle a text range, font synthesis, an offset and line
 * height style, and any other selector value treats the input as EmojiSupportMatch. The first
 * argument is used only in case 3, where it is the SaverScope.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.style.LineHeightStyle;

import kotlin.collections.t;
import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2 {
    public final int a;

    public d_2(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The selector is fixed at construction, so each instance always takes the same branch.
        switch (this.a) {
            case 0: {
                TextRange textRange = (TextRange) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                // The range's start and end share one long: the high 32 bits give the first int
                // and the low 32 bits give the second. For example, a = (3L << 32) | 7 yields 3
                // and 7.
                return t.f(Integer.valueOf((int) (textRange.a >> 32)), Integer.valueOf((int) (textRange.a & 4294967295L)));
            }
            case 1: {
                FontSynthesis fontSynthesis = (FontSynthesis) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                return fontSynthesis.a;
            }
            case 2: {
                Offset offset = (Offset) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                long packedOffset = offset.a;
                Offset.Companion companion = Offset.b;
                companion.getClass();
                long sentinel = Offset.d;
                // If the packed value matches the sentinel Offset.d under Offset.c, Boolean.FALSE
                // is saved instead of coordinates. Otherwise the high and low 32 bits are read
                // back as raw float bits to give x and y.
                return (offset == null ? false : Offset.c(packedOffset, sentinel)) ? Boolean.FALSE : t.f(Float.valueOf(Float.intBitsToFloat((int) (packedOffset >> 32))), Float.valueOf(Float.intBitsToFloat((int) (packedOffset & 4294967295L))));
            }
            case 3: {
                LineHeightStyle lineHeightStyle = (LineHeightStyle) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                // Each of the three parts is wrapped in its own type and saved through its own
                // saver (D, E, F). All three use the scope passed as the first argument.
                return t.f(SaversKt.a(new LineHeightStyle.Alignment(lineHeightStyle.a), SaversKt.D, (SaverScope) obj), SaversKt.a(new LineHeightStyle.Trim(lineHeightStyle.b), SaversKt.E, (SaverScope) obj), SaversKt.a(new LineHeightStyle.Mode(lineHeightStyle.c), SaversKt.F, (SaverScope) obj));
            }
            default:
                // Reached for every selector outside 0 to 3, so any unexpected value casts its
                // input to EmojiSupportMatch.
                return ((EmojiSupportMatch) obj2).a;
        }
    }
}
