/*
 * Makes errors in the GMA domain. a() wraps an ad info in an AD_NOT_LOADED_ERROR and passes
 * adInfo.a, adInfo.b and the built message, in that order, as the params.
 */
package com.unity3d.scar.adapter.common;

import androidx.compose.ui.platform.l;

public final class b_2 extends j {

    @Override
    public final String getDomain() {
        return "GMA";
    }

    public static b_2 a(er.c_2 adInfo) {
        String message = l.a("Cannot show ad that is not loaded for placement ", adInfo.a);
        Object[] params = {adInfo.a, adInfo.b, message};
        return new b_2(GMAEvent.AD_NOT_LOADED_ERROR, message, params);
    }

    public b_2(Enum code, String message, Object[] params) {
        super(code, message, params);
    }

}
