/*
 * Abstract base for the e ad-request interface. It keeps the callback passed to its constructor, a
 * shared ConcurrentHashMap and two settable fields.
 */
package com.unity3d.scar.adapter.common;

import java.util.concurrent.ConcurrentHashMap;

public abstract class h implements e {

    public final c_2<j> d;

    public er.a_2 c;

    public final ConcurrentHashMap b = new ConcurrentHashMap();
    public fr.d_2 a;

    public h(c_2<j> callback) {
        this.d = callback;
    }

}
