/*
 * Groups static forwards to platform graphics, font, window and view-inspection APIs. Each
 * PropertyMapper helper registers one attribute under its name and returns the id the mapper
 * assigns, which an inspection companion keeps to read the property later. The BlendMode helpers
 * return enum positions rather than platform constants.
 */
package androidx.activity;

import android.graphics.BlendMode;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

public final class p {
    /**
     * mapInt serves integer attributes and mapObject serves references such as tints, icons and
     * descriptions. Every attribute except maxWidth comes from com.appsflyer.R.
     */
    public static int A(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchMinWidth", com.appsflyer.R.attr.switchMinWidth);
    }

    public static int B(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginStart", com.appsflyer.R.attr.titleMarginStart);
    }

    public static int C(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetStart", com.appsflyer.R.attr.contentInsetStart);
    }

    public static int D(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationContentDescription", com.appsflyer.R.attr.navigationContentDescription);
    }

    public static int a() {
        return BlendMode.OVERLAY.ordinal();
    }

    public static int c(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("buttonTint", com.appsflyer.R.attr.buttonTint);
    }

    public static RenderNode e() {
        // Each call returns a new node; none is cached here.
        return new RenderNode("graphicsLayer");
    }

    public static FontFamily.Builder f(Font font) {
        return new FontFamily.Builder(font);
    }

    /**
     * Returns the exception without throwing it, so it has an effect only if the caller throws it.
     */
    public static InspectionCompanion.UninitializedPropertyMapException g() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void k(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void l(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void m(Window window) {
        // Passing false stops the system from enforcing contrast behind the status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static int q() {
        return BlendMode.DST_OVER.ordinal();
    }

    public static int r(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("divider", com.appsflyer.R.attr.divider);
    }

    public static void t(RenderNode renderNode) {
        // Clears any pivot set explicitly, so the default pivot applies again.
        renderNode.resetPivot();
    }

    public static int u() {
        return BlendMode.COLOR.ordinal();
    }

    public static int v(PropertyMapper propertyMapper) {
        // The attribute id comes from android.R, not the library R used by the other mappers.
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int x() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int y(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("track", com.appsflyer.R.attr.track);
    }
}
