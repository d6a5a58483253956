/*
 * Holds static forwards to platform shader, typeface, RenderNode and view-inspection APIs. Each
 * PropertyMapper helper registers one named attribute and returns the mapper's id for it, which
 * the inspection companion keeps. The BlendMode helpers return enum positions, not platform
 * constants.
 */
package androidx.activity;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.view.inspector.PropertyMapper;

public final class q_2 {
    /**
     * Integer attributes use mapInt, the boolean one in v uses mapBoolean, and references such as
     * icons and tints use mapObject.
     */
    public static int A(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchPadding", com.appsflyer.R.attr.switchPadding);
    }

    public static int B(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginTop", com.appsflyer.R.attr.titleMarginTop);
    }

    public static int C(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", com.appsflyer.R.attr.contentInsetStartWithNavigation);
    }

    public static int D(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationIcon", com.appsflyer.R.attr.navigationIcon);
    }

    public static int a() {
        return BlendMode.DARKEN.ordinal();
    }

    public static int c(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("buttonTintMode", com.appsflyer.R.attr.buttonTintMode);
    }

    public static ComposeShader e(Shader shader, Shader shader2, BlendMode blendMode) {
        // The two shaders are combined with the given blend mode rather than a PorterDuff mode.
        return new ComposeShader(shader, shader2, blendMode);
    }

    public static Typeface.CustomFallbackBuilder f(FontFamily fontFamily) {
        // The given family becomes the first choice; later fallbacks are added with
        // addCustomFallback.
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static void i(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void j(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void k(RenderNode renderNode, Paint paint) {
        // Forces an offscreen compositing layer, and the paint's settings apply when that layer is
        // drawn.
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void l(RenderNode renderNode, boolean z) {
        // With true, drawing is clipped to the node's bounds.
        renderNode.setClipToBounds(z);
    }

    public static int r() {
        return BlendMode.DIFFERENCE.ordinal();
    }

    public static int s(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("dividerPadding", com.appsflyer.R.attr.dividerPadding);
    }

    public static int u() {
        return BlendMode.LUMINOSITY.ordinal();
    }

    public static int v(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("iconifiedByDefault", com.appsflyer.R.attr.iconifiedByDefault);
    }

    public static int x() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int y(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTint", com.appsflyer.R.attr.trackTint);
    }
}
